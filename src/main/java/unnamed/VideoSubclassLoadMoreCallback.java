/*
 * When the subclass list asks for more, starts a VideoLoadMoreTask for the activity, with no
 * parameters.
 */
package unnamed;

final class VideoSubclassLoadMoreCallback implements LoadMoreCallback {
	final VideoSubclassUiUpdater owner;
	
	VideoSubclassLoadMoreCallback(VideoSubclassUiUpdater owner) {
		this.owner = owner;
	}

	@Override
	public final void onLoadMore() {
		new VideoLoadMoreTask(owner.owner.activity).execute((Object[]) null);
	}
}
