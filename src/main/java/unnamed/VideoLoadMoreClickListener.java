/*
 * Shows a loading label and the progress indicator, then asks the activity to load articles;
 * VideoMessageHandler's cases 2 and 3 restore the label and hide the progress.
 */
package unnamed;

import android.view.View;

import com.syvevio.herounion.activity.ActivityVideo;

public final class VideoLoadMoreClickListener implements View.OnClickListener {
	final ActivityVideo activity;
	
	public VideoLoadMoreClickListener(ActivityVideo activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		ActivityVideo.getLoadMoreText(activity).setText("正在加载……");
		ActivityVideo.getLoadProgress(activity).setVisibility(View.VISIBLE);
		activity.loadArticles();
	}
}
