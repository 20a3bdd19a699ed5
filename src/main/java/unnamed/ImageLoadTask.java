package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Holds the ImageView weakly so a pending load does not keep a discarded view in memory.
 */
final class ImageLoadTask extends AsyncTask
{
  Object argument;
  private final WeakReference<ImageView> imageRef;
  final ImageLoader loader;
  private final ImageLoadParams request;

  public ImageLoadTask(ImageLoader paramImageLoader, ImageView paramImageView, ImageLoadParams paramImageLoadParams)
  {
    super();
    this.loader = paramImageLoader;
    this.imageRef = new WeakReference(paramImageView);
    this.request = paramImageLoadParams;
  }

  private Bitmap decodeBitmap(Object[] paramArrayOfObject)
  {
    this.argument = paramArrayOfObject[0];
    String str = String.valueOf(this.argument);
    Bitmap localBitmap = null;
    // wait while the loader is paused
    synchronized (this.loader.pauseWorkLock)
    {
      // The loop rechecks after every wake and ignores interrupts. It ends only when pauseWork
      // clears or the task is cancelled.
      while ((this.loader.pauseWork) && (!isCancelled()))
      {
        try
        {
          this.loader.pauseWorkLock.wait();
        }
        catch (InterruptedException localInterruptedException)
        {
        }
      }
    }
    // The cache is tried first, then loadBitmap. Each step is skipped once the task is cancelled,
    // once exitTasksEarly is on, or once the view is bound to another task.
    if ((ImageLoader.imageCache != null) && (!isCancelled()) && (getTargetView() != null) && (!this.loader.exitTasksEarly))
      localBitmap = ImageLoader.imageCache.getBitmap(str);
    if ((localBitmap == null) && (!isCancelled()) && (getTargetView() != null) && (!this.loader.exitTasksEarly))
      localBitmap = this.loader.loadBitmap(str, this.request);
    // Any non-null result is stored, including one that came from the cache.
    if ((localBitmap != null) && (ImageLoader.imageCache != null))
      ImageLoader.imageCache.addBitmap(str, localBitmap);
    return localBitmap;
  }

  // the view only while it is still bound to this task
  private ImageView getTargetView()
  {
    ImageView localImageView = this.imageRef.get();
    if (this != ImageLoader.getTask(localImageView))
      return null;
    return localImageView;
  }

  protected final Object doInBackground(Object[] paramArrayOfObject)
  {
    return decodeBitmap(paramArrayOfObject);
  }

  /**
   * The result is dropped when the task is cancelled or exitTasksEarly is on. A null result shows
   * failImage, and nothing is shown if the view was rebound.
   */
  protected final void onPostExecute(Object paramObject)
  {
    Bitmap localBitmap1 = (Bitmap)paramObject;
    if ((isCancelled()) || (this.loader.exitTasksEarly))
      localBitmap1 = null;
    ImageView localImageView = getTargetView();
    if ((localBitmap1 != null) && (localImageView != null))
      this.loader.config.displayer.showLoaded(localImageView, localBitmap1, this.request);
    else if ((localBitmap1 == null) && (localImageView != null))
      this.loader.config.displayer.showFailed(localImageView, this.request.failImage);
  }

  protected final void onCancelled(Object paramObject)
  {
    super.onCancelled((Bitmap)paramObject);
    // notifyAll must hold the lock. It wakes tasks waiting in decodeBitmap so they recheck
    // pauseWork and cancellation.
    synchronized (this.loader.pauseWorkLock)
    {
      this.loader.pauseWorkLock.notifyAll();
    }
  }
}
