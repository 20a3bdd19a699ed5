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
        Intent intent1 = new Intent();
        intent1.putExtra("aId", adapter.collections.get(position).getaId());
        intent1.setAction(String.valueOf(adapter.collections.get(position).getaId()));
        intent1.putExtra("wgw", "wgw");
        intent1.setClass(adapter.context, ActivityNewsfinal.class);
        adapter.context.startActivity(intent1);
    }
}
