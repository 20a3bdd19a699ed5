/*
 * Names threads "ImageLoader #1", "#2" and so on from an atomic counter, so threads created at the
 * same time never share a number. Each thread runs at NORM_PRIORITY - 1.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * ImageLoader 线程池的线程：低于普通优先级，不挡住主线程
 */
public final class ImageThreadFactory implements ThreadFactory {
	final ImageLoader loader;
	private final AtomicInteger count = new AtomicInteger(1);

	public ImageThreadFactory(ImageLoader loader) {
		this.loader = loader;
	}

	@Override
	public Thread newThread(Runnable runnable) {
		Thread thread = new Thread(runnable, "ImageLoader #" + count.getAndIncrement());
		thread.setPriority(Thread.NORM_PRIORITY - 1);
		return thread;
	}
}
