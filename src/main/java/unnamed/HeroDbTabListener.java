/*
 * Switches the hero detail screen between its material, skills and background tabs as the radio
 * buttons change. Each case shows one layout, hides the other two, marks only the chosen button
 * with the selected background, then fills the visible tab's content.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.syvevio.herounion.R;
import com.syvevio.herounion.activity.ActivityHeroDb;

public final class HeroDbTabListener implements CompoundButton.OnCheckedChangeListener {
    final ActivityHeroDb activity;

    public HeroDbTabListener(ActivityHeroDb activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only the checked event acts; an uncheck event, such as one sent to a button losing its
        // selection, changes nothing.
        if (isChecked) {
            int btnId = compoundButton.getId();
            // Ids other than the three tab buttons match no case and change nothing.
            switch (btnId) {
                case R.id.radioButton_material:
                    ActivityHeroDb.getLayoutMaterial(this.activity).setVisibility(View.VISIBLE);
                    ActivityHeroDb.getLayoutSkills(this.activity).setVisibility(View.GONE);
                    ActivityHeroDb.getLayoutBg(this.activity).setVisibility(View.GONE);
                    // Exactly one of the three buttons gets hero_dtata_item_selected in each case,
                    // so the highlight follows the visible layout.
                    ActivityHeroDb.getRadioMaterial(this.activity).setBackgroundResource(R.drawable.hero_dtata_item_selected);
                    ActivityHeroDb.getRadioSkills(this.activity).setBackgroundResource(R.drawable.hero_dtata_item);
                    ActivityHeroDb.getRadioBg(this.activity).setBackgroundResource(R.drawable.hero_dtata_item);
                    // Statistics are refreshed each time this tab is chosen, after it becomes
                    // visible.
                    ActivityHeroDb.refreshStats(this.activity);
                    break;
                case R.id.radioButton_skills:
                    ActivityHeroDb.getLayoutMaterial(this.activity).setVisibility(View.GONE);
                    ActivityHeroDb.getLayoutSkills(this.activity).setVisibility(View.VISIBLE);
                    ActivityHeroDb.getLayoutBg(this.activity).setVisibility(View.GONE);
                    ActivityHeroDb.getRadioMaterial(this.activity).setBackgroundResource(R.drawable.hero_dtata_item);
                    ActivityHeroDb.getRadioSkills(this.activity).setBackgroundResource(R.drawable.hero_dtata_item_selected);
                    ActivityHeroDb.getRadioBg(this.activity).setBackgroundResource(R.drawable.hero_dtata_item);
                    // Skill content is bound each time this tab is chosen.
                    ActivityHeroDb.bindSkills(this.activity);
                    break;
                case R.id.radioButton_bg:
                    ActivityHeroDb.getLayoutMaterial(this.activity).setVisibility(View.GONE);
                    ActivityHeroDb.getLayoutSkills(this.activity).setVisibility(View.GONE);
                    ActivityHeroDb.getLayoutBg(this.activity).setVisibility(View.VISIBLE);
                    ActivityHeroDb.getRadioMaterial(this.activity).setBackgroundResource(R.drawable.hero_dtata_item);
                    ActivityHeroDb.getRadioSkills(this.activity).setBackgroundResource(R.drawable.hero_dtata_item);
                    ActivityHeroDb.getRadioBg(this.activity).setBackgroundResource(R.drawable.hero_dtata_item_selected);
                    // Background content is likewise bound on each selection.
                    ActivityHeroDb.bindBackground(this.activity);
                    break;
            }
        }
    }
}
