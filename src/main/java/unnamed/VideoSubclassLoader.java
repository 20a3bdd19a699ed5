/*
 * Shows the stored articles of one subclass. It queries by the subclass id, refreshes the adapter
 * when a list comes back, and posts VideoSubclassUiUpdater. It fetches nothing from the network
 * and prepares no looper.
 */
package unnamed;

import com.syvevio.herounion.activity.ActivityVideo;
import com.syvevio.herounion.model.LaArticle;

import java.util.HashMap;

public final class VideoSubclassLoader implements Runnable {
	final ActivityVideo activity;
	private final int subclassId;
	
	public VideoSubclassLoader(ActivityVideo activity, int subclassId){
		this.activity = activity;
		this.subclassId = subclassId;
	}
	
	@Override
	public final void run() {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("subclass", subclassId);
		activity.articles = ActivityVideo.getArticleDb(activity).queryFileValue(LaArticle.class, map);
		if (activity.articles != null ) {
			ActivityVideo.refreshAdapter(activity);
		}
		activity.runOnUiThread(new VideoSubclassUiUpdater(this));
	}
}
