/*
 * Finishes Vitamio start-up when DecoderInitTask signals. It closes the progress dialog and
 * launches the component named by the "package" and "className" extras of InitActivity's own start
 * intent, then finishes InitActivity.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.syvevio.herounion.activity.vitamio.InitActivity;

public final class VitamioInitHandler extends Handler {
	final InitActivity activity;

	// 初始化之后跳转到启动时指定的activity
	@Override
	public final void handleMessage(Message msg) {
		InitActivity.getProgressDialog(activity).dismiss();
		Intent startIntent = activity.getIntent();
		Intent intent = new Intent();
		intent.setClassName(startIntent.getStringExtra("package"),startIntent.getStringExtra("className"));
		intent.setData(startIntent.getData());
		// The data and all extras are copied across, and "fromVitamioInitActivity" marks that
		// initialization has already run.
		intent.putExtras(startIntent);
		intent.putExtra("fromVitamioInitActivity", true);
		activity.startActivity(intent);
		activity.finish();
	}

	public VitamioInitHandler(InitActivity activity) {
		this.activity = activity;
	}

}
