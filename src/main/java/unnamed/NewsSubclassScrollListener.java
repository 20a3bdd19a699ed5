package unnamed;

import android.widget.AbsListView;

import com.syvevio.herounion.activity.ActivityNews;

final class NewsSubclassScrollListener
  implements AbsListView.OnScrollListener
{
  final NewsSubclassUiRunnable uiRunnable;

  NewsSubclassScrollListener(NewsSubclassUiRunnable paramNewsSubclassUiRunnable)
  {
    this.uiRunnable = paramNewsSubclassUiRunnable;
  }

  public final void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3)
  {
    // pageIndex gets the visible count and selectedIndex the last visible position. With row 10
    // first and 5 rows visible, that gives 14.
    ActivityNews.setPageIndex(this.uiRunnable.loader.activity, paramInt2);
    ActivityNews.setSelectedIndex(this.uiRunnable.loader.activity, paramInt1 + paramInt2 - 1);
  }

  public final void onScrollStateChanged(AbsListView paramAbsListView, int paramInt)
  {
    ActivityNews.getListAdapter(this.uiRunnable.loader.activity).getCount();
  }
}
