/*
 * Wraps an LruCache of bitmaps keyed by URL. Its limit, params.memCacheSize, is measured in bytes
 * because sizeOf returns each bitmap's byte count. Every access is synchronized and tolerates a
 * null cache, so after close, reads return null and writes are dropped until init builds a new
 * one.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * 图片内存缓存（LRU，按字节计）
 */
public final class BitmapCache {
	private final ImageCacheParams params;
	private LruCache<String, Bitmap> memoryCache;

	public BitmapCache(ImageCacheParams params) {
		this.params = params;
		init();
	}

	public synchronized void init() {
		if (memoryCache == null) {
			memoryCache = new LruCache<String, Bitmap>(params.memCacheSize) {
				@Override
				protected int sizeOf(String key, Bitmap bitmap) {
					return bitmap.getByteCount();
				}
			};
		}
	}

	public synchronized Bitmap getBitmap(String url) {
		return memoryCache == null ? null : memoryCache.get(url);
	}

	public synchronized void addBitmap(String url, Bitmap bitmap) {
		if (memoryCache != null) {
			memoryCache.put(url, bitmap);
		}
	}

	public synchronized void clear() {
		if (memoryCache != null) {
			memoryCache.evictAll();
		}
	}

	/**
	 * 内存缓存没有要写出的内容
	 */
	public void flush() {
	}

	public synchronized void close() {
		clear();
		memoryCache = null;
	}
}
