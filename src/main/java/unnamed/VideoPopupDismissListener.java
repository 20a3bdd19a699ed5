/*
 * When the category popup is dismissed in any way, calls resetPopupShowing so the activity's popup
 * state matches a closed popup.
 */
package unnamed;

import android.widget.PopupWindow;

import com.syvevio.herounion.activity.ActivityVideo;

public final class VideoPopupDismissListener implements PopupWindow.OnDismissListener {
	final ActivityVideo activity;
	
	public VideoPopupDismissListener(ActivityVideo activity){
		this.activity = activity;
	}
	
	@Override
	public final void onDismiss() {
		ActivityVideo.resetPopupShowing(activity);
	}

}
