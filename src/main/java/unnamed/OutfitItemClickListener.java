package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.syvevio.herounion.activity.ActivityOutfit;

import java.util.Map;

public final class OutfitItemClickListener
  implements AdapterView.OnItemClickListener
{
  final ActivityOutfit activity;

  public OutfitItemClickListener(ActivityOutfit paramActivityOutfit)
  {
    this.activity = paramActivityOutfit;
  }

  public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    Map localMap = (Map)paramAdapterView.getItemAtPosition(paramInt);
    ActivityOutfit.getSortButton(this.activity).setText("" + localMap.get("key"));
    // The trimmed label selects pages 0 to 4. An unknown label only changes the button text, and
    // the popup is dismissed either way.
    String str = localMap.get("key").toString().trim();
    if (str.equals("防御类"))
      ActivityOutfit.loadPropsPage(this.activity, 0);
    else if (str.equals("攻击类"))
      ActivityOutfit.loadPropsPage(this.activity, 1);
    else if (str.equals("法术类"))
      ActivityOutfit.loadPropsPage(this.activity, 2);
    else if (str.equals("移动速度"))
      ActivityOutfit.loadPropsPage(this.activity, 3);
    else if (str.equals("消耗品"))
      ActivityOutfit.loadPropsPage(this.activity, 4);
    if (ActivityOutfit.getPopupWindow(this.activity) != null)
      ActivityOutfit.getPopupWindow(this.activity).dismiss();
  }
}
