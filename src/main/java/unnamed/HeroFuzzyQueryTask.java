/*
 * Background search that replaces the activity's hero list with the database's fuzzy matches for
 * the keyword, then posts HeroFuzzyQueryDoneTask to display them on the UI thread.
 */
package unnamed;

import com.syvevio.herounion.activity.ActivityHeros;
import com.syvevio.herounion.model.LdHero;

public final class HeroFuzzyQueryTask implements Runnable {
    final ActivityHeros activity;
    private final String keyword;

    public HeroFuzzyQueryTask(ActivityHeros activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public final void run() {
        ActivityHeros.setHeroes(this.activity, ActivityHeros.getDbHelper(this.activity).fuzzyHero(LdHero.class, this.keyword));
        this.activity.runOnUiThread(new HeroFuzzyQueryDoneTask(this));
    }
}
