/*
 * Produces a bitmap of the requested size for a URL, from bytes held in a DiskCacheStore or
 * fetched by ImageDownloader. The disk store is created lazily under cachePath/images, and every
 * use of it goes through diskCacheLock. Downloading and decoding run outside the lock, so threads
 * wait on each other only for file access.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * 取图：先查磁盘缓存，没有再下载并存入磁盘缓存，然后解码到所求尺寸
 */
public final class BitmapProcessor {
	private final ImageDownloader downloader;
	private final String cachePath;
	/**
	 * Passed to DiskCacheStore as its maxSize, in bytes.
	 */
	private final int diskCacheSize;
	/** 守护 diskCache */
	final Object diskCacheLock = new Object();
	/**
	 * Package-private and null until initDiskCache runs; clearCache before that does nothing.
	 */
	DiskCacheStore diskCache;

	public BitmapProcessor(ImageDownloader downloader, String cachePath, int diskCacheSize) {
		this.downloader = downloader;
		this.cachePath = cachePath;
		this.diskCacheSize = diskCacheSize;
	}

	public void initDiskCache() {
		synchronized (diskCacheLock) {
			if (diskCache == null) {
				diskCache = new DiskCacheStore(new File(cachePath, "images"), diskCacheSize);
			}
		}
	}

	public void clearCache() {
		synchronized (diskCacheLock) {
			if (diskCache != null) {
				diskCache.clear();
			}
		}
	}

	/**
	 * 解码失败或下载失败时返回 null
	 */
	public Bitmap processBitmap(String url, ImageLoadParams params) {
		byte[] data;
		// 初始化任务还没跑到时在这里建好磁盘缓存
		initDiskCache();
		synchronized (diskCacheLock) {
			data = diskCache.get(url);
		}
		// Records that the bytes came from the network, so a disk-cache hit is never written back.
		boolean downloaded = false;
		if (data == null) {
			data = downloader.download(url);
			if (data == null) {
				return null;
			}
			downloaded = true;
		}
		Bitmap bitmap = decode(data, params.width, params.height);
		// 只把能解码的图存入磁盘缓存
		if (bitmap != null && downloaded) {
			synchronized (diskCacheLock) {
				try {
					diskCache.put(url, data);
				} catch (IOException e) {
					// A write failure is only logged; the decoded bitmap is still returned.
					Log.e("BitmapProcess", "put - " + e);
				}
			}
		}
		return bitmap;
	}

	/**
	 * 先按 2 的幂缩小采样，仍大于 width x height 时按比例缩到其内；宽或高不大于 0 时按原尺寸解码
	 */
	private static Bitmap decode(byte[] data, int width, int height) {
		boolean sized = width > 0 && height > 0;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
		// allocated.
		BitmapFactory.decodeByteArray(data, 0, data.length, options);
		int sampleSize = 1;
		// Doubles while the halved size still covers the target. Example: 1000x800 for 200x200
		// goes 1 to 2 (500x400) to 4 (250x200), then stops because 1000/8 = 125 < 200.
		while (sized && options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
			sampleSize *= 2;
		}
		options.inSampleSize = sampleSize;
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
		if (bitmap != null && sized && (bitmap.getWidth() > width || bitmap.getHeight() > height)) {
			// Continuing the example, 250x200 gives scale = min(200/250, 200/200) = 0.8, so the
			// result is 200x160 with its aspect ratio kept.
			float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
			// Math.max(1, …) stops a very thin image from rounding to a zero dimension, which
			// createScaledBitmap rejects.
			bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
					Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
		}
		return bitmap;
	}
}
