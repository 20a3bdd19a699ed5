package unnamed;

import com.syvevio.herounion.activity.ActivityNewsfinal;
import com.syvevio.herounion.model.LaArticle;

import java.util.HashMap;
import java.util.List;

public final class NewsDetailLoadRunnable
  implements Runnable
{
  final ActivityNewsfinal activity;

  public NewsDetailLoadRunnable(ActivityNewsfinal paramActivityNewsfinal)
  {
    this.activity = paramActivityNewsfinal;
  }

  public final void run()
  {
    HashMap<String, Object> localHashMap = new HashMap<String, Object>();
    // The aId key is filled from getArticleType.
    localHashMap.put("aId", ActivityNewsfinal.getArticleType(this.activity));
    List localList = ActivityNewsfinal.getArticleDb(this.activity).queryFileValue(LaArticle.class, localHashMap);
    // When no row matches, the article field keeps its previous value, and the UI step still runs.
    if (localList.size() > 0)
      ActivityNewsfinal.setArticle(this.activity, (LaArticle)localList.get(0));
    this.activity.runOnUiThread(new NewsDetailUiRunnable(this));
  }
}
