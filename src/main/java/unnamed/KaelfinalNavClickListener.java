/*
 * Title-bar click dispatch for the single-summoner screen by view id; ids other than return, home
 * and settings do nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.syvevio.herounion.R;
import com.syvevio.herounion.activity.ActivityKaelfinal;
import com.syvevio.herounion.activity.ActivityMain;

/**
 * Title-bar buttons for ActivityKaelfinal.
 */
public final class KaelfinalNavClickListener implements View.OnClickListener {
    final ActivityKaelfinal activity;

    public KaelfinalNavClickListener(ActivityKaelfinal activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_return:
                activity.finish();
                break;
            case R.id.btn_home:
                Intent intent = new Intent();
                intent.setClass(activity, ActivityMain.class);
                // CLEAR_TOP makes home unwind to an existing main activity, finishing the screens
                // above it, rather than stacking another.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                break;
            case R.id.btn_setting:
                // Each settings tap builds a new menu popup and centres it over the window.
                PopupWindow popupSettings = MenuPopup.create(activity, view);
                popupSettings.showAtLocation(view, Gravity.CENTER, 0, 0);
                break;
        }
    }
}
