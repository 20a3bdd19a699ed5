/*
 * Background job that loads all saved collections from the database into the activity's
 * collections field, then posts CollectionLoadDoneTask to the UI thread to show them.
 */
package unnamed;

import com.syvevio.herounion.activity.ActivityMyCollection;
import com.syvevio.herounion.database.DbHelper;
import com.syvevio.herounion.model.MyCollection;

public final class CollectionLoadTask implements Runnable {
    final ActivityMyCollection collection;

    public CollectionLoadTask(ActivityMyCollection collection) {
        this.collection = collection;
    }

    @Override
    public final void run() {
        DbHelper<MyCollection> helper = new DbHelper();
        this.collection.collections = helper.queryForAll(MyCollection.class);
        this.collection.runOnUiThread(new CollectionLoadDoneTask(this));
    }
}
