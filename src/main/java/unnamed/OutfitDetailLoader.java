/*
 * Looks up the outfit record whose dpId matches the activity's props type, stores the first result
 * as the activity's props, and then hands OutfitDetailBinder to the UI thread to fill the views.
 */
package unnamed;

import com.syvevio.herounion.activity.ActivityOutfitfinal;
import com.syvevio.herounion.model.LdProps;

import java.util.HashMap;
import java.util.List;

public final class OutfitDetailLoader implements Runnable {
	final ActivityOutfitfinal activity;
	
	public OutfitDetailLoader(ActivityOutfitfinal activity){
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("dpId", ActivityOutfitfinal.getPropsType(activity));
		List<?> clist = ActivityOutfitfinal.getPropsDb(activity).queryFileValue(LdProps.class, map);
		// With no match, the props keep whatever value they had before, yet the binder still runs
		// and reads them.
		if(clist.size()>0)
			ActivityOutfitfinal.setProps(activity, (LdProps)clist.get(0));
		activity.runOnUiThread(new OutfitDetailBinder(this));
	}
}
