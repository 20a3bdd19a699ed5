/*
 * Delivers a fetch result from ImageFetchThread to an ImageLoadCallback on the thread that created
 * the handler; because no Looper is passed, that thread must have one.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

final class ImageResultHandler extends Handler {
	final BitmapLoader loader;

	@Override
	public final void handleMessage(Message msg) {
		// The message code is not checked; obj is null when the fetch failed and is passed on
		// unchanged.
		imageLoadCallback.onImageLoaded(((Bitmap) msg.obj), imageView);
	}

	ImageResultHandler(BitmapLoader loader,
			ImageLoadCallback imageLoadCallback, ImageView imageView,
			String imageurl) {
		this.loader = loader;
		this.imageLoadCallback = imageLoadCallback;
		this.imageView = imageView;
		this.imageurl = imageurl;
	}

	private final ImageLoadCallback imageLoadCallback;
	private final ImageView imageView;
	private final String imageurl;
}
