/*
 * Handles clicks on the collection screen's title-bar buttons by view id. It goes home, opens the
 * settings popup or closes the screen, and ignores any other id.
 */
package unnamed;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.syvevio.herounion.R;
import com.syvevio.herounion.activity.ActivityMain;
import com.syvevio.herounion.activity.ActivityMyCollection;

public final class MyCollectionClickListener
  implements View.OnClickListener
{
  final ActivityMyCollection activity;

  public MyCollectionClickListener(ActivityMyCollection activity)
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
      // CLEAR_TOP brings an existing main screen in this task to the front and finishes the
      // screens above it, instead of stacking a new copy.
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      this.activity.startActivity(intent);
      return;
    case R.id.btn_setting:
      MenuPopup.create(this.activity, view).showAtLocation(view, Gravity.CENTER, 0, 0);
      return;
    // This case has no body, so control leaves the switch and reaches finish(); every other case
    // returns before it.
    case R.id.btn_return:
    }
    this.activity.finish();
  }
}
