/*
 * Cancel button handler for the collection delete dialog: it only dismisses the dialog currently
 * stored on the collection activity and deletes nothing.
 */
package unnamed;

import android.view.View;

import com.syvevio.herounion.activity.ActivityMyCollection;

final class CollectionCancelListener implements View.OnClickListener {
    final CollectionLongClickListener listener;

    CollectionCancelListener(CollectionLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        ActivityMyCollection.getDialog(this.listener.collection).dismiss();
    }
}
