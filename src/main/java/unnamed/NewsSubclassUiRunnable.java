/*
 * On the UI thread, attaches the adapter built by NewsSubclassRunnable and installs the subclass
 * scroll listener and load-more callback. Unlike the refresh path, it shows no count message.
 */
package unnamed;

import com.syvevio.herounion.activity.ActivityNews;

final class NewsSubclassUiRunnable
  implements Runnable
{
  final NewsSubclassRunnable loader;

  NewsSubclassUiRunnable(NewsSubclassRunnable loader)
  {
    this.loader = loader;
  }

  public final void run()
  {
    ActivityNews.getListView(this.loader.activity).attachAdapter(ActivityNews.getListAdapter(this.loader.activity));
    ActivityNews.getListView(this.loader.activity).setOnScrollListener(new NewsSubclassScrollListener(this));
    ActivityNews.getListView(this.loader.activity).setOnLoadMoreListener(new NewsSubclassLoadMoreCallback(this));
  }
}
