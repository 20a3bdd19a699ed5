/*
 * Groups the four views of one article row so VideoArticleAdapter can reuse them through the row's
 * tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class VideoArticleViewHolder {

    /**
     * Filled once when a row is inflated, then read back from the row's tag.
     */
    public ImageView icon;
    public TextView title;
    public TextView brief; // 摘要
    public TextView time;

}
