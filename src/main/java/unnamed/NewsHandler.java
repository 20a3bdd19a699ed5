/*
 * Applies background load results to the news list on the Looper it was created on.
 * NewsInitialLoadRunnable posts code 1 with the first articles, and NewsLoadMoreRunnable posts 2
 * or 3. For code 2, and for code 3 when a list is attached, the adapter's rows are replaced first.
 * Each code then adjusts the loading view, the list, the load-more footer and a short message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.syvevio.herounion.activity.ActivityNews;
import com.syvevio.herounion.model.LaArticle;

import java.util.List;

public final class NewsHandler extends Handler {
    final ActivityNews activity;

    public NewsHandler(ActivityNews activity) {
        this.activity = activity;
    }

    // 1: first page loaded, 2: more items loaded, 3: nothing more to load
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 2 and 3 after a fetched page carry every stored article of the type for the adapter's rows
        if (msg.what != 1 && msg.obj != null) {
            // The rows are cleared and then refilled one by one, so the adapter ends up holding
            // exactly the message's articles, in their order.
            ActivityNews.getListAdapter(this.activity).articles.clear();
            for (LaArticle article : (List<LaArticle>) msg.obj)
                ActivityNews.getListAdapter(this.activity).addArticle(article);
            ActivityNews.getListAdapter(this.activity).notifyDataSetChanged();
        }
        switch (msg.what) {
            default:
                return;
            case 1:
                List articles = (List) msg.obj;
                // A null or empty first page hides both the spinner and the list and shows the
                // no-data text. loadArticles is still called in this case.
                if ((articles == null) || (articles.size() == 0)) {
                    ActivityNews.getLoadingView(this.activity).setVisibility(View.GONE);
                    ActivityNews.getListView(this.activity).setVisibility(View.GONE);
                    ActivityNews.getNoDataText(this.activity).setVisibility(View.VISIBLE);
                    ActivityNews.loadArticles(this.activity);
                    return;
                }
                // A new adapter for the current news type is built from the articles and attached,
                // replacing any earlier one.
                ActivityNews.setListAdapter(this.activity, new ArticleAdapter(this.activity, articles, ActivityNews.getNewsType(this.activity)));
                ActivityNews.getListView(this.activity).attachAdapter(ActivityNews.getListAdapter(this.activity));
                ActivityNews.getLoadingView(this.activity).setVisibility(View.GONE);
                ActivityNews.getListView(this.activity).setVisibility(View.VISIBLE);
                ActivityNews.loadArticles(this.activity);
                return;
            case 2:
                if (ActivityNews.getListAdapter(this.activity) != null)
                    ActivityNews.getListAdapter(this.activity).notifyDataSetChanged();
                // Restores the first visible row. With row 10 first and 5 rows visible,
                // lastVisibleIndex 14 minus visibleItemCount 5 plus 1 gives 10.
                ActivityNews.getListView(this.activity).setSelection(ActivityNews.getLastVisibleIndex(this.activity) - ActivityNews.getVisibleItemCount(this.activity) + 1);
                // Codes 2 and 3 both put the footer back to its idle text and hide its progress
                // bar, undoing the loading state that NewsRetryClickListener sets.
                ActivityNews.getLoadMoreText(this.activity).setText("加载更多");
                ActivityNews.getLoadMoreProgress(this.activity).setVisibility(View.GONE);
                // savedCount holds the count that saveArticles returned in NewsLoadMoreRunnable.
                ActivityNews.showMessage(this.activity, "加载了" + ActivityNews.getSavedCount(this.activity) + "条数据");
                return;
            case 3:
                ActivityNews.getLoadMoreText(this.activity).setText("加载更多");
                ActivityNews.getLoadMoreProgress(this.activity).setVisibility(View.GONE);
                // Code 3 reports that nothing more is available, so no row count is shown.
                ActivityNews.showMessage(this.activity, "没有更多数据！");
                return;
        }
    }
}
