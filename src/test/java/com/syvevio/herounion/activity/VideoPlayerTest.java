/*
 * Covers VideoPlayerActivity end to end. The first test opens the video list (ActivityVideo with
 * action "3") over the database unpacked by DBManager.uzipDB and taps the first entry. It then
 * follows the player through InitActivity, which initialises Vitamio under a progress dialog and
 * restarts the player with the same extras. The second test initialises Vitamio itself and covers
 * a local file path, the loading view, volume and brightness swipes on the right and left edges,
 * the double-tap layout cycle and closing on completion.
 */
package com.syvevio.herounion.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.syvevio.herounion.Device;
import com.syvevio.herounion.R;
import com.syvevio.herounion.activity.vitamio.InitActivity;
import com.syvevio.herounion.database.DBManager;

import io.vov.vitamio.Vitamio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;

import stubs.content.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

	@Test
	public void firstUseInitialisesThenPlaysTheTappedVideo() throws Exception {
		// The server must be running before the database is unpacked and the list opened; it is
		// stopped in finally because this class has no tearDown.
		ContentServer server = Device.prepare();
		try {
			DBManager.uzipDB(R.raw.hero, RuntimeEnvironment.getApplication());
			ActivityVideo videos = Robolectric.buildActivity(ActivityVideo.class,
					new Intent(RuntimeEnvironment.getApplication(), ActivityVideo.class).setAction("3")).setup().get();
			ListView list = (ListView) videos.findViewById(R.id.listView);
			// The list fills after setup returns, so the test polls before clicking a row.
			Device.waitFor(() -> list.getChildCount() > 1);
			list.getChildAt(0).performClick();
			Intent play = shadowOf(videos).getNextStartedActivity();
			String path = play.getStringExtra("path");
			assertTrue(path, path.startsWith("http:"));

			// 播放器库未初始化：先到InitActivity
			VideoPlayerActivity first = Robolectric.buildActivity(VideoPlayerActivity.class, play).setup().get();
			// Vitamio is not initialised yet in this test, so the player finishes during its own
			// setup and starts InitActivity instead.
			assertTrue(first.isFinishing());
			long t = SystemClock.uptimeMillis();
			first.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
			first.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
			// Running AsyncTasks inline lets InitActivity's initialisation complete inside
			// create(). The dialog and Vitamio state can then be checked at once; only create() is
			// called on the activity.
			ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
			InitActivity init = Robolectric.buildActivity(InitActivity.class, shadowOf(first).getNextStartedActivity()).create().get();
			ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			assertEquals(init.getText(R.string.init_decoders), shadowOf(dialog).getMessage());
			assertTrue(Vitamio.isInitialized(init));
			// Idling delivers the task's completion to the main thread, which must dismiss the
			// dialog and finish InitActivity.
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(dialog.isShowing());
			assertTrue(init.isFinishing());

			// 回到播放器，地址与标题不变，http地址作为URI播放
			Intent back = shadowOf(init).getNextStartedActivity();
			assertEquals(VideoPlayerActivity.class.getName(), back.getComponent().getClassName());
			assertEquals(play.getStringExtra("title"), back.getStringExtra("title"));
			VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, back).setup().get();
			assertFalse(player.isFinishing());
			// An http path ends up as the VideoView's URI, which the shadow records as a URI
			// string rather than a path.
			assertEquals(path, shadowOf((android.widget.VideoView) player.findViewById(R.id.surface_view)).getVideoURIString());
		} finally {
			server.stop();
		}
	}

	@Test
	public void localVideoGesturesAndEnd() {
		Context app = RuntimeEnvironment.getApplication();
		// Initialising Vitamio up front avoids the InitActivity detour taken in the first test.
		Vitamio.initialize(app);
		VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class,
				new Intent(app, VideoPlayerActivity.class).putExtra("path", "/sdcard/v.mp4").putExtra("title", "t")).setup().get();
		ShadowVideoView video = shadowOf((android.widget.VideoView) player.findViewById(R.id.surface_view));
		// A non-http path goes in as a plain video path, the counterpart of the URI case above.
		assertEquals("/sdcard/v.mp4", video.getVideoPath());

		// 缓冲视图随播放状态：准备好开始播放后隐藏
		View loading = player.findViewById(R.id.loading_layout);
		assertEquals(View.VISIBLE, loading.getVisibility());
		// Calling the prepared listener directly triggers the player's ready handling; the new
		// MediaPlayer only fills the argument.
		video.getOnPreparedListener().onPrepared(new android.media.MediaPlayer());
		assertEquals(View.GONE, loading.getVisibility());

		// 右侧上划调高音量，左侧上划调高亮度，松手后操作视图隐藏
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		// Starting at volume 0 makes the result computable. The finger rises h - 20 pixels, and
		// the expected volume is that share of the height times the maximum, truncated. For
		// example, h = 480 with a maximum of 15 gives 460 / 480 * 15 = 14.375, so 14.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
		int w = player.getWindowManager().getDefaultDisplay().getWidth();
		int h = player.getWindowManager().getDefaultDisplay().getHeight();
		View operation = player.findViewById(R.id.operation_volume_brightness);
		swipeUp(player, w - 5, h);
		assertEquals((int) ((float) (h - 20) / h * audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)),
				audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(View.VISIBLE, operation.getVisibility());
		// The operation view hides itself after a delay that 500 ms of looper time covers.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(View.GONE, operation.getVisibility());
		swipeUp(player, 5, h);
		// The same near-full-height swipe on the left edge must drive the window's brightness to
		// 1.0, the top of its range.
		assertEquals(1.0f, player.getWindow().getAttributes().screenBrightness, 0f);
		assertEquals(View.VISIBLE, operation.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(View.GONE, operation.getVisibility());

		// 双击循环切换画面模式 3 → 0 → 1 → 2 → 3
		for (int mode : new int[] {0, 1, 2, 3}) {
			long t = SystemClock.uptimeMillis();
			player.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w / 2, h / 2, 0));
			player.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, w / 2, h / 2, 0));
			player.onTouchEvent(MotionEvent.obtain(t + 150, t + 150, MotionEvent.ACTION_DOWN, w / 2, h / 2, 0));
			player.onTouchEvent(MotionEvent.obtain(t + 150, t + 200, MotionEvent.ACTION_UP, w / 2, h / 2, 0));
			assertEquals(mode, VideoPlayerActivity.getVideoLayoutMode(player));
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		}

		// 播放结束关闭播放器
		video.getOnCompletionListener().onCompletion(new android.media.MediaPlayer());
		assertTrue(player.isFinishing());
	}

	/**
	 * The swipe starts 10 pixels above the bottom, passes the middle and ends 10 pixels below the
	 * top, so the vertical travel is always h - 20. x picks the left or right side.
	 */
	private static void swipeUp(VideoPlayerActivity player, int x, int h) {
		long t = SystemClock.uptimeMillis();
		player.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, h - 10, 0));
		player.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, h / 2, 0));
		player.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, 10, 0));
		player.onTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, 10, 0));
	}
}
