/*
 * Lays out a ScrollLayout of three 300-pixel pages and checks where a swipe ends. Five 10-pixel
 * moves 10 ms apart count as a fling and change the page by one. Moves 200 ms apart are slow and
 * settle on the page nearest the finger.
 */
package com.syvevio.herounion.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScrollLayoutTest {
	private ScrollLayout layout;

	@Test
	public void flingGoesToNextOrPreviousSlowDragToNearest() {
		layout = new ScrollLayout(RuntimeEnvironment.getApplication(), null);
		for (int i = 0; i < 3; i++) {
			layout.addView(new View(RuntimeEnvironment.getApplication()));
		}
		layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
		layout.layout(0, 0, 300, 400);

		// 快速左划50像素到下一屏，快速右划50像素回到上一屏
		assertEquals(300, swipe(-10, 10));
		assertEquals(0, swipe(10, 10));
		// 慢慢拖动后松手停在最近的一屏：左拖200像素到下一屏，右拖100像素仍回到这一屏
		assertEquals(300, swipe(-40, 200));
		assertEquals(300, swipe(20, 200));
	}

	// 按下后移动5次，每次step像素、间隔interval毫秒，然后松手；返回滚动结束的位置
	private int swipe(int step, long interval) {
		// x starts at the middle of the page; after five steps the finger is at 150 + 5 * step,
		// e.g. 100 for a step of -10.
		long t = SystemClock.uptimeMillis();
		float x = 150;
		layout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 200, 0));
		for (int i = 0; i < 5; i++) {
			t += interval;
			x += step;
			layout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, 200, 0));
		}
		layout.onTouchEvent(MotionEvent.obtain(t, t + interval, MotionEvent.ACTION_UP, x, 200, 0));
		// Five seconds of looper time outlast the scroll animation. computeScroll is then called
		// directly to move scrollX to the scroller's end, because no draw pass runs here.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		layout.computeScroll();
		return layout.getScrollX();
	}
}
