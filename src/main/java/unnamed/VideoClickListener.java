/*
 * Routes clicks on the video list screen by id: return finishes the activity, home goes back to
 * ActivityMain, settings opens MenuPopup centred over the clicked view, and the sort view toggles
 * the category popup through changPopState. Other ids are ignored.
 */
package unnamed;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.syvevio.herounion.R;
import com.syvevio.herounion.activity.ActivityMain;
import com.syvevio.herounion.activity.ActivityVideo;

public final class VideoClickListener implements View.OnClickListener {
	final ActivityVideo activity;
	
	public VideoClickListener(ActivityVideo activity){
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
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);   
				activity.startActivity(intent);
				return;
			case R.id.btn_setting:
				MenuPopup.create(activity, v).showAtLocation(v, Gravity.CENTER, 0, 0);
				return;
			case R.id.news_sort: 
				activity.changPopState(v);
				return;
		}
	}
	
}
