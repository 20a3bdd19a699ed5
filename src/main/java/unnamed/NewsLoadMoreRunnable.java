package unnamed;

import android.os.Looper;
import android.os.Message;

import com.syvevio.herounion.activity.ActivityNews;
import com.syvevio.herounion.model.LaArticle;

import java.util.HashMap;
import java.util.List;

public final class NewsLoadMoreRunnable
  implements Runnable
{
  final ActivityNews activity;

  public NewsLoadMoreRunnable(ActivityNews activity)
  {
    this.activity = activity;
  }

  public final void run()
  {
    // Looper.prepare throws if this thread already has a looper, so each run needs its own thread.
    Looper.prepare();
    // next page number, 20 articles per page
    int page = ActivityNews.getListAdapter(this.activity).getCount() / 20;
    if (page == 0)
    {
      page += 2;
      ActivityNews.setLastPage(this.activity, page);
    }
    else
    {
      page++;
      ActivityNews.setLastPage(this.activity, page);
    }
    Message msg = new Message();
    List<LaArticle> articles = ActivityNews.getNewsDataLoader(this.activity).loadNewsList(String.valueOf(ActivityNews.getNewsType(this.activity)), String.valueOf(ActivityNews.getLastPage(this.activity)));
    if ((articles != null) && (articles.size() != 0))
    {
      // savedCount records the count that saveArticles returns. A positive count posts 2, and zero
      // or less posts 3.
      ActivityNews.setSavedCount(this.activity, this.activity.saveArticles(articles));
      HashMap<String, Object> map = new HashMap<String, Object>();
      map.put("aType", ActivityNews.getNewsType(this.activity));
      this.activity.articles = ActivityNews.getArticleDb(this.activity).queryFileValue(LaArticle.class, map);
      // every stored article of the type: NewsHandler puts them in the adapter's rows on the UI thread
      msg.obj = this.activity.articles;
      if (ActivityNews.getSavedCount(this.activity) > 0)
        msg.what = 2;
      else
        msg.what = 3;
    }
    else
    {
      // A null or empty fetch also posts 3.
      msg.what = 3;
    }
    ActivityNews.getMessageHandler(this.activity).sendMessage(msg);
  }
}
