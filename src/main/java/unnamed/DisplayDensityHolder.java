/*
 * Building an instance reads the app-wide display metrics into static fields, so each construction
 * overwrites the values every caller shares. toString reports the stored dpi.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayDensityHolder {
	private static final String TAG = DisplayDensityHolder.class
			.getSimpleName();
	private static float densityDpi = 0;
	public static float density = 0;
	private static DisplayMetrics displayMetrics = null;

	public DisplayDensityHolder(Context context) {
		displayMetrics = context.getApplicationContext().getResources()
				.getDisplayMetrics();
		densityDpi = displayMetrics.densityDpi;
		// Scale against the 160 dpi baseline; for example, 480 dpi gives 3.0.
		density = ((float) densityDpi) / 160;
	}

	@Override
	public String toString() {

		return " dmDensityDpi:" + densityDpi;
	}

}
