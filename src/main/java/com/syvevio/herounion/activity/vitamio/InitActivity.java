/*
 * Screen shown while the video decoder is prepared: onCreate keeps the screen on and starts a
 * DecoderInitTask for this activity. The static accessors let other code reach an instance's
 * handler and progress dialog.
 */
package com.syvevio.herounion.activity.vitamio;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import unnamed.DecoderInitTask;
import unnamed.VitamioInitHandler;

/**
 * 播放器初始化Activity
 * 
 * 
 */

public class InitActivity extends Activity {
	
	/**
	 * Built when the instance is constructed, before onCreate starts the task.
	 */
	private Handler handler = new VitamioInitHandler(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// 初始化解码器
		new DecoderInitTask(this).execute();
	}

	/**
	 * Stays null until setProgressDialog is called for this instance.
	 */
	private ProgressDialog progressDialog;

	public static ProgressDialog getProgressDialog(InitActivity initActivity) {
		return initActivity.progressDialog;
	}

	public static void setProgressDialog(InitActivity initActivity,
			ProgressDialog progressDialog) {
		initActivity.progressDialog = progressDialog;
	}

	public static Handler getHandler(InitActivity initActivity) {
		return initActivity.handler;
	}

	
}
