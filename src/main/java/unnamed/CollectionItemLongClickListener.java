/*
 * Long-click handler attached to each collection row. It returns false, so the long press is not
 * reported as consumed and nothing else is done.
 */
package unnamed;

import android.view.View;

// 长按事件
final class CollectionItemLongClickListener implements View.OnLongClickListener {
    final CollectionAdapter adapter;

    CollectionItemLongClickListener(final CollectionAdapter collectionAdapter) {
        super();
        this.adapter = collectionAdapter;
    }

    @Override
    public final boolean onLongClick(final View v) {
        return false;
    }

}
