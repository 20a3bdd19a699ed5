/*
 * Row click handler that stores the adapter's hero at this row's index in the static
 * ActivityHeros.selectedHero, then starts ActivityHeroDb from the adapter's context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syvevio.herounion.activity.ActivityHeroDb;
import com.syvevio.herounion.activity.ActivityHeros;

final class HeroRowClickListener implements View.OnClickListener {
	final HeroAdapter adapter;
	private final int position;

	@Override
	public final void onClick(View v) {
		// The hero is handed over through a static field, set before the activity starts. The
		// position is read at click time, so whatever item is now at that index is used.
		ActivityHeros.selectedHero = adapter.heroes.get(position);
		// The Intent carries no extras, so ActivityHeroDb has only the static field to find the
		// hero.
		Intent in = new Intent();
		in.setClass(adapter.context, ActivityHeroDb.class);
		adapter.context.startActivity(in);
	}

	HeroRowClickListener(HeroAdapter adapter, int position) {
		this.adapter=adapter;
		this.position = position;
	}

}
