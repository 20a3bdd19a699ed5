/*
 * Filters the stored props by category on a worker thread, then posts OutfitListUpdater to the UI
 * thread. An item is kept when its tag text contains any name listed for the chosen category.
 */
package unnamed;

import com.syvevio.herounion.activity.ActivityOutfit;
import com.syvevio.herounion.model.LdProps;

import java.util.ArrayList;

public final class OutfitFilterRunnable
  implements Runnable
{
  final ActivityOutfit activity;
  private final int filterType;

  public OutfitFilterRunnable(ActivityOutfit activity, int filterType)
  {
    this.activity = activity;
    this.filterType = filterType;
  }

  public final void run()
  {
    this.activity.props = ActivityOutfit.getPropsDb(this.activity).queryForAll(LdProps.class);
    ArrayList<LdProps> filtered = new ArrayList<LdProps>();
    for (LdProps item : this.activity.props)
    {
      // Cases 0, 1 and 2 test the defense, attack and skill name arrays; 3 and 4 each test one
      // fixed tag. Any other filterType keeps nothing.
      switch (this.filterType)
      {
      case 0:
        for (int i = 0; i < ActivityOutfit.getDefenseNames(this.activity).length; i++)
        {
          if (item.getDpTags().contains(ActivityOutfit.getDefenseNames(this.activity)[i]))
          {
            filtered.add(item);
            // One matching name is enough, so an item whose tags contain two names from the array
            // is still added only once.
            break;
          }
        }
        break;
      case 1:
        for (int i = 0; i < ActivityOutfit.getAttackNames(this.activity).length; i++)
        {
          if (item.getDpTags().contains(ActivityOutfit.getAttackNames(this.activity)[i]))
          {
            filtered.add(item);
            break;
          }
        }
        break;
      case 2:
        for (int i = 0; i < ActivityOutfit.getSkillNames(this.activity).length; i++)
        {
          if (item.getDpTags().contains(ActivityOutfit.getSkillNames(this.activity)[i]))
          {
            filtered.add(item);
            break;
          }
        }
        break;
      case 3:
        if (item.getDpTags().contains("移动速度"))
          filtered.add(item);
        break;
      case 4:
        if (item.getDpTags().contains("消耗品"))
          filtered.add(item);
        break;
      default:
        break;
      }
      // The for-each iterator comes from the list loaded above, so reassigning props here does not
      // change which items are walked. If that list is empty, the loop never runs and props keeps
      // the empty query result.
      this.activity.props = filtered;
    }
    this.activity.runOnUiThread(new OutfitListUpdater(this));
  }
}
