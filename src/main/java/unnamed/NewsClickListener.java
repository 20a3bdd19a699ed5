package unnamed;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.syvevio.herounion.R;
import com.syvevio.herounion.activity.ActivityMain;
import com.syvevio.herounion.activity.ActivityNews;

public final class NewsClickListener
  implements View.OnClickListener
{
  final ActivityNews activity;

  public NewsClickListener(ActivityNews paramActivityNews)
  {
    this.activity = paramActivityNews;
  }

  public final void onClick(View paramView)
  {
    switch (paramView.getId())
    {
    default:
      return;
    case R.id.btn_home:
      Intent localIntent = new Intent();
      localIntent.setClass(this.activity, ActivityMain.class);
      localIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      this.activity.startActivity(localIntent);
      return;
    case R.id.btn_setting:
      MenuPopup.create(this.activity, paramView).showAtLocation(paramView, Gravity.CENTER, 0, 0);
      return;
    case R.id.news_sort:
      // news_sort passes the clicked view to changPopState.
      this.activity.changPopState(paramView);
      return;
    // btn_return leaves the switch and reaches finish() below it.
    case R.id.btn_return:
    }
    this.activity.finish();
  }
}
