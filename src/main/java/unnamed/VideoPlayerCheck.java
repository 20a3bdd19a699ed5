/*
 * Returns true when Vitamio is initialized. Otherwise it starts InitActivity with the caller
 * intent's extras and data plus the caller's package and class name, finishes the caller and
 * returns false.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.syvevio.herounion.activity.vitamio.InitActivity;

import io.vov.vitamio.Vitamio;

public final class VideoPlayerCheck {

	// 播放器库未初始化时先到InitActivity初始化，完成后由它再打开播放器
	public static boolean isPlayerReady(Activity activity) {
		if (Vitamio.isInitialized(activity.getApplicationContext())) {
			return true;
		}
		Intent intent = new Intent(activity, InitActivity.class);
		intent.putExtras(activity.getIntent());
		intent.setData(activity.getIntent().getData());
		intent.putExtra("package", activity.getPackageName());
		intent.putExtra("className", activity.getClass().getName());
		activity.startActivity(intent);
		activity.finish();
		// On false the caller is already finishing, so it should stop its own setup.
		return false;
	}
}
