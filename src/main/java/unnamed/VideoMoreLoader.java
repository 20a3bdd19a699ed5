/*
 * Fetches the next page for the current category and reports the result to the load handler. The
 * page number comes from the adapter's row count divided by 20: 15 rows gives 0 and so page 2, 20
 * rows gives page 2, and 45 rows gives 3. A non-empty result is saved, the category is queried
 * again, and message 2 is sent when the save added rows, otherwise message 3.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

import com.syvevio.herounion.activity.ActivityVideo;
import com.syvevio.herounion.model.LaArticle;

import java.util.HashMap;
import java.util.List;

public final class VideoMoreLoader implements Runnable {
	final ActivityVideo activity;
	
	public VideoMoreLoader(ActivityVideo activity){
		this.activity= activity;
	}

	@Override
	public final void run() {
		Looper.prepare();
		int page = ActivityVideo.getListAdapter(activity).getCount()/20;
    	// A count below 20 yields page 0, which is moved to 2, since page 1 is what the first load
    	// fetches.
    	if(page==0)
    	{
    		ActivityVideo.setPage(activity,page+2);
    	}
    	else
    	{
    		ActivityVideo.setPage(activity,page+1);
    	}
        Message msg = new Message();
        List<LaArticle> newsList=ActivityVideo.getDataLoader(activity).loadNewsList(String.valueOf(ActivityVideo.getCategoryId(activity)), String.valueOf(ActivityVideo.getPage(activity)));
        if (newsList != null && newsList.size() != 0) 
        {
        	ActivityVideo.setNewCount(activity,activity.saveArticles(newsList));
        	HashMap<String, Object> map = new HashMap<String, Object>();
    		map.put("aType", ActivityVideo.getCategoryId(activity));
        	activity.articles = ActivityVideo.getArticleDb(activity).queryFileValue(LaArticle.class, map);
        	// VideoMessageHandler puts them in the adapter's rows on the UI thread
        	msg.obj = activity.articles;
        	if(ActivityVideo.getNewCount(activity) > 0)
			{
				msg.what = 2;
			}
        	else 
        	{
        		msg.what = 3;
        	}
        }
        else {
			// An empty or null fetch sends message 3 without a list, so the handler leaves the
			// adapter's rows untouched.
			msg.what =3;
		}
        ActivityVideo.getLoadHandler(activity).sendMessage(msg);
	}
}
