/*
 * Runs on the UI thread once all heroes are loaded: a new adapter over the activity's hero list is
 * stored and set on the list view, and the loading dialog, if any, is dismissed.
 */
package unnamed;

import com.syvevio.herounion.activity.ActivityHeros;

final class HeroQueryDoneTask implements Runnable {
    final HeroQueryTask task;

    HeroQueryDoneTask(HeroQueryTask task) {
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
