// Stand-in for the video library, written from the app's callers: the platform plays the video,
// so initialising only leaves a mark that the library is ready.
package io.vov.vitamio;

import android.content.Context;

public class Vitamio {
	private static final String PREFS = "vitamio";
	private static final String INITIALIZED = "initialized";

	public static boolean initialize(Context ctx) {
		// Only commits a flag and returns the commit result; Vitamio's own initialize extracts its
		// native libraries.
		return ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(INITIALIZED, true).commit();
	}

	public static boolean isInitialized(Context ctx) {
		return ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(INITIALIZED, false);
	}
}
