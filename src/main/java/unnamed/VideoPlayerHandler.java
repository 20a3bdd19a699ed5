/*
 * Hides the player's operation view whenever any message arrives; the message's contents are never
 * read.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.syvevio.herounion.activity.VideoPlayerActivity;

public final class VideoPlayerHandler extends Handler {
	final VideoPlayerActivity activity;
	
	public VideoPlayerHandler(VideoPlayerActivity activity){
		super();
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		VideoPlayerActivity.getOperationView(activity).setVisibility(View.GONE);
	}
}
