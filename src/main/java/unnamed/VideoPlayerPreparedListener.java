/*
 * Once the Vitamio player is prepared, sets its buffer size to 1024 and then chooses whether the
 * loading layout is shown from the player's buffering and playing state.
 */
package unnamed;

import android.view.View;

import com.syvevio.herounion.activity.VideoPlayerActivity;

import io.vov.vitamio.MediaPlayer;

public final class VideoPlayerPreparedListener implements MediaPlayer.OnPreparedListener {
	final VideoPlayerActivity activity;
	
	public VideoPlayerPreparedListener(VideoPlayerActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onPrepared(MediaPlayer mp) {
		mp.setBufferSize(1024);
		if(mp.isBuffering()){
			VideoPlayerActivity.getLoadingLayout(activity).setVisibility(View.GONE);
		}else{
			VideoPlayerActivity.getLoadingLayout(activity).setVisibility(View.VISIBLE);
		}
		// This check runs last, so the layout stays hidden only when the player reports that it is
		// playing.
		if(mp.isPlaying()){
			VideoPlayerActivity.getLoadingLayout(activity).setVisibility(View.GONE);
		}else{
			VideoPlayerActivity.getLoadingLayout(activity).setVisibility(View.VISIBLE);
		}
	}
}
