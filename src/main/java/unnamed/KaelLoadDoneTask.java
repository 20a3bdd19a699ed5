/*
 * UI-thread step after the summoner load: a new adapter over the activity's summoners list is
 * stored and attached to the list view, and the loading dialog is dismissed if present.
 */
package unnamed;

import com.syvevio.herounion.activity.ActivityKael;

final class KaelLoadDoneTask implements Runnable {
    final KaelLoadTask task;

    KaelLoadDoneTask(KaelLoadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ActivityKael.setSummonerAdapter(this.task.activity, new SummonerAdapter(this.task.activity, this.task.activity.summoners));
        ActivityKael.getListView(this.task.activity).setAdapter(ActivityKael.getSummonerAdapter(this.task.activity));
        if (ActivityKael.getLoadingDialog(this.task.activity) != null) {
            ActivityKael.getLoadingDialog(this.task.activity).dismiss();
        }
    }
}
