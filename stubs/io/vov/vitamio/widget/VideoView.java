// Stand-in for the video library, written from the app's callers: the platform's VideoView plays,
// starts once prepared and sizes itself by the video layout.
package io.vov.vitamio.widget;

import android.content.Context;
import android.util.AttributeSet;

import io.vov.vitamio.MediaPlayer;

public class VideoView extends android.widget.VideoView {
	public static final int VIDEO_LAYOUT_ORIGIN = 0;
	public static final int VIDEO_LAYOUT_SCALE = 1;
	public static final int VIDEO_LAYOUT_STRETCH = 2;
	public static final int VIDEO_LAYOUT_ZOOM = 3;

	private int videoLayout = VIDEO_LAYOUT_SCALE;
	private int videoWidth, videoHeight;

	public VideoView(Context context) {
		super(context);
	}

	public VideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnPreparedListener(final MediaPlayer.OnPreparedListener l) {
		super.setOnPreparedListener(new android.media.MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(android.media.MediaPlayer mp) {
				videoWidth = mp.getVideoWidth();
				videoHeight = mp.getVideoHeight();
				start();
				l.onPrepared(new MediaPlayer(VideoView.this));
			}
		});
	}

	public void setOnCompletionListener(final MediaPlayer.OnCompletionListener l) {
		super.setOnCompletionListener(new android.media.MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(android.media.MediaPlayer mp) {
				l.onCompletion(new MediaPlayer(VideoView.this));
			}
		});
	}

	// aspectRatio 0 keeps the video's own ratio, the only value the app passes.
	public void setVideoLayout(int layout, float aspectRatio) {
		// The aspectRatio argument is ignored, so the video's own ratio always applies, whereas
		// Vitamio's VideoView uses a positive ratio when one is passed.
		videoLayout = layout;
		requestLayout();
	}

	// The platform fits the video inside with its ratio kept (SCALE); the other layouts start from that.
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		int fitWidth = getMeasuredWidth();
		int fitHeight = getMeasuredHeight();
		if (videoLayout == VIDEO_LAYOUT_STRETCH) {
			setMeasuredDimension(width, height);
		} else if (videoLayout == VIDEO_LAYOUT_ZOOM && fitWidth > 0 && fitHeight > 0) {
			float scale = Math.max(width / (float) fitWidth, height / (float) fitHeight);
			setMeasuredDimension((int) (fitWidth * scale), (int) (fitHeight * scale));
		} else if (videoLayout == VIDEO_LAYOUT_ORIGIN && videoWidth > 0 && videoWidth < fitWidth && videoHeight < fitHeight) {
			setMeasuredDimension(videoWidth, videoHeight);
		}
	}
}
