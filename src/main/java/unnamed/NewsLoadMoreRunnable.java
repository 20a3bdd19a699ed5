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

  public NewsLoadMoreRunnable(ActivityNews paramActivityNews)
  {
    this.activity = paramActivityNews;
  }

  public final void run()
  {
    // Looper.prepare throws if this thread already has a looper, so each run needs its own thread.
    Looper.prepare();
    // next page number, 20 articles per page
    int i = ActivityNews.getListAdapter(this.activity).getCount() / 20;
    if (i == 0)
    {
      i += 2;
      ActivityNews.setLastPage(this.activity, i);
    }
    else
    {
      i++;
      ActivityNews.setLastPage(this.activity, i);
    }
    Message localMessage = new Message();
    List<LaArticle> localList = ActivityNews.getNewsDataLoader(this.activity).loadNewsList(String.valueOf(ActivityNews.getNewsType(this.activity)), String.valueOf(ActivityNews.getLastPage(this.activity)));
    if ((localList != null) && (localList.size() != 0))
    {
      // sortType records the count that saveArticles returns. A positive count posts 2, and zero
      // or less posts 3.
      ActivityNews.setSortType(this.activity, this.activity.saveArticles(localList));
      HashMap<String, Object> localHashMap = new HashMap<String, Object>();
      localHashMap.put("aType", ActivityNews.getNewsType(this.activity));
      this.activity.articles = ActivityNews.getArticleDb(this.activity).queryFileValue(LaArticle.class, localHashMap);
      // every stored article of the type: NewsHandler puts them in the adapter's rows on the UI thread
      localMessage.obj = this.activity.articles;
      if (ActivityNews.getSortType(this.activity) > 0)
        localMessage.what = 2;
      else
        localMessage.what = 3;
    }
    else
    {
      // A null or empty fetch also posts 3.
      localMessage.what = 3;
    }
    ActivityNews.getMessageHandler(this.activity).sendMessage(localMessage);
  }
}
