/*
 * Handles a pick from the hero screen's suggestion list: the row's key value becomes the sort
 * button's label and the hero list is reloaded for it.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.syvevio.herounion.activity.ActivityHeros;

import java.util.Map;

public final class HerosSuggestClickListener implements AdapterView.OnItemClickListener {
    final ActivityHeros activity;

    public HerosSuggestClickListener(ActivityHeros activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Map<String, Object> map = (Map) parent.getItemAtPosition(position);
        // Rows are maps; the text comes from their key entry, which is trimmed before the reload.
        ActivityHeros.getSortButton(this.activity).setText("" + map.get("key"));
        ActivityHeros.loadHeroes(this.activity, map.get("key").toString().trim());
        if (ActivityHeros.getPopupWindow(this.activity) != null) {
            ActivityHeros.getPopupWindow(this.activity).dismiss();
        }
    }
}
