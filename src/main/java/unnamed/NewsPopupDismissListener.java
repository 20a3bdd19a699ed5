/*
 * When the news screen's popup closes, clears the activity's popup-showing state through
 * clearPopupShowing.
 */
package unnamed;

import android.widget.PopupWindow;

import com.syvevio.herounion.activity.ActivityNews;

public final class NewsPopupDismissListener
  implements PopupWindow.OnDismissListener
{
  final ActivityNews activity;

  public NewsPopupDismissListener(ActivityNews activity)
  {
    this.activity = activity;
  }

  public final void onDismiss()
  {
    ActivityNews.clearPopupShowing(this.activity);
  }
}
