/*
 * Writes the subclass-filtered list's scroll position into the same two activity fields that the
 * main list uses, so NewsHandler can restore it after loading more.
 */
package unnamed;

import android.widget.AbsListView;

import com.syvevio.herounion.activity.ActivityNews;

final class NewsSubclassScrollListener
  implements AbsListView.OnScrollListener
{
  final NewsSubclassUiRunnable uiRunnable;

  NewsSubclassScrollListener(NewsSubclassUiRunnable uiRunnable)
  {
    this.uiRunnable = uiRunnable;
  }

  public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
    // With row 10 first and 5 rows visible, the last visible index is 14.
    ActivityNews.setVisibleItemCount(this.uiRunnable.loader.activity, visibleItemCount);
    // With no rows visible, count 0 and first row 0, the stored index is -1.
    ActivityNews.setLastVisibleIndex(this.uiRunnable.loader.activity, firstVisibleItem + visibleItemCount - 1);
  }

  public final void onScrollStateChanged(AbsListView view, int scrollState)
  {
  }
}
