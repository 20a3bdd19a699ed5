/*
 * Holds one article row's child views, found once at inflation and kept as the row's tag by
 * ArticleAdapter.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class ArticleViewHolder {
	public TextView brief;
	public ImageView icon;
	public TextView title;
	public TextView time;
	public LinearLayout iconLayout;
}
