/*
 * Records the news list's scroll position for NewsHandler. After more items load, it uses the
 * visible count and the last visible index to put the list back where it was.
 */
package unnamed;

import android.widget.AbsListView;

import com.syvevio.herounion.activity.ActivityNews;

final class NewsScrollListener
  implements AbsListView.OnScrollListener
{
  final NewsRefreshUiRunnable uiRunnable;

  NewsScrollListener(NewsRefreshUiRunnable uiRunnable)
  {
    this.uiRunnable = uiRunnable;
  }

  /**
   * With row 10 first and 5 rows visible, the last visible index is 14.
   */
  public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
    ActivityNews.setVisibleItemCount(this.uiRunnable.refresher.activity, visibleItemCount);
    ActivityNews.setLastVisibleIndex(this.uiRunnable.refresher.activity, firstVisibleItem + visibleItemCount - 1);
  }

  /**
   * Scroll state changes are not used.
   */
  public final void onScrollStateChanged(AbsListView view, int scrollState)
  {
  }
}
