/*
 * Waits one second on a background thread, then refreshes the list adapter if there is one and
 * tells the list view that loading more is complete; it fetches nothing itself.
 */
package unnamed;

import android.os.AsyncTask;

import com.syvevio.herounion.activity.ActivityVideo;

public final class VideoLoadMoreTask extends AsyncTask {
	final ActivityVideo activity;
	
	VideoLoadMoreTask(ActivityVideo activity){
		super();
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		try {
			// An interrupted sleep is only printed, and onPostExecute still runs.
			Thread.sleep(1000);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
    protected final void onPostExecute(Object result) {
		if(ActivityVideo.getListAdapter(activity) != null)
		{
			ActivityVideo.getListAdapter(activity).notifyDataSetChanged();
		}
		ActivityVideo.getListView(activity).onLoadMoreComplete();
	}
}
