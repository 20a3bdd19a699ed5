/*
 * Receives a fetched bitmap, possibly null, together with the view it was requested for.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImageLoadCallback {
	public void onImageLoaded(Bitmap bitmap, ImageView imageView);
}
