/*
 * Plays the video named by the path and title intent extras with the Vitamio VideoView in
 * landscape, and closes when playback completes. Setup runs only when
 * VideoPlayerCheck.isPlayerReady passes; otherwise the fields stay null and the lifecycle and
 * touch methods skip them. Touches go first to a GestureDetector. changeVolume and
 * changeBrightness apply a fraction relative to the value captured at the start of a gesture and
 * size an overlay bar to match. On finger up the captured values are reset, and message 0 is sent
 * to playerHandler after 500 ms.
 */
package com.syvevio.herounion.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.syvevio.herounion.R;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

import unnamed.VideoGestureListener;
import unnamed.VideoPlayerCheck;
import unnamed.VideoPlayerHandler;
import unnamed.VideoPlayerPreparedListener;

// 此Activity类 视频播放器的Activity
public class VideoPlayerActivity extends Activity implements
		MediaPlayer.OnCompletionListener
{
	private VideoView videoView;
	private View loadingLayout;
	private String videoPath; 
	private String videoTitle;
	private GestureDetector gestureDetector; 
	private View operationView; 
	private AudioManager audioManager; 
	/**
	 * A startVolume of -1 means no volume gesture is in progress; changeVolume captures the system
	 * volume the first time it runs during a gesture.
	 */
	private int maxVolume, startVolume = -1; 
	/**
	 * A negative value means no brightness gesture is in progress.
	 */
	private float startBrightness = -1; 
	private ImageView operationBg; 
	private ImageView operationPercent; 
 
	private MediaController mediaController; 
	/**
	 * Passed unchanged to setVideoLayout on configuration changes; setVideoLayoutMode lets other
	 * code change it.
	 */
	private int videoLayoutMode = 3; 

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState); 
		
		// 如果播放器功能可用
		if(VideoPlayerCheck.isPlayerReady(this))
		{
			Intent intent = getIntent();
			// getStringExtra gives null for a missing extra, and the startsWith call below would
			// then throw.
			videoPath = intent.getStringExtra("path");
			videoTitle = intent.getStringExtra("title");
			
			
			setContentView(R.layout.videoview); 
			
			videoView = (VideoView) findViewById(R.id.surface_view);
			operationView = findViewById(R.id.operation_volume_brightness);
			operationBg = (ImageView) findViewById(R.id.operation_bg);
			operationPercent = (ImageView) findViewById(R.id.operation_percent);
			loadingLayout = findViewById(R.id.loading_layout);
			audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			
			// 设置播放视频的地址，可以是本地，也可以是网络
			if (videoPath.startsWith("http:")) {
				videoView.setVideoURI(Uri.parse(videoPath));
			}
			else{
				videoView.setVideoPath(videoPath);				
			}
			
			videoView.setOnCompletionListener(this);
			mediaController = new MediaController(this); // 初始化媒体控制器
			mediaController.setFileName(videoTitle);
			videoView.setMediaController(mediaController);
			videoView.requestFocus();
			videoView.setOnPreparedListener(new VideoPlayerPreparedListener(this));
			gestureDetector = new GestureDetector(this, new VideoGestureListener(this)); 
			//设置横屏
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// videoView is null when the readiness check failed, so each lifecycle call is guarded.
		if (videoView != null)
			videoView.pause();
	}
 
	@Override
	protected void onResume() {
		super.onResume();
		if (videoView != null)
			videoView.resume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (videoView != null)
			videoView.stopPlayback();
	}

	/**
	 * Created as a field, so it exists before onCreate and even when setup is skipped.
	 */
	private Handler playerHandler = new VideoPlayerHandler(this);

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Without the player set up (its check failed and it is closing) there are no gestures.
		if (gestureDetector == null)
			return super.onTouchEvent(event);
		if (gestureDetector.onTouchEvent(event))
			return true;

		// 处理手势结束
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_UP:
			// Resetting makes the next gesture capture fresh starting values.
			startVolume = -1;
			startBrightness = -1;
			// Removing before sending means repeated releases within 500 ms restart the delay,
			// leaving one message pending.
			playerHandler.removeMessages(0);
			playerHandler.sendEmptyMessageDelayed(0, 500);
			break;
		}
		return super.onTouchEvent(event);
	}
	
	// 实际改变系统音量大小
	public static void changeVolume(final VideoPlayerActivity activity, final float percent)
	{
		if (activity.startVolume == -1) {
			activity.startVolume = activity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			if (activity.startVolume < 0)
				activity.startVolume = 0;

			activity.operationBg.setImageResource(R.drawable.video_volumn_bg);
			activity.operationView.setVisibility(View.VISIBLE);
		}

		// For example, with maxVolume 15 and a start of 5, percent 0.4 gives 6 + 5 = 11. Percent
		// -0.5 gives -7 + 5 = -2, which is clamped to 0.
		int index = (int) (percent * activity.maxVolume) + activity.startVolume;
		if (index > activity.maxVolume)
			index = activity.maxVolume;
		else if (index < 0)
			index = 0;

		activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
		ViewGroup.LayoutParams lp = activity.operationPercent.getLayoutParams();
		// Multiplication happens before division, so a full width of 200 at index 11 of 15 gives
		// 2200 / 15 = 146.
		lp.width = activity.findViewById(
				R.id.operation_full).getLayoutParams().width
				* index / activity.maxVolume;

		activity.operationPercent.setLayoutParams(lp);
	}
	
	//实际改变屏幕亮度大小 
	public static void changeBrightness(final VideoPlayerActivity activity, final float percent)
	{
		if (activity.startBrightness < 0) {
			// A negative window brightness, meaning the system default, or zero starts from 0.5. A
			// small positive value such as 0.005 is raised to 0.01.
			activity.startBrightness = activity.getWindow().getAttributes().screenBrightness;
			if (activity.startBrightness <= 0.00f)
				activity.startBrightness = 0.50f;
			if (activity.startBrightness < 0.01f)
				activity.startBrightness = 0.01f;

			activity.operationBg.setImageResource(R.drawable.video_brightness_bg);
			activity.operationView.setVisibility(View.VISIBLE);
		}
		
		WindowManager.LayoutParams lpa = activity.getWindow().getAttributes();
		// For example, a start of 0.5 with percent 0.3 gives 0.8; percent 0.7 gives 1.2, which is
		// clamped to 1.0.
		lpa.screenBrightness = activity.startBrightness + percent;
		if (lpa.screenBrightness > 1.0f)
			lpa.screenBrightness = 1.0f;
		else if (lpa.screenBrightness < 0.01f)
			lpa.screenBrightness = 0.01f;
		
		activity.getWindow().setAttributes(lpa);

		ViewGroup.LayoutParams lp = activity.operationPercent.getLayoutParams();
		// The bar is the full width times the brightness, so 200 at 0.8 gives 160.
		lp.width = (int) (activity.findViewById(
				R.id.operation_full).getLayoutParams().width * lpa.screenBrightness);
		activity.operationPercent.setLayoutParams(lp);
	}


	// 配置变化时重新设置视频的显示尺寸
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if (videoView != null)
			videoView.setVideoLayout(videoLayoutMode, 0);
		super.onConfigurationChanged(newConfig);
	}

	// 视频播放结束
	@Override
	public void onCompletion(MediaPlayer mp) {
		// Closing on completion returns to the screen that launched the player.
		finish();
	}
	
	public static VideoView getVideoView(VideoPlayerActivity activity){
		return activity.videoView;
	}
	
	public static View getOperationView(VideoPlayerActivity activity){
		return activity.operationView;
	}

	public static void setVideoLayoutMode(VideoPlayerActivity activity, int mode){
		activity.videoLayoutMode = mode;
	}
	
	public static int getVideoLayoutMode(VideoPlayerActivity activity){
		return activity.videoLayoutMode;
	}
	
	public static View getLoadingLayout(VideoPlayerActivity activity){
		return activity.loadingLayout;
	}
}
