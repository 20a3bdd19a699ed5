/*
 * Close-button handler for the main activity's dialog; it dismisses the dialog only when one is
 * stored, so a click with none does nothing.
 */
package unnamed;

import android.view.View;

import com.syvevio.herounion.activity.ActivityMain;

public final class MainDismissClickListener implements View.OnClickListener {
    final ActivityMain activity;

    public MainDismissClickListener(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (ActivityMain.getDialog(this.activity) != null) {
            ActivityMain.getDialog(this.activity).dismiss();
        }
    }
}
