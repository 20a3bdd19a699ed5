/*
 * UI-thread step after a fuzzy hero search: it wraps the activity's current hero list in a new
 * adapter, stores and installs it, and closes the loading dialog if one exists.
 */
package unnamed;

import com.syvevio.herounion.activity.ActivityHeros;

final class HeroFuzzyQueryDoneTask implements Runnable {
    final HeroFuzzyQueryTask task;

    HeroFuzzyQueryDoneTask(HeroFuzzyQueryTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ActivityHeros.setHeroAdapter(this.task.activity, new HeroAdapter(this.task.activity, ActivityHeros.getHeroes(this.task.activity)));
        ActivityHeros.getHeroListView(this.task.activity).setAdapter(ActivityHeros.getHeroAdapter(this.task.activity));
        if (ActivityHeros.getLoadingDialog(this.task.activity) != null) {
            ActivityHeros.getLoadingDialog(this.task.activity).dismiss();
        }
    }
}
