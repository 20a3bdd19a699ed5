/*
 * Plays a loading animation as a splash screen. On each resume, if storage is ready, it schedules
 * database initialisation after a 3 second delay; otherwise it shows a message and closes.
 */
package com.syvevio.herounion.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.syvevio.herounion.R;
import com.syvevio.herounion.activity.base.ActivityBase;

import unnamed.MenuPopup;
import unnamed.WelcomeDbInitializer;
import unnamed.WelcomeStarter;

// 此Activity类实现了欢迎界面的动画，并返回主界面
public class ActivityWelcome extends ActivityBase {
	ImageView loadingImage;
	public AnimationDrawable loadingAnimation;
	private Handler startHandler = new Handler();

	// 此Activity被创建时触发该函数
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.wel_main);
		
		loadingImage = (ImageView) findViewById(R.id.loading_img);
		loadingImage.setBackgroundResource(R.anim.loading);
		// Public, so code outside this class can start or stop the animation.
		loadingAnimation = (AnimationDrawable) loadingImage.getBackground();

		super.onCreate(savedInstanceState);
	}

	// Activity销毁时被调用
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	// the start waits again from the next resume
	@Override
	protected void onPause() {
		// Clears any pending delayed start, so leaving the screen before 3 seconds stops it from
		// proceeding.
		startHandler.removeCallbacksAndMessages(null);
		super.onPause();
	}

	// 从后台重新回到前台时被调用
	@Override
	protected void onResume() {
		// Posting to the view defers the start until the view is in its window.
		loadingImage.post(new WelcomeStarter(this)); // 开启欢迎加载图标动画
		
		// 先检测存储卡
		// 存储卡可用时延时3秒继续启动，否则提示并退出
		if(MenuPopup.isStorageReady()){			
			// Each resume posts a fresh runnable. Because onPause clears the queue, at most one is
			// pending.
			startHandler.postDelayed(new WelcomeDbInitializer(this), 3000);
		}
		else{
			showToast("请插入存储卡后，再重启软件");
			finish();
		}
		
		super.onResume();
	}
}
