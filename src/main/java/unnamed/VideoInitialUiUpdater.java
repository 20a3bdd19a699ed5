/*
 * Attaches the activity's adapter to the list view on the UI thread and reports how many articles
 * were added. It then installs the scroll tracker and the load-more callback that later paging
 * relies on.
 */
package unnamed;

import com.syvevio.herounion.activity.ActivityVideo;

final class VideoInitialUiUpdater implements Runnable {
	final VideoInitialLoader owner;
	
	VideoInitialUiUpdater(VideoInitialLoader owner){
		this.owner = owner;
	}
	
	@Override
	public final void run() {
		ActivityVideo.getListView(owner.activity).attachAdapter(ActivityVideo.getListAdapter(owner.activity));
		// A count of 0 still shows the update notice with 0; only a negative count skips it.
		if(ActivityVideo.getNewCount(owner.activity) >= 0)
		{
			ActivityVideo.showMessage(owner.activity, "更新了" + ActivityVideo.getNewCount(owner.activity) +"条");
		} 
		ActivityVideo.getListView(owner.activity).setOnScrollListener(new VideoScrollListener(this));
		ActivityVideo.getListView(owner.activity).setOnLoadMoreListener(new VideoLoadMoreCallback(this));
	}
	
}
