/*
 * Dispatches clicks on the news list screen's buttons by view id: home, the settings popup, the
 * sort control and closing the screen. Other ids are ignored.
 */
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

  public NewsClickListener(ActivityNews activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    switch (view.getId())
    {
    default:
      return;
    case R.id.btn_home:
      Intent intent = new Intent();
      intent.setClass(this.activity, ActivityMain.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      this.activity.startActivity(intent);
      return;
    case R.id.btn_setting:
      MenuPopup.create(this.activity, view).showAtLocation(view, Gravity.CENTER, 0, 0);
      return;
    // The clicked sort view itself is handed to changPopState.
    case R.id.news_sort:
      this.activity.changPopState(view);
      return;
    // Return is the only case that falls out of the switch to finish(); the others return first.
    case R.id.btn_return:
    }
    this.activity.finish();
  }
}
