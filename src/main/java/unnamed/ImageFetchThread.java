/*
 * Fetches one image on a worker thread for BitmapLoader. It checks ImageLoader's static memory
 * cache first and loads with the configured default params on a miss. It then records the result
 * in BitmapLoader's soft-reference cache and posts it to the handler as message 0.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.syvevio.herounion.AppContext;

import java.lang.ref.SoftReference;

final class ImageFetchThread extends Thread {
	final BitmapLoader loader;

	@Override
	public final void run() {
		Bitmap bitmap;
		try {
			ImageLoader imageLoader = AppContext.imageLoader;
			ImageLoadParams params = imageLoader.config.loadParams;
			// An empty or null URL skips loading and yields a null bitmap.
			if (!TextUtils.isEmpty(imageurl)) {
				// 先查内存缓存，未命中再加载
				if (ImageLoader.imageCache != null) {
					bitmap = ImageLoader.imageCache.getBitmap(imageurl);
				} else {
					bitmap = null;
				}
				if (bitmap == null) {
					bitmap = imageLoader.loadBitmap(imageurl, params);
				}
				if (bitmap != null && ImageLoader.imageCache != null) {
					ImageLoader.imageCache.addBitmap(imageurl, bitmap);
				}
			} else {
				bitmap = null;
			}
		} catch (Exception e) {
			// Any exception leaves the bitmap null, so the callback still fires, with null.
			e.printStackTrace();
			bitmap = null;
		}
		// A null result is stored too; its reference returns null, so BitmapLoader fetches again
		// next time.
		BitmapLoader.bitmapCache.put(imageurl, new SoftReference<Bitmap>(
				bitmap));
		// The handler was created by the thread that called BitmapLoader.loadBitmap, so the
		// message is handled on that thread.
		Message message = handler.obtainMessage(0, bitmap);
		handler.sendMessage(message);
	}

	ImageFetchThread(BitmapLoader loader, String imageurl, Handler handler) {
		this.loader = loader;
		this.imageurl = imageurl;
		this.handler = handler;
	}

	private final String imageurl;
	private final Handler handler;
}
