/*
 * Short-click handler for a collection row: it opens ActivityNewsfinal for the entry at the bound
 * position. The entry's aId is passed as an extra and, in string form, as the intent action.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syvevio.herounion.activity.ActivityNewsfinal;

// 短按事件，跳入详情
final class CollectionItemClickListener implements View.OnClickListener {
    final CollectionAdapter adapter;
    private final int position;

    CollectionItemClickListener(final CollectionAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View v) {
        Intent intent = new Intent();
        intent.putExtra("aId", adapter.collections.get(position).getaId());
        intent.setAction(String.valueOf(adapter.collections.get(position).getaId()));
        // The "wgw" extra is always added, with the same literal value.
        intent.putExtra("wgw", "wgw");
        intent.setClass(adapter.context, ActivityNewsfinal.class);
        adapter.context.startActivity(intent);
    }
}
