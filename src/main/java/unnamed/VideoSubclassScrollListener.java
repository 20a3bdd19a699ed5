/*
 * Keeps ActivityVideo's scroll state current for the subclass list, storing the visible row count
 * as the offset and the last visible index that VideoMessageHandler uses to restore position.
 */
package unnamed;

import android.widget.AbsListView;

import com.syvevio.herounion.activity.ActivityVideo;

final class VideoSubclassScrollListener implements AbsListView.OnScrollListener {
	final VideoSubclassUiUpdater owner;
	
	VideoSubclassScrollListener(VideoSubclassUiUpdater owner){
		this.owner = owner;
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		ActivityVideo.setScrollOffset(owner.owner.activity,visibleItemCount);
		// For example, first visible 4 with 8 rows showing stores last index 11.
		ActivityVideo.setLastVisibleIndex(owner.owner.activity,firstVisibleItem + visibleItemCount -1);
	}
}
