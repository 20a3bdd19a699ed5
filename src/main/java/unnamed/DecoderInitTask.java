/*
 * Runs Vitamio's one-time initialization off the main thread behind a modal progress dialog, then
 * signals InitActivity's handler with message 0 so it can hand over to the next screen.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.syvevio.herounion.R;
import com.syvevio.herounion.activity.vitamio.InitActivity;

import io.vov.vitamio.Vitamio;

public final class DecoderInitTask extends AsyncTask<Object, Object, Object> {
	final InitActivity activity;

	// 异步初始化
	@Override
	protected final void onPreExecute() {
		// onPreExecute runs on the main thread before doInBackground starts, so the dialog is
		// showing for the whole initialization; setCancelable(false) keeps the back key from
		// closing it.
		InitActivity.setProgressDialog(activity, new ProgressDialog(activity));
		InitActivity.getProgressDialog(activity).setCancelable(false);
		InitActivity.getProgressDialog(activity).setMessage(activity.getText(R.string.init_decoders));
		InitActivity.getProgressDialog(activity).show();
	}

	@Override
	protected final Object doInBackground(Object... params) {
		try {
			Vitamio.initialize(activity.getApplicationContext());
		} catch (Exception e) {
			// If initialization throws, the activity is told to finish, and the handler below is
			// signalled either way.
			e.printStackTrace();
			activity.finish();
		}

		// doInBackground runs on a worker thread, so the next step is handed to the activity's
		// handler instead of touching the UI here.
		InitActivity.getHandler(activity).sendEmptyMessage(0);
		return null;
	}

	public DecoderInitTask(InitActivity activity) {
		this.activity = activity;
	}

}
