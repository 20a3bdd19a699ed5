/*
 * Keeps ActivityVideo's scroll state current for the initial list: the number of visible rows
 * becomes the offset, and the last visible index is stored so VideoMessageHandler can restore the
 * position after paging.
 */
package unnamed;

import android.widget.AbsListView;

import com.syvevio.herounion.activity.ActivityVideo;

final class VideoScrollListener implements AbsListView.OnScrollListener {
	final VideoInitialUiUpdater owner;
	
	VideoScrollListener(VideoInitialUiUpdater owner){
		this.owner = owner;
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		ActivityVideo.setScrollOffset(owner.owner.activity,visibleItemCount);
		// For example, first visible 10 with 6 rows showing stores last index 15 and offset 6.
		ActivityVideo.setLastVisibleIndex(owner.owner.activity,firstVisibleItem + visibleItemCount -1);
	}
	
}
