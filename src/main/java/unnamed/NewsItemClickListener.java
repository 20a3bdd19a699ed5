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

  public NewsItemClickListener(ActivityNews activity)
  {
    this.activity = activity;
  }

  /**
   * position indexes the popup items. The category id is narrowed from long to int for loadPage.
   * The popup is dismissed only if it still exists.
   */
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    Toast.makeText(this.activity, String.valueOf(((LcArticle)ActivityNews.getPopupItems(this.activity).get(position)).getCaName()), Toast.LENGTH_SHORT).show();
    ActivityNews.loadPage(this.activity, (int)((LcArticle)ActivityNews.getPopupItems(this.activity).get(position)).getCaId());
    if (ActivityNews.getPopupWindow(this.activity) != null)
      ActivityNews.getPopupWindow(this.activity).dismiss();
  }
}
