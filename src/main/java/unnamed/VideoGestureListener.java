/*
 * Turns gestures on the video screen into player changes. A double tap steps the activity's video
 * layout mode and applies it to the video view. A drag near the left or right edge changes
 * brightness or volume. The state lives in VideoPlayerActivity and is reached through its static
 * accessors.
 */
package unnamed;

import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.syvevio.herounion.activity.VideoPlayerActivity;

public final class VideoGestureListener extends
		GestureDetector.SimpleOnGestureListener {
	final VideoPlayerActivity activity;

	// 双击时改变屏幕画面，用于vitamio播放器
	@Override
	public final boolean onDoubleTap(MotionEvent e) {
		// Mode 3 wraps to 0 and any other mode goes up by one, so starting from 0 the taps run 1,
		// 2, 3, 0.
		if (VideoPlayerActivity.getVideoLayoutMode(activity) == 3) {
			VideoPlayerActivity.setVideoLayoutMode(activity, 0);
		} else {
			VideoPlayerActivity.setVideoLayoutMode(activity,VideoPlayerActivity.getVideoLayoutMode(activity) + 1);
		}

		// The new mode is stored even when there is no video view to apply it to.
		if (VideoPlayerActivity.getVideoView(activity) != null)
			VideoPlayerActivity.getVideoView(activity).setVideoLayout(VideoPlayerActivity.getVideoLayoutMode(activity),0);
		return true;
	}

	// 屏幕划动
	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2,float distanceX, float distanceY) {
		float X = e1.getX();
		float Y1 = e1.getY();
		int Y2 = (int) e2.getRawY();

		// The edge zones are fifths of the width: on a 1000-pixel display, a drag starting right
		// of 800 sets volume, one left of 200 sets brightness, and one in between does nothing.
		Display display = activity.getWindowManager().getDefaultDisplay();
		int windowWidth = display.getWidth();
		int windowHeight = display.getHeight();

		// 右侧调节音量，左侧调节亮度
		if (X > windowWidth * 4.0 / 5.0) {
			// Measured from where the gesture began, not per event, as a fraction of the window
			// height: starting at 600 and now at 400 on a 1000-pixel height gives 0.2, with upward
			// drags positive.
			float per = (Y1 - Y2) / windowHeight;
			VideoPlayerActivity.changeVolume(activity, per);
		} else if (X < windowWidth / 5.0) {
			float per = (Y1 - Y2) / windowHeight;
			VideoPlayerActivity.changeBrightness(activity, per);
		}

		// The base class result is returned, so the scroll itself is not consumed here.
		return super.onScroll(e1, e2, distanceX, distanceY);
	}

	public VideoGestureListener(VideoPlayerActivity activity) {
		this.activity = activity;
	}

}
