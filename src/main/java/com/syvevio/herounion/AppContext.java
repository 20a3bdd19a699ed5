/*
 * Application subclass that keeps a static reference to itself. On first creation it assembles the
 * shared ImageLoader: default downloader and displayer, a processor, a bitmap cache sized from the
 * config, and a fixed thread pool. getNetworkType reports the active connection as a small integer
 * code.
 */
package com.syvevio.herounion;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.Executors;

import unnamed.BitmapCache;
import unnamed.BitmapProcessTask;
import unnamed.BitmapProcessor;
import unnamed.ImageCacheParams;
import unnamed.ImageDisplayer;
import unnamed.ImageDownloader;
import unnamed.ImageLoader;
import unnamed.ImageLoaderConfig;
import unnamed.ImageThreadFactory;

public class AppContext extends Application{
	/**
	 * Set in onCreate; getAppContext returns null until then.
	 */
	private static AppContext instance;
	public static ImageLoader imageLoader;
	
	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		// builds the shared image loader once: default components, caches and worker pool
		if (ImageLoader.instance == null) {
			ImageLoader loader = new ImageLoader(getApplicationContext());
			ImageLoader.instance = loader;
			ImageLoaderConfig config = loader.config;
			if (config.downloader == null) {
				config.downloader = new ImageDownloader();
			}
			if (config.displayer == null) {
				config.displayer = new ImageDisplayer();
			}
			// Built after the defaults above, so the downloader it receives is never null.
			config.processor = new BitmapProcessor(config.downloader, config.cachePath, config.originalDiskCacheSize);
			ImageCacheParams params = new ImageCacheParams(loader.config.cachePath);
			// Memory cache size: a percent strictly between 0.05 and 0.8 wins, else an absolute
			// size above 2 MiB (2 × 1024 × 1024), else 30 percent. For example, percent 0.9 with a
			// size of 1 MiB falls through to 0.3.
			if (loader.config.memCacheSizePercent > 0.05 && loader.config.memCacheSizePercent < 0.8) {
				params.setMemCacheSizePercent(loader.context, loader.config.memCacheSizePercent);
			} else if (loader.config.memCacheSize > 2097152) {
				params.memCacheSize = loader.config.memCacheSize;
			} else {
				params.setMemCacheSizePercent(loader.context, 0.3F);
			}
			// The disk cache size is overridden only above 5 MiB (5 × 1024 × 1024); otherwise the
			// ImageCacheParams default stays.
			if (loader.config.diskCacheSize > 5242880) {
				params.diskCacheSize = loader.config.diskCacheSize;
			}
			ImageLoader.imageCache = new BitmapCache(params);
			ImageLoader.executor = Executors.newFixedThreadPool(loader.config.poolSize, new ImageThreadFactory(loader));
			new BitmapProcessTask(loader).execute(1);
		}
		imageLoader = ImageLoader.instance;
	}
	
	/**
	 * Returns 0 without network, 1 for wifi, 3 for the cmnet access point
	 * and 2 for any other mobile access point.
	 */
	public final int getNetworkType() {
		int net_Type = 0;
		ConnectivityManager cm = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		if (networkInfo != null) {
			int nType = networkInfo.getType();
			if (nType == ConnectivityManager.TYPE_MOBILE) {
				String extraInfo = networkInfo.getExtraInfo();
				// Extra info that is null, empty, or only spaces, tabs and line breaks leaves the
				// result at 0. Otherwise a case-insensitive match on cmnet gives 3: CMNET returns
				// 3 and anything else returns 2.
				boolean blank = true;
				if (extraInfo != null && !"".equals(extraInfo)) {
					char chars[] = extraInfo.toCharArray();
					for (int i = 0; i < chars.length; i++) {
						char ch = chars[i];
						if(ch != ' ' && ch !='\t'&& ch !='\r'&& ch !='\n'){
							blank = false;
							break;
						}
					}
				}
				if (!blank) {
					net_Type = extraInfo.toLowerCase().equals("cmnet") ? 3 : 2;
				}
			} else if (nType == ConnectivityManager.TYPE_WIFI) {
				net_Type = 1;
			}
		}
		return net_Type;
	}

	public static Context getAppContext() {
		return instance;
	}

}
