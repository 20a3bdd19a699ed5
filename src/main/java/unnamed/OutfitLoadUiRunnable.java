/*
 * On the UI thread, builds a new OutfitAdapter over the loaded props, sets it on the list view and
 * dismisses the loading dialog when one exists.
 */
package unnamed;

import com.syvevio.herounion.activity.ActivityOutfit;

final class OutfitLoadUiRunnable
  implements Runnable
{
  final OutfitLoadRunnable loader;

  OutfitLoadUiRunnable(OutfitLoadRunnable loader)
  {
    this.loader = loader;
  }

  public final void run()
  {
    ActivityOutfit.setDataAdapter(this.loader.activity, new OutfitAdapter(this.loader.activity, this.loader.activity.props));
    ActivityOutfit.getListView(this.loader.activity).setAdapter(ActivityOutfit.getDataAdapter(this.loader.activity));
    if (ActivityOutfit.getLoadingDialog(this.loader.activity) != null)
      ActivityOutfit.getLoadingDialog(this.loader.activity).dismiss();
  }
}
