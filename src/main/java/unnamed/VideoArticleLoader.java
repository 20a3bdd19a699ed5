/*
 * Loads the first list for the current video category and reports it to the load handler as
 * message 1. Stored articles of the category's aType are used first. Only when none are stored and
 * the network type is non-zero is page "1" fetched, saved, and queried again. Without a network, a
 * notice is shown instead.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

import com.syvevio.herounion.activity.ActivityVideo;
import com.syvevio.herounion.model.LaArticle;

import java.util.HashMap;
import java.util.List;

public final class VideoArticleLoader implements Runnable {
	final ActivityVideo activity;
	
	public VideoArticleLoader(ActivityVideo activity){
		this.activity = activity;
	}

	@Override
	public final void run() {
		// Looper.prepare gives this thread its own looper and throws if the thread already has
		// one, so each run needs a fresh thread.
		Looper.prepare();
		//取出数据
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("aType", ActivityVideo.getCategoryId(activity));
		List<?> laList = ActivityVideo.getArticleDb(activity).queryFileValue(LaArticle.class, map);
		//将数据保存至articles中
		Message msg = new Message();
		if (laList != null && laList.size() != 0) {
			activity.articles = (List<LaArticle>) laList;
		} 
		else if (ActivityVideo.getAppContext(activity).getNetworkType() != 0) {
        	activity.saveArticles(ActivityVideo.getDataLoader(activity).loadNewsList(String.valueOf(ActivityVideo.getCategoryId(activity)), "1"));
        	// replaced, not cleared: VideoInitialLoader's adapter may already show the old list
        	activity.articles = ActivityVideo.getArticleDb(activity).queryFileValue(LaArticle.class, map);
        }
        else 
        {
        	ActivityVideo.showMessage(activity, "没有可用网络");
        }
		// Message 1 is sent in every branch, so with no network it carries whatever articles the
		// activity held before, and VideoMessageHandler decides between list and empty view.
		msg.what = 1;
		msg.obj = activity.articles;
		ActivityVideo.getLoadHandler(activity).sendMessage(msg);
	}
}
