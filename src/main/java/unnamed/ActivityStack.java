/*
 * Holds one process-wide Stack of activities, created lazily by initStack, which callers run
 * before using the field.
 */
package unnamed;

import android.app.Activity;

import java.util.Stack;

/**
 * 所有打开的activity
 */
public final class ActivityStack {
	public static Stack<Activity> activities;

	public static void initStack() {
		if (activities == null) {
			activities = new Stack<Activity>();
		}
	}
}
