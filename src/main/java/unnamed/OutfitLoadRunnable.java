/*
 * Loads every stored prop into the activity's props on a worker thread, then posts
 * OutfitLoadUiRunnable to the UI thread to show them.
 */
package unnamed;

import com.syvevio.herounion.activity.ActivityOutfit;
import com.syvevio.herounion.model.LdProps;

public final class OutfitLoadRunnable
  implements Runnable
{
  final ActivityOutfit activity;

  public OutfitLoadRunnable(ActivityOutfit activity)
  {
    this.activity = activity;
  }

  public final void run()
  {
    this.activity.props = ActivityOutfit.getPropsDb(this.activity).queryForAll(LdProps.class);
    this.activity.runOnUiThread(new OutfitLoadUiRunnable(this));
  }
}
