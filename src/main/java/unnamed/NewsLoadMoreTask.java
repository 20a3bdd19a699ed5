/*
 * Fetches nothing itself. It waits about one second off the UI thread, then refreshes the adapter
 * if one exists and tells the list view that its load-more has finished.
 */
package unnamed;

import android.os.AsyncTask;

import com.syvevio.herounion.activity.ActivityNews;

public final class NewsLoadMoreTask extends AsyncTask {
    final ActivityNews activity;

    NewsLoadMoreTask(ActivityNews activity) {
        this.activity = activity;
    }

    private static Void waitOneSecond() {
        try {
            // An interrupt ends the wait early; the exception is printed and the task still
            // completes.
            Thread.sleep(1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    protected final Object doInBackground(Object[] params) {
        return waitOneSecond();
    }

    protected final void onPostExecute(Object result) {
        if (ActivityNews.getListAdapter(this.activity) != null)
            ActivityNews.getListAdapter(this.activity).notifyDataSetChanged();
        ActivityNews.getListView(this.activity).onLoadMoreComplete();
    }
}
