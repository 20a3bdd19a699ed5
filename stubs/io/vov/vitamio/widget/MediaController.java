// Stand-in for the video library, written from the app's callers: the platform's media controller.
package io.vov.vitamio.widget;

import android.content.Context;

public class MediaController extends android.widget.MediaController {

	public MediaController(Context context) {
		super(context);
	}

	// The platform controller shows no file name.
	public void setFileName(String name) {
	}
}
