package unnamed;

import android.content.Context;

/**
 * ImageLoader 各项配置的封装
 */
public final class ImageLoaderConfig {
	/**
	 * Holds the owning ImageLoader passed as the first argument, not the Context.
	 */
	final ImageLoader appContext;
	/** 默认图片加载参数 */
	public ImageLoadParams loadParams;
	/** 内存缓存 */
	public BitmapCache memoryCache;
	/** 磁盘缓存 */
	public DiskCacheStore diskCache;
	/** 图片解码器 */
	public ImageDecoder imageDecoder;
	/** 磁盘缓存路径 */
	public String cacheDir;
	public int maxWidth;
	public int maxHeight;
	public int threadCount;
	public float scale;
	public int memoryCacheSize;

	public ImageLoaderConfig(ImageLoader context, Context appContext) {
		this.appContext = context;
		threadCount = 3;
		// 30 MB, that is 31,457,280 bytes.
		memoryCacheSize = (1024 * 1024 * 30);
		loadParams = new ImageLoadParams();
		loadParams.placeholder = null;
		loadParams.mode = 1;
		// 默认加载尺寸为屏幕宽度的四分之一
		int simpleMode = (int) Math.floor(appContext.getResources().getDisplayMetrics().widthPixels / 4);
		loadParams.height = loadParams.width = simpleMode;
		
	}
}
