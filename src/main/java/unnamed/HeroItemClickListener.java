/*
 * Opens the hero detail screen for the tapped row.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.syvevio.herounion.activity.ActivityHeroDb;
import com.syvevio.herounion.activity.ActivityHeros;
import com.syvevio.herounion.model.LdHero;

public final class HeroItemClickListener implements AdapterView.OnItemClickListener {
    final ActivityHeros activity;

    public HeroItemClickListener(ActivityHeros activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The intent carries no extras; the tapped hero is handed over through the static
        // selectedHero field, looked up by position in the activity's current hero list.
        ActivityHeros.selectedHero = (LdHero) ActivityHeros.getHeroes(this.activity).get(position);
        // Logs the hero's name to standard output.
        System.out.println("dhbCnName:" + ActivityHeros.selectedHero.getDhbCnName());
        Intent intent = new Intent(this.activity, ActivityHeroDb.class);
        this.activity.startActivity(intent);
    }
}
