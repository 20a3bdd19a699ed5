/*
 * Opens the given URL in a viewing app when the network is up, otherwise shows a short toast;
 * either way, the main dialog is closed afterwards if present.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.syvevio.herounion.activity.ActivityMain;

public final class MainLinkClickListener implements View.OnClickListener {
    final ActivityMain activity;
    private final String url;

    public MainLinkClickListener(ActivityMain activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        NetworkChecker checker = new NetworkChecker(this.activity);
        if (checker.isNetworkAvailable()) {
            // Any failure to parse the URL or start the activity is swallowed, so the click still
            // reaches the dismiss step.
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
                ActivityMain.getMainContext(this.activity).startActivity(intent);
            } catch (Exception e) {
            }
        } else {
            Toast.makeText(this.activity, "请检查网络", Toast.LENGTH_SHORT).show();
        }
        if (ActivityMain.getDialog(this.activity) != null) {
            ActivityMain.getDialog(this.activity).dismiss();
        }
    }
}
