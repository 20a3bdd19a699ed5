// Stand-in for the video library, written from the app's callers: hands on to the platform player
// behind android.widget.VideoView.
package io.vov.vitamio;

import android.widget.MediaController.MediaPlayerControl;

public class MediaPlayer {
	private final MediaPlayerControl player;

	public MediaPlayer(MediaPlayerControl player) {
		this.player = player;
	}

	// The platform player sizes its own buffer.
	public void setBufferSize(long bufSize) {
	}

	// The platform player tells no buffering state at this point.
	public boolean isBuffering() {
		// Callers never see buffering here, unlike Vitamio's player, which reports its buffering
		// state.
		return false;
	}

	public boolean isPlaying() {
		return player.isPlaying();
	}

	public interface OnPreparedListener {
		void onPrepared(MediaPlayer mp);
	}

	public interface OnCompletionListener {
		void onCompletion(MediaPlayer mp);
	}
}
