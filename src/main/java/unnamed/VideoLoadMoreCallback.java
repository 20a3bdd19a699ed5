/*
 * When the list asks for more, starts a VideoLoadMoreTask for the activity, with no parameters.
 */
package unnamed;

final class VideoLoadMoreCallback implements LoadMoreCallback {
	final VideoInitialUiUpdater owner;
	
	VideoLoadMoreCallback(VideoInitialUiUpdater owner){
		this.owner = owner;
	}
	
	@Override
	public final void onLoadMore() {
		new VideoLoadMoreTask(owner.owner.activity).execute((Object[]) null);
	}
	
}
