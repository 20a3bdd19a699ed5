/*
 * Click handler for the image screen's title bar: return finishes it, home goes back to the main
 * screen, and settings opens the menu popup centred on screen.
 */
package unnamed;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.syvevio.herounion.R;
import com.syvevio.herounion.activity.ActivityImage;
import com.syvevio.herounion.activity.ActivityMain;

/**
 * Title-bar buttons for ActivityImage.
 */
public final class ImageClickListener implements View.OnClickListener {
    final ActivityImage activity;

    public ImageClickListener(ActivityImage activity) {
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
                // CLEAR_TOP finishes whatever sits above an existing main activity in the task,
                // instead of adding a second one on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                break;
            case R.id.btn_setting:
                MenuPopup.create(activity, view).showAtLocation(view, Gravity.CENTER, 0, 0);
                break;
        }
    }
}
