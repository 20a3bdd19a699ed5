package unnamed;

import com.syvevio.herounion.activity.ActivityNews;

final class NewsRefreshUiRunnable
  implements Runnable
{
  final NewsRefreshRunnable refresher;

  NewsRefreshUiRunnable(NewsRefreshRunnable refresher)
  {
    this.refresher = refresher;
  }

  /**
   * Runs on the UI thread. A negative savedCount suppresses the count message, while zero still
   * shows it. The listeners are replaced on each refresh.
   */
  public final void run()
  {
    ActivityNews.getListView(this.refresher.activity).attachAdapter(ActivityNews.getListAdapter(this.refresher.activity));
    if (ActivityNews.getSavedCount(this.refresher.activity) >= 0)
      ActivityNews.showMessage(this.refresher.activity, "更新了" + ActivityNews.getSavedCount(this.refresher.activity) + "条数据");
    ActivityNews.getListView(this.refresher.activity).setOnScrollListener(new NewsScrollListener(this));
    ActivityNews.getListView(this.refresher.activity).setOnLoadMoreListener(new NewsLoadMoreCallback(this));
  }
}
