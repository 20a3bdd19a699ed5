/*
 * Settings for BitmapCache: the cache directory plus byte limits for the memory and disk caches,
 * with public mutable defaults of 8 MB and 10 MB.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/**
 * BitmapCache 的参数
 */
public final class ImageCacheParams {
	/** 缓存目录 */
	public final String cachePath;
	/** 内存缓存大小（字节） */
	public int memCacheSize = 1024 * 1024 * 8;
	/** 磁盘缓存大小（字节）；下载的原图由 BitmapProcessor 按 ImageLoaderConfig.originalDiskCacheSize 保存 */
	public int diskCacheSize = 1024 * 1024 * 10;

	public ImageCacheParams(String cachePath) {
		this.cachePath = cachePath;
	}

	/**
	 * 内存缓存取本应用可用内存的 percent
	 */
	public void setMemCacheSizePercent(Context context, float percent) {
		int memoryClass = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
		// memoryClass is in megabytes. Example: percent 0.25 with a 64 MB class gives
		// round(0.25*64*1024*1024) = 16777216 bytes.
		memCacheSize = Math.round(percent * memoryClass * 1024 * 1024);
	}
}
