/*
 * Writes a debug log line with the activity's simple class name when a page resumes or pauses;
 * nothing else is recorded.
 */
package unnamed;

import android.app.Activity;

/**
 * Stand-in for the page-statistics service: the service itself is not part of this app, so page
 * visits are only logged.
 */
public final class PageStatistics {
	public static void onResume(Activity activity) {
		android.util.Log.d("PageStatistics", "resume " + activity.getClass().getSimpleName());
	}

	public static void onPause(Activity activity) {
		android.util.Log.d("PageStatistics", "pause " + activity.getClass().getSimpleName());
	}
}
