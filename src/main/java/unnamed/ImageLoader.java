/*
 * Shows the image at a URL in an ImageView. A hit in the static imageCache is shown at once.
 * Otherwise the view gets a CallbackBitmapDrawable that wraps the placeholder and a new
 * ImageLoadTask, and the task runs on the static executor. Binding the task to the view's drawable
 * is how getTask finds the load running for a view, so a second request for the same view either
 * waits for it (same URL) or cancels it. When imageCache is null, every request goes to a task.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

/**
 * 图片加载：先显示占位图，再在线程池里依次查内存缓存、磁盘缓存、网络
 */
public final class ImageLoader {
	public static ImageLoader instance;
	/** 内存缓存 */
	public static BitmapCache imageCache;
	/** 加载线程池 */
	public static ExecutorService executor;

	public final ImageLoaderConfig config;
	public final Context context;
	/** 调用者按尺寸等缓存的加载参数 */
	public final HashMap<String, ImageLoadParams> loadParamsCache = new HashMap<String, ImageLoadParams>();
	/** 为 true 时加载任务在开始前等待 */
	boolean pauseWork = false;
	final Object pauseWorkLock = new Object();
	/** 为 true 时加载任务不再取图，结果也不显示 */
	boolean exitTasksEarly = false;

	public ImageLoader(Context context) {
		this.context = context;
		// ImageLoaderConfig receives this loader while the constructor is still running, before
		// config is assigned.
		this.config = new ImageLoaderConfig(this, context);
	}

	/**
	 * 以默认参数加载，placeholder 既是加载中的图也是失败时的图
	 */
	public void displayImage(ImageView imageView, String url, Bitmap placeholder) {
		ImageLoadParams params = newLoadParams();
		params.placeholder = placeholder;
		params.failImage = placeholder;
		displayImageWithParams(imageView, url, params);
	}

	public void displayImageWithParams(ImageView imageView, String url, ImageLoadParams params) {
		// 没有地址按加载失败显示
		if (TextUtils.isEmpty(url)) {
			config.displayer.showFailed(imageView, params.failImage);
			return;
		}
		Bitmap bitmap = imageCache == null ? null : imageCache.getBitmap(url);
		if (bitmap != null) {
			// 内存里有，直接显示；这个 View 上未完成的加载不再显示
			config.displayer.showLoaded(imageView, bitmap, params);
			return;
		}
		// The view's current drawable identifies a pending load; any other drawable, including a
		// bitmap set from the memory cache, means none.
		ImageLoadTask oldTask = getTask(imageView);
		if (oldTask != null) {
			// 同一地址正在加载，等它完成
			if (url.equals(oldTask.argument)) {
				return;
			}
			// A different URL means the view now wants another image, so the old load is cancelled
			// before the new one is bound.
			oldTask.cancel(true);
		}
		ImageLoadTask task = new ImageLoadTask(this, imageView, params);
		// The drawable is set before execution, so getTask already sees the new task if another
		// request for this view arrives before it finishes.
		imageView.setImageDrawable(new CallbackBitmapDrawable(context.getResources(), params.placeholder, task));
		task.executeOnExecutor(executor, url);
	}

	/**
	 * 默认参数（config.loadParams）的副本
	 */
	public ImageLoadParams newLoadParams() {
		ImageLoadParams params = new ImageLoadParams();
		// Fields are copied one by one, so callers can change the result without touching
		// config.loadParams; the Bitmaps themselves are shared.
		params.placeholder = config.loadParams.placeholder;
		params.failImage = config.loadParams.failImage;
		params.mode = config.loadParams.mode;
		params.width = config.loadParams.width;
		params.height = config.loadParams.height;
		return params;
	}

	/**
	 * 在当前线程取图（磁盘缓存或网络），失败时返回 null
	 */
	public Bitmap loadBitmap(String url, ImageLoadParams params) {
		// Blocks the calling thread, and may hit the network through the processor.
		return config.processor.processBitmap(url, params);
	}

	/**
	 * View 当前绑定的加载任务
	 */
	public static ImageLoadTask getTask(ImageView imageView) {
		if (imageView != null) {
			Drawable drawable = imageView.getDrawable();
			if (drawable instanceof CallbackBitmapDrawable) {
				return ((CallbackBitmapDrawable) drawable).getTask();
			}
		}
		return null;
	}

	public static void clearMemoryCache() {
		if (imageCache != null) {
			imageCache.clear();
		}
	}
}
