/*
 * Copies the activity's current props into the outfit detail views once OutfitDetailLoader hands
 * it to the UI thread. It sets the icon through the shared image loader, the names, the two
 * prices, the HTML description, and two icon grids built from semicolon-separated unit strings.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.text.Html;
import android.view.View;

import com.syvevio.herounion.AppContext;
import com.syvevio.herounion.R;
import com.syvevio.herounion.activity.ActivityOutfitfinal;

final class OutfitDetailBinder implements Runnable {
	final OutfitDetailLoader owner;
	
	OutfitDetailBinder(OutfitDetailLoader owner){
		this.owner = owner;
	}
	
	@Override
	public final void run() {
		// A small loading bitmap is decoded from resources on every run and shown until the icon
		// URL resolves.
		AppContext.imageLoader.displayImage(ActivityOutfitfinal.getIconView(owner.activity), 
				ActivityOutfitfinal.getProps(owner.activity).getDpIcon(), BitmapFactory.decodeResource(owner.activity.getResources(), R.drawable.icon_loading_small));
		ActivityOutfitfinal.getNameCnText(owner.activity).setText(ActivityOutfitfinal.getProps(owner.activity).getDpName());
		ActivityOutfitfinal.getNameEnText(owner.activity).setText(ActivityOutfitfinal.getProps(owner.activity).getDpTags());
		// Prices are joined to a "G" suffix by string concatenation, so a synthesis price of 1200
		// is shown as "1200G".
		ActivityOutfitfinal.getSumText(owner.activity).setText(ActivityOutfitfinal.getProps(owner.activity).getDpSynthesisPrice()+"G");
		ActivityOutfitfinal.getEveryoneText(owner.activity).setText(ActivityOutfitfinal.getProps(owner.activity).getDpBuyPrice()+"G");
		ActivityOutfitfinal.getContentText(owner.activity).setText(Html.fromHtml(ActivityOutfitfinal.getProps(owner.activity).getDpDes()));
		
		if (ActivityOutfitfinal.getProps(owner.activity).getExpDpSynthesisUnit() != null) {
			// Splitting on ";" gives one HeroIconAdapter item per piece, so "a;b;c" fills three
			// cells; a null unit string hides both the grid and its heading.
			String[] s = ActivityOutfitfinal.getProps(owner.activity).getExpDpSynthesisUnit().split(";");
			ActivityOutfitfinal.getFitGrid(owner.activity).setAdapter(new HeroIconAdapter(owner.activity, s));
		}else{
			ActivityOutfitfinal.getFitGrid(owner.activity).setVisibility(View.GONE);
			ActivityOutfitfinal.getFitText(owner.activity).setVisibility(View.GONE);
		}
		// The upgrade units follow the same rule as the synthesis units, each grid being shown or
		// hidden independently of the other.
		if (ActivityOutfitfinal.getProps(owner.activity).getExpDpUpgradeUnit() != null) {
			String[] t = ActivityOutfitfinal.getProps(owner.activity).getExpDpUpgradeUnit().split(";");
			ActivityOutfitfinal.getAdvanceGrid(owner.activity).setAdapter(new HeroIconAdapter(owner.activity, t));
		}else{
			ActivityOutfitfinal.getAdvanceGrid(owner.activity).setVisibility(View.GONE);
			ActivityOutfitfinal.getAdvanceText(owner.activity).setVisibility(View.GONE);
		}	
	}
}
