/*
 * When the outfit category popup closes, clears the activity's popup-showing state through
 * clearPopupShowing, as the news screen does for its own popup.
 */
package unnamed;

import android.widget.PopupWindow;

import com.syvevio.herounion.activity.ActivityOutfit;

public final class OutfitPopupDismissListener
  implements PopupWindow.OnDismissListener
{
  final ActivityOutfit activity;

  public OutfitPopupDismissListener(ActivityOutfit activity)
  {
    this.activity = activity;
  }

  public final void onDismiss()
  {
    ActivityOutfit.clearPopupShowing(this.activity);
  }
}
