/*
 * Worker thread that calls the activity's checkUpdate only when a network connection is available,
 * doing the check on its own thread once started.
 */
package unnamed;

import com.syvevio.herounion.activity.ActivityMain;

public final class MainNetCheckThread extends Thread {
    final ActivityMain activity;

    public MainNetCheckThread(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        NetworkChecker checker = new NetworkChecker(this.activity);
        if (checker.isNetworkAvailable()) {
            this.activity.checkUpdate();
        }
    }
}
