package unnamed;

import android.widget.AbsListView;

import com.syvevio.herounion.activity.ActivityNews;

final class NewsScrollListener
  implements AbsListView.OnScrollListener
{
  final NewsRefreshUiRunnable uiRunnable;

  NewsScrollListener(NewsRefreshUiRunnable paramNewsRefreshUiRunnable)
  {
    this.uiRunnable = paramNewsRefreshUiRunnable;
  }

  /**
   * pageIndex gets the visible count and selectedIndex the last visible position. With row 10
   * first and 5 rows visible, that gives 14.
   */
  public final void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3)
  {
    ActivityNews.setPageIndex(this.uiRunnable.refresher.activity, paramInt2);
    ActivityNews.setSelectedIndex(this.uiRunnable.refresher.activity, paramInt1 + paramInt2 - 1);
  }

  public final void onScrollStateChanged(AbsListView paramAbsListView, int paramInt)
  {
    ActivityNews.getListAdapter(this.uiRunnable.refresher.activity).getCount();
  }
}
