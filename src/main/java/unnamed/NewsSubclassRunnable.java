/*
 * Loads the stored articles of one subclass on a worker thread, with no network fetch. It rebuilds
 * the list adapter when the query returns a list, then posts NewsSubclassUiRunnable to the UI
 * thread.
 */
package unnamed;

import com.syvevio.herounion.activity.ActivityNews;
import com.syvevio.herounion.model.LaArticle;

import java.util.HashMap;

public final class NewsSubclassRunnable
  implements Runnable
{
  final ActivityNews activity;
  private final int subclassId;

  public NewsSubclassRunnable(ActivityNews activity, int subclassId)
  {
    this.activity = activity;
    this.subclassId = subclassId;
  }

  public final void run()
  {
    HashMap<String, Object> map = new HashMap<String, Object>();
    // The filter key is subclass rather than aType, so articles match on the subclass id alone.
    map.put("subclass", this.subclassId);
    this.activity.articles = ActivityNews.getArticleDb(this.activity).queryFileValue(LaArticle.class, map);
    if (this.activity.articles != null)
      ActivityNews.createListAdapter(this.activity);
    this.activity.runOnUiThread(new NewsSubclassUiRunnable(this));
  }
}
