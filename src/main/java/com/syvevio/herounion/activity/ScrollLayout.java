/*
 * A horizontal pager that places its children side by side, each as wide as itself, and scrolls
 * between them one full width at a time. onInterceptTouchEvent lets children keep touches until a
 * horizontal drag passes the system touch slop. onTouchEvent then drags the content and, on
 * release, snaps with a Scroller animation to a neighbouring or nearest screen. The chosen screen
 * index is mirrored into the shared static ScreenState.scrollX, and ScreenState.isTabletLayout
 * turns interception off.
 */
package com.syvevio.herounion.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import unnamed.ScreenChangeListener;
import unnamed.ScreenState;

//该类实现了屏幕的左右滑动事件监听器
public class ScrollLayout extends ViewGroup {

	private Scroller scroller; // 该对象完成滑动事件
	private int currentScreen; // 当前屏幕索引
	private int defaultScreen = 0; // 默认是第一屏
	private float lastTouchX; // 上一次触屏事件的X坐标
	private static final int TOUCH_STATE_REST = 0; // 未触屏
	private static final int TOUCH_STATE_SCROLLING = 1; // 触屏中
	private int touchState = TOUCH_STATE_REST; // 是否触屏中
	private int touchSlop; // 最少移动数
	private ScreenChangeListener screenListener; // 屏幕滑动改变事件监听器
	private VelocityTracker velocityTracker; // 速度检测计数器

	public ScrollLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ScrollLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		scroller = new Scroller(context);
		currentScreen = defaultScreen;

		// 为该布局控件设置移动最少像素
		touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
	}

	@Override
	// 决定子控件的位置
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Visible children are laid end to end from x 0; GONE children take no space. For example,
		// with widths of 480, child 0 spans 0 to 480 and child 1 spans 480 to 960.
		int childLeft = 0;
		int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			View childView = getChildAt(i);
			if (childView.getVisibility() != View.GONE) {
				int childWidth = childView.getMeasuredWidth();
				childView.layout(
						childLeft, // left
						0, // top
						childLeft + childWidth, // right
						childView.getMeasuredHeight());// bottom
				childLeft += childWidth;
			}
		}
	}

	@Override
	// 决定父控件的大小和子控件的大小
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		final int width = MeasureSpec.getSize(widthMeasureSpec);
		final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		// Both dimensions must be exact, so a wrap_content size makes measuring throw.
		if (widthMode != MeasureSpec.EXACTLY) {
			throw new IllegalStateException("ScrollLayout only canm" + "CurScreen run at EXACTLY mode!");
		}
		final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		if (heightMode != MeasureSpec.EXACTLY) {
			throw new IllegalStateException("ScrollLayout only can run at EXACTLY mode!");
		}

		// 决定所有子控件的大小
		final int count = getChildCount();
		for (int i = 0; i < count; i++) {
			// Each child gets the parent's exact specs, so every child is one full screen.
			getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
		}
		// Reapplies the scroll for the current screen after a size change; for example, screen 2
		// at width 480 scrolls to 960.
		scrollTo(currentScreen * width, 0);
	}

	/**
	 * 滑动到指定索引的界面
	 * @param whichScreen
	 */
	private void snapToScreen(int whichScreen) {
		// Clamps into range; with 5 children, 7 becomes 4 and -1 becomes 0.
		whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
		if (getScrollX() != (whichScreen * getWidth())) {
			// The duration is twice the distance in milliseconds, so a 480 px move animates for
			// 960 ms.
			final int delta = whichScreen * getWidth() - getScrollX();
			scroller.startScroll(
					getScrollX(), // startX
					0, // startY
					delta, // dx
					0, // dy
					Math.abs(delta) * 2); // duration
			currentScreen = whichScreen;
			// Either branch stores whichScreen, so ScreenState.scrollX ends equal to currentScreen
			// whenever the two differed.
			if (currentScreen > ScreenState.scrollX){
				ScreenState.scrollX = whichScreen;
			}
			else if (currentScreen < ScreenState.scrollX){
				ScreenState.scrollX = whichScreen;
			}

			// Invalidating leads to computeScroll, which advances the animation frame by frame.
			invalidate();
		}
	}

	@Override
	public void computeScroll() {
		// Keeps scrolling to the Scroller's position and requesting another frame until the
		// animation ends.
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidate();
		}
	}

	@Override
	// 触屏事件处理函数
	public boolean onTouchEvent(MotionEvent event) {
		// The tracker is created on the first event of a gesture and recycled on ACTION_UP.
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		final int action = event.getAction();
		final float x = event.getX();
		switch (action) {
			case MotionEvent.ACTION_DOWN: // 按下屏幕
				// 如果用户已经在滑动了，那就停止滑动，然后在滑动范围内进行正常处理
				if (!scroller.isFinished()) {
					scroller.abortAnimation();
				}
				lastTouchX = x;
				break;
			case MotionEvent.ACTION_MOVE: // 手指在屏幕上滑动
				// Moving the finger left gives a positive delta, which scrolls toward the next
				// screen.
				int deltaX = (int) (lastTouchX - x);
				lastTouchX = x;
				scrollBy(deltaX, 0);
				break;
			case MotionEvent.ACTION_UP: // 手指离开屏幕
				final VelocityTracker velocityTracker = this.velocityTracker;
				velocityTracker.computeCurrentVelocity(1000);
				// Velocity is in pixels per second. A positive value means the finger moved right,
				// which goes back one screen when faster than 600.
				int velocityX = (int) velocityTracker.getXVelocity();
				// 左滑动
				if (velocityX > 600 && currentScreen > 0) {
					snapToScreen(currentScreen - 1);
				}
				// 右滑动
				else if (velocityX < -600 && currentScreen < getChildCount() - 1) {
					snapToScreen(currentScreen + 1);
				}
				else {
					int width = getWidth();
					// A slow release rounds to the nearest screen; for example, width 480 and
					// scrollX 300 give (300 + 240) / 480 = 1.
					snapToScreen((getScrollX() + width / 2) / width);
				}
				if (this.velocityTracker != null) {
					this.velocityTracker.recycle();
					this.velocityTracker = null;
				}
				touchState = TOUCH_STATE_REST;
				break;
			case MotionEvent.ACTION_CANCEL:
				touchState = TOUCH_STATE_REST;
				break;
		}
		// Every event is consumed, so once this view handles a gesture the rest of it stays here.
		return true;
	}
	
	/**
	 * 判断是否拦截事件，防止滑动冲突
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ScreenState.isTabletLayout)
			return false;
		
		final int action = ev.getAction();
		// Once a drag is recognised, all further moves are taken without rechecking the slop.
		if ((action == MotionEvent.ACTION_MOVE) && (touchState != TOUCH_STATE_REST)) {
			return true;
		}
		final float x = ev.getX();
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				lastTouchX = x;
				// A touch during an unfinished snap counts as scrolling at once, so the gesture is
				// taken from the children.
				touchState = scroller.isFinished() ? TOUCH_STATE_REST : TOUCH_STATE_SCROLLING;
				break;
			case MotionEvent.ACTION_MOVE:
				final int xDiff = (int) Math.abs(lastTouchX - x);
				if (xDiff > touchSlop) {
					touchState = TOUCH_STATE_SCROLLING;
				}
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				touchState = TOUCH_STATE_REST;
				break;
		}
		return touchState != TOUCH_STATE_REST;
	}
}
