/*
 * Receives messages for the main activity; what 0 shows the upgrade dialog with the message object
 * as text, and every message then also goes to Handler's default handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syvevio.herounion.activity.ActivityMain;

public final class MainHandler extends Handler {
    final ActivityMain activity;

    public MainHandler(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                ActivityMain.showUpgradeDialog(this.activity, String.valueOf(msg.obj));
            default:
                super.handleMessage(msg);
        }
    }
}
