/*
 * Handles a pick in the outfit category popup. It shows the chosen label on the sort button, maps
 * the label to a filter index and loads that page, then closes the popup if it exists.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.syvevio.herounion.activity.ActivityOutfit;

import java.util.Map;

public final class OutfitItemClickListener
  implements AdapterView.OnItemClickListener
{
  final ActivityOutfit activity;

  public OutfitItemClickListener(ActivityOutfit activity)
  {
    this.activity = activity;
  }

  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    Map map = (Map)parent.getItemAtPosition(position);
    ActivityOutfit.getSortButton(this.activity).setText("" + map.get("key"));
    // The label is trimmed only for the comparison; the button shows it untrimmed.
    String key = map.get("key").toString().trim();
    // Indices 0 to 4 line up with the cases of OutfitFilterRunnable's switch. A label outside
    // these five loads nothing but still dismisses the popup.
    if (key.equals("防御类"))
      ActivityOutfit.loadPropsPage(this.activity, 0);
    else if (key.equals("攻击类"))
      ActivityOutfit.loadPropsPage(this.activity, 1);
    else if (key.equals("法术类"))
      ActivityOutfit.loadPropsPage(this.activity, 2);
    else if (key.equals("移动速度"))
      ActivityOutfit.loadPropsPage(this.activity, 3);
    else if (key.equals("消耗品"))
      ActivityOutfit.loadPropsPage(this.activity, 4);
    if (ActivityOutfit.getPopupWindow(this.activity) != null)
      ActivityOutfit.getPopupWindow(this.activity).dismiss();
  }
}
