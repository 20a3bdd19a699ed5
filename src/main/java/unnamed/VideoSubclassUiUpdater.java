/*
 * Reattaches the activity's adapter on the UI thread after a subclass load and installs the
 * subclass scroll tracker and load-more callback; unlike the initial load, it shows no count.
 */
package unnamed;

import com.syvevio.herounion.activity.ActivityVideo;

final class VideoSubclassUiUpdater implements Runnable {
	final VideoSubclassLoader owner;
	
	VideoSubclassUiUpdater(VideoSubclassLoader owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		ActivityVideo.getListView(owner.activity).attachAdapter(ActivityVideo.getListAdapter(owner.activity));
		ActivityVideo.getListView(owner.activity).setOnScrollListener(new VideoSubclassScrollListener(this));
		ActivityVideo.getListView(owner.activity).setOnLoadMoreListener(new VideoSubclassLoadMoreCallback(this));
	}
}
