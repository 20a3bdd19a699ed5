/*
 * Click handler for the hero detail screen's title-bar buttons, dispatching on the clicked view's
 * id; ids other than the three handled are ignored.
 */
package unnamed;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.syvevio.herounion.R;
import com.syvevio.herounion.activity.ActivityHeroDb;
import com.syvevio.herounion.activity.ActivityMain;

/**
 * Title-bar buttons for ActivityHeroDb.
 */
public final class HeroDbNavListener implements View.OnClickListener {
    final ActivityHeroDb activity;

    public HeroDbNavListener(ActivityHeroDb activity) {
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
                // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing main activity
                // in the task, so home returns to it rather than piling screens on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                break;
            case R.id.btn_setting:
                // The settings menu popup is built fresh on each click and centred on screen.
                PopupWindow popupSettings = MenuPopup.create(activity, view);
                popupSettings.showAtLocation(view, Gravity.CENTER, 0, 0);
                break;
        }
    }
}
