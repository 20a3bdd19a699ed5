/*
 * Confirm handler for the collection delete dialog, bound to the long-pressed row's position.
 */
package unnamed;

import android.view.View;

import com.syvevio.herounion.activity.ActivityMyCollection;

final class CollectionDeleteListener implements View.OnClickListener {
    final CollectionLongClickListener listener;
    private final int position;

    CollectionDeleteListener(CollectionLongClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The database row is deleted first, while position still indexes that item; removing it
        // from the list earlier would shift the next item into its place and delete the wrong one.
        ActivityMyCollection.getDbHelper(this.listener.collection).remove(this.listener.collection.collections.get(this.position));
        this.listener.collection.collections.remove(this.position);
        ActivityMyCollection.getListView(this.listener.collection).setAdapter(new CollectionAdapter(this.listener.collection, this.listener.collection.collections));
        ActivityMyCollection.getDialog(this.listener.collection).dismiss();
    }
}
