/*
 * Holds ImageLoader settings and fills in defaults in the constructor: a pool size of 3, a 30 MiB
 * memory cache, a 50 MiB cache for originals, the app's cache directory as the cache path, and
 * default load params. Fields not set there keep Java's defaults of 0 or null.
 */
package unnamed;

import android.content.Context;

/**
 * ImageLoader 各项配置的封装
 */
public final class ImageLoaderConfig {
	final ImageLoader loader;
	/** 默认图片加载参数 */
	public ImageLoadParams loadParams;
	/** 内存缓存 */
	public BitmapCache memoryCache;
	/** 磁盘缓存 */
	public DiskCacheStore diskCache;
	/** 图片处理器：磁盘缓存、下载、解码 */
	public BitmapProcessor processor;
	/** 图片下载器 */
	public ImageDownloader downloader;
	/** 图片显示器 */
	public ImageDisplayer displayer;
	/** 磁盘缓存路径 */
	public String cachePath;
	public int maxWidth;
	public int maxHeight;
	public int poolSize;
	public float scale;
	public int memCacheSize;
	/** 内存缓存占可用内存的比例，0 为不按比例 */
	public float memCacheSizePercent;
	public int diskCacheSize;
	/** 下载原图的磁盘缓存大小 */
	public int originalDiskCacheSize;

	public ImageLoaderConfig(ImageLoader loader, Context context) {
		this.loader = loader;
		poolSize = 3;
		// 30 × 1024 × 1024 = 31,457,280 bytes.
		memCacheSize = (1024 * 1024 * 30);
		// 50 MB
		originalDiskCacheSize = (1024 * 1024 * 50);
		cachePath = context.getCacheDir().getAbsolutePath();
		loadParams = new ImageLoadParams();
		loadParams.placeholder = null;
		loadParams.mode = 1;
		// 默认加载尺寸为屏幕宽度的四分之一
		int defaultSize = context.getResources().getDisplayMetrics().widthPixels / 4;
		// The default size is square: a 1080-pixel-wide display gives 270 by 270.
		loadParams.height = loadParams.width = defaultSize;
		
	}
}
