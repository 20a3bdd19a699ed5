/*
 * Runs on the UI thread after the collection query and shows the loaded collections by installing
 * a new adapter over the activity's collections list.
 */
package unnamed;

import com.syvevio.herounion.activity.ActivityMyCollection;

final class CollectionLoadDoneTask implements Runnable {
    final CollectionLoadTask task;

    CollectionLoadDoneTask(CollectionLoadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ActivityMyCollection.getListView(this.task.collection).setAdapter(new CollectionAdapter(this.task.collection, this.task.collection.collections));
    }
}
