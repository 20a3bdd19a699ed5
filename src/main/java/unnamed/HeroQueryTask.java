/*
 * Background job that loads every hero from the database into the activity, then hands display to
 * HeroQueryDoneTask on the UI thread.
 */
package unnamed;

import com.syvevio.herounion.activity.ActivityHeros;
import com.syvevio.herounion.model.LdHero;

public final class HeroQueryTask implements Runnable {
    final ActivityHeros activity;

    public HeroQueryTask(ActivityHeros activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ActivityHeros.setHeroes(this.activity, ActivityHeros.getDbHelper(this.activity).queryForAll(LdHero.class));
        this.activity.runOnUiThread(new HeroQueryDoneTask(this));
    }
}
