/*
 * Refreshes the news list on a worker thread. When there is network it fetches and saves page 1;
 * it then reloads every stored article of the type, rebuilds the adapter and posts
 * NewsRefreshUiRunnable to the UI thread.
 */
package unnamed;

import android.os.Looper;

import com.syvevio.herounion.activity.ActivityNews;
import com.syvevio.herounion.model.LaArticle;

import java.util.HashMap;
import java.util.List;

public final class NewsRefreshRunnable
  implements Runnable
{
  final ActivityNews activity;

  public NewsRefreshRunnable(ActivityNews activity)
  {
    this.activity = activity;
  }

  /**
   * Fetches page 1 only when there is network, storing the saved count in savedCount. Without
   * network, savedCount keeps its previous value.
   */
  public final void run()
  {
    // Android requires a Looper on this worker thread before code running on it creates a Handler.
    Looper.prepare();
    if (ActivityNews.getAppContext(this.activity).getNetworkType() != 0)
    {
      List<LaArticle> articles = ActivityNews.getNewsDataLoader(this.activity).loadNewsList(String.valueOf(ActivityNews.getNewsType(this.activity)), "1");
      ActivityNews.setSavedCount(this.activity, this.activity.saveArticles(articles));
    }
    else
    {
      ActivityNews.showMessage(this.activity, "没有可用网络");
    }
    HashMap<String, Object> map = new HashMap<String, Object>();
    map.put("aType", ActivityNews.getNewsType(this.activity));
    // This query runs with or without network, so an offline refresh still shows what is already
    // stored.
    this.activity.articles = ActivityNews.getArticleDb(this.activity).queryFileValue(LaArticle.class, map);
    // createListAdapter runs only for a non-null result; otherwise the earlier adapter stays in
    // place.
    if (this.activity.articles != null)
      ActivityNews.createListAdapter(this.activity);
    this.activity.runOnUiThread(new NewsRefreshUiRunnable(this));
  }
}
