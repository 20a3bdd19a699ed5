/*
 * Callback that CollectionAdapter hands to BitmapLoader; when a bitmap arrives it is set on the
 * ImageView it was requested for. The adapter is kept in a field.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

final class ImageSetCallback implements ImageLoadCallback {
    final CollectionAdapter adapter;

    ImageSetCallback(final CollectionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onImageLoaded(final Bitmap bitmap, final ImageView view) {
        view.setImageBitmap(bitmap);
    }
}
