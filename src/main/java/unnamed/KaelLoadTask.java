/*
 * Background job that reads every LdSummoner row into the activity's summoners field, then posts
 * KaelLoadDoneTask so the list is built on the UI thread.
 */
package unnamed;

import com.syvevio.herounion.activity.ActivityKael;
import com.syvevio.herounion.model.LdSummoner;

public final class KaelLoadTask implements Runnable {
    final ActivityKael activity;

    public KaelLoadTask(ActivityKael activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.summoners = ActivityKael.getDbHelper(this.activity).queryForAll(LdSummoner.class);
        this.activity.runOnUiThread(new KaelLoadDoneTask(this));
    }
}
