/*
 * Starts a NewsLoadMoreTask when the subclass-filtered list asks for more items, just as the
 * refresh path does.
 */
package unnamed;

final class NewsSubclassLoadMoreCallback
  implements LoadMoreCallback
{
  final NewsSubclassUiRunnable uiRunnable;

  NewsSubclassLoadMoreCallback(NewsSubclassUiRunnable uiRunnable)
  {
    this.uiRunnable = uiRunnable;
  }

  public final void onLoadMore()
  {
    new NewsLoadMoreTask(this.uiRunnable.loader.activity).execute((Object[])null);
  }
}
