/*
 * Handles a pick in the category popup: it toasts the chosen category's name, asks the activity to
 * load that category's subclass articles using its caId narrowed to int, and closes the popup if
 * it is open.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.syvevio.herounion.activity.ActivityVideo;
import com.syvevio.herounion.model.LcArticle;

public final class VideoCategoryItemListener implements AdapterView.OnItemClickListener {
	final ActivityVideo activity;
	
	public VideoCategoryItemListener(ActivityVideo activity){
		this.activity = activity;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The clicked position indexes the category list.
		Toast.makeText(activity, ((LcArticle) ActivityVideo.getCategoryList(activity).get(position)).getCaName()+"", Toast.LENGTH_SHORT).show();
		// The same position is read again from the category list, so the list must not change
		// between the toast and this call.
		ActivityVideo.loadSubclass(activity, (int) ((LcArticle) ActivityVideo.getCategoryList(activity).get(position)).getCaId());
		if(ActivityVideo.getPopupWindow(activity)!=null){
			ActivityVideo.getPopupWindow(activity).dismiss();
		}
	}

}
