/*
 * Routes clicks on the outfit detail screen by id: return finishes the activity, home goes back to
 * ActivityMain, and settings opens MenuPopup centred over the clicked view. Unlike the list screen
 * there is no sort case, and other ids are ignored.
 */
package unnamed;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.syvevio.herounion.R;
import com.syvevio.herounion.activity.ActivityMain;
import com.syvevio.herounion.activity.ActivityOutfitfinal;

public final class OutfitDetailClickListener implements View.OnClickListener {
	final ActivityOutfitfinal activity;
	
	public OutfitDetailClickListener(ActivityOutfitfinal activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.btn_return:
				this.activity.finish();
				return;
			case R.id.btn_home:
				Intent intent = new Intent();
				intent.setClass(activity, ActivityMain.class);
				// CLEAR_TOP finishes the activities above an ActivityMain that is already in the
				// task instead of stacking a new one.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);   
				activity.startActivity(intent);
				return;
			case R.id.btn_setting:
				MenuPopup.create(activity, v).showAtLocation(v, Gravity.CENTER, 0, 0);
				return;
		}
	}
		
}
