/*
 * Looks up the detail screen's article off the UI thread, then posts NewsDetailUiRunnable to the
 * UI thread to display it.
 */
package unnamed;

import com.syvevio.herounion.activity.ActivityNewsfinal;
import com.syvevio.herounion.model.LaArticle;

import java.util.HashMap;
import java.util.List;

public final class NewsDetailLoadRunnable
  implements Runnable
{
  final ActivityNewsfinal activity;

  public NewsDetailLoadRunnable(ActivityNewsfinal activity)
  {
    this.activity = activity;
  }

  public final void run()
  {
    HashMap<String, Object> map = new HashMap<String, Object>();
    map.put("aId", ActivityNewsfinal.getArticleType(this.activity));
    List articles = ActivityNewsfinal.getArticleDb(this.activity).queryFileValue(LaArticle.class, map);
    // Only the first match is kept. With no match, the activity's current article stays as it was
    // and the UI step still runs.
    if (articles.size() > 0)
      ActivityNewsfinal.setArticle(this.activity, (LaArticle)articles.get(0));
    this.activity.runOnUiThread(new NewsDetailUiRunnable(this));
  }
}
