/*
 * Base Activity that keeps a shared record of live screens: each instance pushes itself onto
 * ActivityStack.activities in onCreate and removes itself in onDestroy. On resume it applies
 * DisplayConstants.scaleRatio to MenuPopup and reports to PageStatistics, and on pause it reports
 * to PageStatistics again.
 */
package com.syvevio.herounion.activity.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.util.Stack;

import unnamed.ActivityStack;
import unnamed.DisplayConstants;
import unnamed.MenuPopup;
import unnamed.PageStatistics;

/**
 * 
 * 处理activity任务部分代码 
 * 
 */
public class ActivityBase extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityStack.initStack();
		// The stack is created here if it is still null after initStack, so the add below always
		// has a target.
		if (ActivityStack.activities == null) {
			ActivityStack.activities = new Stack<Activity>();
		}
		ActivityStack.activities.add(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.initStack();
		ActivityStack.activities.remove(this);
		finish();
	}

	protected final void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
	  @Override
	    protected void onPause() {
	        super.onPause();
	        /**
	         * 【页面统计，必加】
	         */
	        PageStatistics.onPause(this);
	    }

	    @Override
	    protected void onResume() {
	        super.onResume();
	        //菜单统一处理
	        MenuPopup.setScaleRatio(DisplayConstants.scaleRatio, this);
	        /**
	         * 【页面统计，必加】
	         */
	        PageStatistics.onResume(this);
	    }
}
