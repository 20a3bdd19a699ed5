/*
 * Dispatches the summoner list screen's title-bar clicks by view id: return closes the screen,
 * home goes to the main activity and settings opens the menu popup; other ids are ignored.
 */
package unnamed;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.syvevio.herounion.R;
import com.syvevio.herounion.activity.ActivityKael;
import com.syvevio.herounion.activity.ActivityMain;

/**
 * Title-bar buttons for ActivityKael.
 */
public final class KaelNavClickListener implements View.OnClickListener {
    final ActivityKael activity;

    public KaelNavClickListener(ActivityKael activity) {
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
                // With CLEAR_TOP, activities above an existing main activity are finished rather
                // than another one being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                break;
            case R.id.btn_setting:
                // The popup is created fresh on each click.
                PopupWindow popupSettings = MenuPopup.create(activity, view);
                popupSettings.showAtLocation(view, Gravity.CENTER, 0, 0);
                break;
        }
    }
}
