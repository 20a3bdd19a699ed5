/*
 * Builds the settings PopupWindow from R.layout.menu_popup. Its update item starts a
 * DbSyncController, and its exit item finishes every activity in ActivityStack. The class also
 * holds small static helpers for storage state, manifest meta-data and version comparison. The
 * popup width is a static shared by all calls, so setScaleRatio must run before create for a new
 * popup to use it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.syvevio.herounion.R;

import java.util.ArrayList;

/**
 * 设置菜单（更新数据、退出）及几个公用方法
 */
public final class MenuPopup {
	// 菜单宽度，随屏幕按比例设置
	private static int popupWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

	public static PopupWindow create(final Activity activity, View view) {
		View layout = LayoutInflater.from(activity).inflate(R.layout.menu_popup, null);
		final PopupWindow popup = new PopupWindow(layout, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		layout.findViewById(R.id.menu_update).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				popup.dismiss();
				// DbSyncController works on its own thread, so the toast shows at once while the
				// sync continues.
				new DbSyncController(activity).start();
				Toast.makeText(activity, "正在更新数据", Toast.LENGTH_SHORT).show();
			}
		});
		layout.findViewById(R.id.menu_exit).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				popup.dismiss();
				// Creates the stack if no activity has set it up yet, so the loop never sees null.
				ActivityStack.initStack();
				// Iterates over a copy, so finishing an activity that removes itself from the
				// shared stack cannot disturb the loop.
				for (Activity a : new ArrayList<Activity>(ActivityStack.activities)) {
					a.finish();
				}
			}
		});
		return popup;
	}

	public static void setScaleRatio(float ratio, Activity activity) {
		// Example: ratio 0.5 on a screen 1080 pixels wide gives 540; the cast truncates any
		// fraction.
		popupWidth = (int) (activity.getResources().getDisplayMetrics().widthPixels * ratio);
	}

	public static boolean isStorageReady() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static String readMetaData(Context context, String key) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			Object value = info.metaData == null ? null : info.metaData.get(key);
			// Any meta-data type is returned through toString, so an integer comes back as its
			// decimal string; a missing key or package gives null.
			return value == null ? null : value.toString();
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/**
	 * offered比current新时返回true，如 1.0 与 1.1
	 */
	public static boolean isNewerVersion(String current, String offered, String separatorRegex) {
		String[] cur = current.split(separatorRegex);
		String[] off = offered.split(separatorRegex);
		// Missing parts count as 0, and the first part that differs decides. Example: 1.0 against
		// 1.0.1 compares 0 with 1 at index 2 and returns true; equal versions return false.
		// separatorRegex is a regex, so a dot must be escaped, and each part must parse with
		// Integer.parseInt.
		for (int i = 0; i < Math.max(cur.length, off.length); i++) {
			int c = i < cur.length ? Integer.parseInt(cur[i].trim()) : 0;
			int o = i < off.length ? Integer.parseInt(off[i].trim()) : 0;
			if (o != c) {
				return o > c;
			}
		}
		return false;
	}
}
