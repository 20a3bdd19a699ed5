/*
 * Gets the first articles for the current news type on a worker thread. It uses the stored ones if
 * there are any; otherwise, when there is network, it fetches and saves page 1. The result goes to
 * the message handler as code 1 in every branch.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

import com.syvevio.herounion.activity.ActivityNews;
import com.syvevio.herounion.model.LaArticle;

import java.util.HashMap;
import java.util.List;

public final class NewsInitialLoadRunnable
  implements Runnable
{
  final ActivityNews activity;

  public NewsInitialLoadRunnable(ActivityNews activity)
  {
    this.activity = activity;
  }

  public final void run()
  {
    // Gives this worker thread a Looper, which Android requires before code on the thread creates
    // a Handler; prepare throws if the thread already has one.
    Looper.prepare();
    HashMap<String, Object> map = new HashMap<String, Object>();
    map.put("aType", ActivityNews.getNewsType(this.activity));
    List articles = ActivityNews.getArticleDb(this.activity).queryFileValue(LaArticle.class, map);
    Message msg = new Message();
    // use the stored articles if there are any, otherwise fetch the first page
    if ((articles != null) && (articles.size() != 0))
    {
      this.activity.articles = articles;
    }
    else if (ActivityNews.getAppContext(this.activity).getNetworkType() != 0)
    {
      // Page 1 is saved, and the stored articles of this type are then queried again, so the
      // message carries the saved rows rather than the raw fetch.
      this.activity.saveArticles(ActivityNews.getNewsDataLoader(this.activity).loadNewsList(String.valueOf(ActivityNews.getNewsType(this.activity)), "1"));
      this.activity.articles.clear();
      this.activity.articles = ActivityNews.getArticleDb(this.activity).queryFileValue(LaArticle.class, map);
    }
    else
    {
      // Without network, activity.articles keeps its earlier value. If that value is null or
      // empty, NewsHandler shows the no-data view.
      ActivityNews.showMessage(this.activity, "没有可用网络");
    }
    msg.what = 1;
    msg.obj = this.activity.articles;
    ActivityNews.getMessageHandler(this.activity).sendMessage(msg);
  }
}
