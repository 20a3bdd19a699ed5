package unnamed;

import android.view.View;

import com.syvevio.herounion.activity.ActivityNews;

public final class NewsRetryClickListener
  implements View.OnClickListener
{
  final ActivityNews activity;

  public NewsRetryClickListener(ActivityNews paramActivityNews)
  {
    this.activity = paramActivityNews;
  }

  /**
   * The footer shows the loading label and spinner before refreshData starts.
   */
  public final void onClick(View paramView)
  {
    ActivityNews.getLoadMoreText(this.activity).setText("正在加载……");
    ActivityNews.getLoadMoreProgress(this.activity).setVisibility(View.VISIBLE);
    this.activity.refreshData();
  }
}
