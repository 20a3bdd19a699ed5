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

  public ImageLoadTask(ImageLoader loader, ImageView imageView, ImageLoadParams request)
  {
    super();
    this.loader = loader;
    this.imageRef = new WeakReference<ImageView>(imageView);
    this.request = request;
  }

  private Bitmap decodeBitmap(Object[] params)
  {
    this.argument = params[0];
    String url = String.valueOf(this.argument);
    Bitmap bitmap = null;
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
        catch (InterruptedException e)
        {
        }
      }
    }
    // The cache is tried first, then loadBitmap. Each step is skipped once the task is cancelled,
    // once exitTasksEarly is on, or once the view is bound to another task.
    if ((ImageLoader.imageCache != null) && (!isCancelled()) && (getTargetView() != null) && (!this.loader.exitTasksEarly))
      bitmap = ImageLoader.imageCache.getBitmap(url);
    if ((bitmap == null) && (!isCancelled()) && (getTargetView() != null) && (!this.loader.exitTasksEarly))
      bitmap = this.loader.loadBitmap(url, this.request);
    // Any non-null result is stored, including one that came from the cache.
    if ((bitmap != null) && (ImageLoader.imageCache != null))
      ImageLoader.imageCache.addBitmap(url, bitmap);
    return bitmap;
  }

  // the view only while it is still bound to this task
  private ImageView getTargetView()
  {
    ImageView imageView = this.imageRef.get();
    if (this != ImageLoader.getTask(imageView))
      return null;
    return imageView;
  }

  protected final Object doInBackground(Object[] params)
  {
    return decodeBitmap(params);
  }

  /**
   * The result is dropped when the task is cancelled or exitTasksEarly is on. A null result shows
   * failImage, and nothing is shown if the view was rebound.
   */
  protected final void onPostExecute(Object result)
  {
    Bitmap bitmap = (Bitmap)result;
    if ((isCancelled()) || (this.loader.exitTasksEarly))
      bitmap = null;
    ImageView imageView = getTargetView();
    if ((bitmap != null) && (imageView != null))
      this.loader.config.displayer.showLoaded(imageView, bitmap, this.request);
    else if ((bitmap == null) && (imageView != null))
      this.loader.config.displayer.showFailed(imageView, this.request.failImage);
  }

  protected final void onCancelled(Object result)
  {
    super.onCancelled(result);
    // notifyAll must hold the lock. It wakes tasks waiting in decodeBitmap so they recheck
    // pauseWork and cancellation.
    synchronized (this.loader.pauseWorkLock)
    {
      this.loader.pauseWorkLock.notifyAll();
    }
  }
}
