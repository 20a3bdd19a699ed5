/*
 * Runs cache upkeep on an AsyncTask background thread, with the first parameter choosing one of
 * five actions. The actions reach the static ImageLoader.imageCache and the processor held in the
 * holder's config. Code 0 clears both caches, 1 initialises them, 2 flushes them, 3 closes the
 * image cache and drops it, and 4 clears only the memory cache. Codes 2, 3 and 4 first call
 * ImageLoader.clearMemoryCache, and every other step is skipped when its cache or processor is
 * null.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;

public final class BitmapProcessTask extends AsyncTask {
	final ImageLoader holder;
	
	public BitmapProcessTask(ImageLoader holder){
		super();
		this.holder = holder;
	}

	@Override
	protected final Object doInBackground(Object... params) {
        return dispatchAction(params);
    }

    /**
     * params[0] must be a boxed Integer, since a null throws on unboxing and another type throws
     * ClassCastException; a code outside 0 to 4 matches no case and just returns null.
     */
    private Void dispatchAction(Object ... params) {
        switch ((Integer)params[0]) {
            case 0:
                if (ImageLoader.imageCache != null) {
                    ImageLoader.imageCache.clear();
                }

                if (holder.config != null && holder.config.processor != null) {
                    holder.config.processor.clearCache();
                }

                break;
            case 1:
                if (ImageLoader.imageCache != null) {
                    ImageLoader.imageCache.init();
                }

                if (holder.config != null && holder.config.processor != null) {
                    holder.config.processor.initDiskCache();
                }

                break;
            case 2:
                //flush
            	ImageLoader.clearMemoryCache();

                if (ImageLoader.imageCache != null) {
                    ImageLoader.imageCache.flush();
                }

                if (holder.config != null && holder.config.processor != null) {
                    BitmapProcessor process = holder.config.processor;
                    // The disk cache is flushed while holding the processor's diskCacheLock, so
                    // other code that takes that lock never sees it mid-flush; an IOException is
                    // only logged and the task still completes.
                    synchronized (process.diskCacheLock) {
                        if (process.diskCache != null) {
                            try {
                                process.diskCache.flush();
                            } catch (IOException e) {
                                Log.e("BitmapProcess", "flush - " + e);
                            }
                        }
                    }
                }

                break;
            case 3:
                //close
                ImageLoader.clearMemoryCache();

                if (ImageLoader.imageCache != null) {
                    ImageLoader.imageCache.close();
                    // Nulling the field after close means later runs of this task skip every image
                    // cache step, because each one checks for null first.
                    ImageLoader.imageCache = null;
                }

                if (holder.config != null && holder.config.processor != null) {
                    holder.config.processor.clearCache();
                }

                break;
            case 4:
                ImageLoader.clearMemoryCache();
                break;
        }

        return null;
    }
}
