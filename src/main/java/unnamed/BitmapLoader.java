/*
 * Returns a bitmap from a process-wide cache of soft references keyed by URL, or else starts an
 * ImageFetchThread and returns null, with the bitmap arriving later through the caller's
 * ImageLoadCallback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class BitmapLoader {
	/**
	 * Static, so shared by every BitmapLoader; a referent cleared by the garbage collector or a
	 * stored null from a failed fetch both fall through to a new fetch.
	 */
	static HashMap<String, SoftReference<Bitmap>> bitmapCache;

	// 先查缓存，未命中时在后台线程加载
	public final Bitmap loadBitmap(final String imageurl,final ImageView imageView,final ImageLoadCallback imageLoadCallback) {
		if (bitmapCache.containsKey(imageurl)) {
			Bitmap bitmap = bitmapCache.get(imageurl).get();
			if (bitmap != null) {
				return bitmap;
			}
		}

		new ImageFetchThread(
				this,
				imageurl,
				new ImageResultHandler(this, imageLoadCallback, imageView,
						imageurl)).start();
		return null;
	}

	static {
		bitmapCache = new HashMap<String, SoftReference<Bitmap>>();
	}

}
