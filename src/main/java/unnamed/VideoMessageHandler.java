/*
 * Applies load results on the UI thread. Message 1 from VideoArticleLoader holds the first list.
 * Message 2 from VideoMoreLoader means new articles were saved, and message 3 means none. For any
 * message other than 1 that carries a list, the adapter's rows are replaced before the switch
 * runs. Case 2 then restores the scroll position from the values kept by the scroll listeners. For
 * example, first visible item 15 with 5 visible gives last index 19 and offset 5, so the selection
 * is 19 - 5 + 1 = 15.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.syvevio.herounion.activity.ActivityVideo;
import com.syvevio.herounion.model.LaArticle;

import java.util.List;

public final class VideoMessageHandler extends Handler {
	final ActivityVideo activity;
	
	public VideoMessageHandler(ActivityVideo activity){
		super();
		this.activity = activity;
	}
	
	@Override
    public final void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		List<LaArticle> newsArticles ;
		// 2 and 3 after a fetched page carry every stored article of the type for the adapter's rows
		if (msg.what != 1 && msg.obj != null) {
			// This path needs an existing adapter, because it is used without a null check, unlike
			// in case 2.
			ActivityVideo.getListAdapter(activity).articles.clear();
			for(LaArticle laa : (List<LaArticle>) msg.obj)
			{
				ActivityVideo.getListAdapter(activity).addArticle(laa);
			}
			ActivityVideo.getListAdapter(activity).notifyDataSetChanged();
		}
		switch (msg.what) 
		{
			case 1:
				newsArticles = (List<LaArticle>) msg.obj;
				if(newsArticles == null || newsArticles.size() == 0)
				{
					ActivityVideo.getLoadingView(activity).setVisibility(View.GONE);
					ActivityVideo.getListView(activity).setVisibility(View.GONE);
					ActivityVideo.getNoDataText(activity).setVisibility(View.VISIBLE);
				}
				else 
				{
					ActivityVideo.getLoadingView(activity).setVisibility(View.GONE);
					ActivityVideo.getListView(activity).setVisibility(View.VISIBLE);
					// A non-empty first list gets a new adapter rather than updating the old one,
					// so rows from a previous category are not kept.
					ActivityVideo.setListAdapter(activity, new VideoArticleAdapter(activity,newsArticles,ActivityVideo.getCategoryId(activity)));
					ActivityVideo.getListView(activity).attachAdapter(ActivityVideo.getListAdapter(activity));
				}
				break;
			case 2:
				if(ActivityVideo.getListAdapter(activity) != null)
				{
					ActivityVideo.getListAdapter(activity).notifyDataSetChanged();
				}
				ActivityVideo.getListView(activity).setSelection(ActivityVideo.getLastVisibleIndex(activity) -ActivityVideo.getScrollOffset(activity)+1);
				ActivityVideo.getLoadMoreText(activity).setText("加载更多");
				ActivityVideo.getLoadProgress(activity).setVisibility(View.GONE);
				ActivityVideo.showMessage(activity, "加载了" + ActivityVideo.getNewCount(activity) +"条数据");
				break;
			case 3:
				ActivityVideo.getLoadMoreText(activity).setText("加载更多");
				ActivityVideo.getLoadProgress(activity).setVisibility(View.GONE);
				// Case 3 keeps the rows and position as they are and only resets the load-more
				// label and progress.
				ActivityVideo.showMessage(activity,"没有更多数据！");
				break;
		}
	}
}
