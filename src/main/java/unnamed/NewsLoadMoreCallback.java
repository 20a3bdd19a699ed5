/*
 * Starts a NewsLoadMoreTask for the refreshed news list whenever the list asks for more items.
 */
package unnamed;

final class NewsLoadMoreCallback
  implements LoadMoreCallback
{
  final NewsRefreshUiRunnable uiRunnable;

  NewsLoadMoreCallback(NewsRefreshUiRunnable uiRunnable)
  {
    this.uiRunnable = uiRunnable;
  }

  public final void onLoadMore()
  {
    new NewsLoadMoreTask(this.uiRunnable.refresher.activity).execute((Object[])null);
  }
}
