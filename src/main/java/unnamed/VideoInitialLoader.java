/*
 * Does the first load for a video category. With a network it fetches page "1" and saves it,
 * keeping the saved count as the new count. It then stores the current time under the category id,
 * reloads every stored article of that aType, refreshes the adapter, and posts
 * VideoInitialUiUpdater.
 */
package unnamed;

import android.os.Looper;

import com.syvevio.herounion.activity.ActivityVideo;
import com.syvevio.herounion.model.LaArticle;

import java.util.Date;
import java.util.HashMap;

public final class VideoInitialLoader implements Runnable {
	final ActivityVideo activity;
	
	public VideoInitialLoader(ActivityVideo activity){
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		Looper.prepare();
        if (ActivityVideo.getAppContext(activity).getNetworkType() != 0) {
        	// Without a network the new count is not set, so VideoInitialUiUpdater reads the value
        	// left by an earlier load.
        	ActivityVideo.setNewCount(activity,activity.saveArticles(ActivityVideo.getDataLoader(activity).loadNewsList(String.valueOf(ActivityVideo.getCategoryId(activity)), "1")));
        	
        }
        else {
        	ActivityVideo.showMessage(activity,"没有可用网络");
        }
        // The time is written even when nothing was fetched, so it marks the last attempt rather
        // than the last successful download.
        activity.editor.putLong(String.valueOf(ActivityVideo.getCategoryId(activity)), (new Date()).getTime());
        activity.editor.commit();
        HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("aType", ActivityVideo.getCategoryId(activity));
		activity.articles = ActivityVideo.getArticleDb(activity).queryFileValue(LaArticle.class, map);
		if (activity.articles != null ) {
				ActivityVideo.refreshAdapter(activity);
		}
		activity.runOnUiThread(new VideoInitialUiUpdater(this));
	}
	
}
