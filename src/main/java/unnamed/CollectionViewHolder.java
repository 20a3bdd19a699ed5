/*
 * Caches the four child views of a collection row so a recycled row skips findViewById.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * "收藏夹"列表item
 */
final class CollectionViewHolder {

    public ImageView icon;
    public TextView title;
    public TextView brief; // 摘要
    public TextView time;

}
