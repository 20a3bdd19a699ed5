/*
 * Rebuilds ActivityOutfit's list by wrapping the activity's props in a fresh OutfitAdapter and
 * setting it on the list view, then dismisses the loading dialog if one exists.
 */
package unnamed;

import com.syvevio.herounion.activity.ActivityOutfit;

final class OutfitListUpdater implements Runnable {
	final OutfitFilterRunnable owner;
	
	OutfitListUpdater(OutfitFilterRunnable owner){
		this.owner = owner;
	}
	
	@Override
	public final void run() {	
		ActivityOutfit.setDataAdapter(owner.activity, new OutfitAdapter(owner.activity,owner.activity.props));
		ActivityOutfit.getListView(owner.activity).setAdapter(ActivityOutfit.getDataAdapter(owner.activity));  
		//关闭进度
		if(ActivityOutfit.getLoadingDialog(owner.activity) != null){
			ActivityOutfit.getLoadingDialog(owner.activity).dismiss();
		}
	}
}
