package unnamed;

import com.syvevio.herounion.activity.ActivityOutfit;
import com.syvevio.herounion.model.LdProps;

import java.util.ArrayList;

public final class OutfitFilterRunnable
  implements Runnable
{
  final ActivityOutfit activity;
  private final int filterType;

  public OutfitFilterRunnable(ActivityOutfit paramActivityOutfit, int paramInt)
  {
    this.activity = paramActivityOutfit;
    this.filterType = paramInt;
  }

  /**
   * Always starts from the full table. Types 0 to 2 match any name from their list, types 3 and 4
   * match one fixed tag, and other types keep nothing.
   */
  public final void run()
  {
    this.activity.props = ActivityOutfit.getPropsDb(this.activity).queryForAll(LdProps.class);
    ArrayList<LdProps> localArrayList = new ArrayList<LdProps>();
    for (LdProps localLdProps : this.activity.props)
    {
      switch (this.filterType)
      {
      case 0:
        for (int i = 0; i < ActivityOutfit.getDefenseNames(this.activity).length; i++)
        {
          if (localLdProps.getDpTags().contains(ActivityOutfit.getDefenseNames(this.activity)[i]))
          {
            localArrayList.add(localLdProps);
            // Stops at the first matching name, so a prop is added only once.
            break;
          }
        }
        break;
      case 1:
        for (int i = 0; i < ActivityOutfit.getAttackNames(this.activity).length; i++)
        {
          if (localLdProps.getDpTags().contains(ActivityOutfit.getAttackNames(this.activity)[i]))
          {
            localArrayList.add(localLdProps);
            break;
          }
        }
        break;
      case 2:
        for (int i = 0; i < ActivityOutfit.getSkillNames(this.activity).length; i++)
        {
          if (localLdProps.getDpTags().contains(ActivityOutfit.getSkillNames(this.activity)[i]))
          {
            localArrayList.add(localLdProps);
            break;
          }
        }
        break;
      case 3:
        if (localLdProps.getDpTags().contains("移动速度"))
          localArrayList.add(localLdProps);
        break;
      case 4:
        if (localLdProps.getDpTags().contains("消耗品"))
          localArrayList.add(localLdProps);
        break;
      default:
        break;
      }
      // The for-each keeps iterating the list it started with, so reassigning props does not
      // change which items are visited. With an empty table, props stays the query result.
      this.activity.props = localArrayList;
    }
    this.activity.runOnUiThread(new OutfitListUpdater(this));
  }
}
