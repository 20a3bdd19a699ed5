/*
 * Shared static screen and UI state: mode flags, screen size and density, scroll offsets and a
 * list position. Any code can read or write these public fields.
 */
package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 为了显示效果, 定义一些屏幕相关的参数
 */
public final class ScreenState {
	
	/**
	 * 是否是平板
	 */
	public static boolean isTabletLayout = false;
	
	/**
	 * 是否是测试模式
	 */
	public static boolean isDebugMode = false;
	
	/**
	 * 网络是否准备完毕
	 */
	public static boolean isNetworkReady = false;
	
	/**
	 * 屏幕高度
	 */
	public static int screenHeight=0;

	/** 屏幕宽度 **/
	public static int screenWidth=0;
	
	/** 屏幕密度 **/
	public static float screenDensity = 0.0f;
	
	/**
	 * 滚动条当前位置
	 */
	public static int scrollX=0;
	public static int scrollY=0;
	/**
	 * 列表的位置
	 */
	public static int listPosition = 0;

	/**
	 * @param activity 初始化屏幕参数
	 */
	public static void initScreenMetrics(Activity activity) {
		// Metrics are measured only while density, width or height is still zero, so once all are
		// set, later calls keep the first values found.
		if ((screenDensity == 0.0f) || (screenWidth == 0) || (screenHeight == 0)) {
			DisplayMetrics dm = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
			
			screenDensity = dm.density;
			screenHeight = dm.heightPixels;
			screenWidth = dm.widthPixels;
		}
		// 重置滚动条位置
		scrollX = 0;
		scrollY = 0;
	}
}
