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

    private Void dispatchAction(Object ... params) {
        // params[0] selects the action: 0 clears, 1 initialises, 2 flushes, 3 closes and 4 clears
        // only the memory cache. It must be an Integer, and other values do nothing.
        switch ((Integer)params[0]) {
            case 0:
            	ImageLoader ihp = holder;
                if (ImageLoader.imageCache != null) {
                    ImageLoader.imageCache.clear();
                }

                if (ihp.config != null && ihp.config.processor != null) {
                    ihp.config.processor.clearCache();
                }

                break;
            case 1:
            	ihp = holder;

                if (ImageLoader.imageCache != null) {
                    ImageLoader.imageCache.init();
                }

                if (ihp.config != null && ihp.config.processor != null) {
                    ihp.config.processor.initDiskCache();
                }

                break;
            case 2:
                //flush
            	ihp = holder;
            	ImageLoader.clearMemoryCache();

            	ihp = holder;

                if (ImageLoader.imageCache != null) {
                    ImageLoader.imageCache.flush();
                }

                if (ihp.config != null && ihp.config.processor != null) {
                    BitmapProcessor process = ihp.config.processor;
                    // The disk flush holds diskCacheLock, so it cannot overlap other code that
                    // uses the same lock.
                    synchronized (process.diskCacheLock) {
                        if (process.diskCache != null) {
                            try {
                                process.diskCache.flush();
                            } catch (IOException e) {
                                // A failed flush is only logged, and the task still finishes
                                // normally.
                                Log.e("BitmapProcess", "flush - " + e);
                            }
                        }
                    }
                }

                break;
            case 3:
                //close
            	ihp = holder;
                ImageLoader.clearMemoryCache();

                ihp = holder;

                if (ImageLoader.imageCache != null) {
                    ImageLoader.imageCache.close();
                    // After close the field is null, so later actions skip the memory cache until
                    // it is assigned again.
                    ImageLoader.imageCache = null;
                }

                if (ihp.config != null && ihp.config.processor != null) {
                    ihp.config.processor.clearCache();
                }

                break;
            case 4:
                ImageLoader.clearMemoryCache();
                break;
        }

        return null;
    }
}
