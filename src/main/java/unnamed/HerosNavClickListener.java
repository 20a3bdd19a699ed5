/*
 * Click handler for the hero list's title bar: return, home and settings, plus the sort button
 * that toggles the popup through changPopState.
 */
package unnamed;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.syvevio.herounion.R;
import com.syvevio.herounion.activity.ActivityHeros;
import com.syvevio.herounion.activity.ActivityMain;

/**
 * Title-bar buttons for ActivityHeros.
 */
public final class HerosNavClickListener implements View.OnClickListener {
    final ActivityHeros activity;

    public HerosNavClickListener(ActivityHeros activity) {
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
                // CLEAR_TOP finishes the activities stacked above an existing main activity, so
                // home unwinds back to it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                break;
            case R.id.btn_setting:
                // A new settings popup is built on each tap and shown centred.
                PopupWindow popupSettings = MenuPopup.create(activity, view);
                popupSettings.showAtLocation(view, Gravity.CENTER, 0, 0);
                break;
            case R.id.news_sort:
                // The tapped sort view itself is handed to the activity.
                activity.changPopState(view);
                break;
        }
    }
}
