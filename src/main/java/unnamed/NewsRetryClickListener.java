/*
 * Puts the load-more footer into its loading state, with the loading text and a visible progress
 * bar, then asks the activity to refresh its data.
 */
package unnamed;

import android.view.View;

import com.syvevio.herounion.activity.ActivityNews;

public final class NewsRetryClickListener
  implements View.OnClickListener
{
  final ActivityNews activity;

  public NewsRetryClickListener(ActivityNews activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    ActivityNews.getLoadMoreText(this.activity).setText("正在加载……");
    ActivityNews.getLoadMoreProgress(this.activity).setVisibility(View.VISIBLE);
    this.activity.refreshData();
  }
}
