/*
 * Background lookup of one summoner by the activity's index, matched on the dsId field, after
 * which KaelfinalShowTask fills the screen on the UI thread.
 */
package unnamed;

import com.syvevio.herounion.activity.ActivityKaelfinal;
import com.syvevio.herounion.model.LdSummoner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class KaelfinalLoadTask implements Runnable {
    final ActivityKaelfinal activity;

    public KaelfinalLoadTask(ActivityKaelfinal activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Map<String, Object> args = new HashMap();
        args.put("dsId", ActivityKaelfinal.getIndex(this.activity));
        List<LdSummoner> vals = ActivityKaelfinal.getDbHelper(this.activity).queryFileValue(LdSummoner.class, args);
        // Only the first match is kept; with no match the activity's summoner is left as it was.
        if (vals.size() > 0) {
            ActivityKaelfinal.setSummoner(this.activity, vals.get(0));
        }

        this.activity.runOnUiThread(new KaelfinalShowTask(this));
    }
}
