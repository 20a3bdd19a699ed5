package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.syvevio.herounion.activity.ActivityNews;
import com.syvevio.herounion.model.LcArticle;

public final class NewsItemClickListener
  implements AdapterView.OnItemClickListener
{
  final ActivityNews activity;

  public NewsItemClickListener(ActivityNews paramActivityNews)
  {
    this.activity = paramActivityNews;
  }

  /**
   * paramInt indexes the popup items. The category id is narrowed from long to int for loadPage.
   * The popup is dismissed only if it still exists.
   */
  public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    Toast.makeText(this.activity, String.valueOf(((LcArticle)ActivityNews.getPopupItems(this.activity).get(paramInt)).getCaName()), Toast.LENGTH_SHORT).show();
    ActivityNews.loadPage(this.activity, (int)((LcArticle)ActivityNews.getPopupItems(this.activity).get(paramInt)).getCaId());
    if (ActivityNews.getPopupWindow(this.activity) != null)
      ActivityNews.getPopupWindow(this.activity).dismiss();
  }
}
