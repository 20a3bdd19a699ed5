/*
 * Whenever the hero screen's popup closes, the activity's popup state is reset through
 * resetPopupState.
 */
package unnamed;

import android.widget.PopupWindow;

import com.syvevio.herounion.activity.ActivityHeros;

public final class HerosDismissListener implements PopupWindow.OnDismissListener {
    final ActivityHeros activity;

    public HerosDismissListener(ActivityHeros activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        ActivityHeros.resetPopupState(this.activity);
    }
}
