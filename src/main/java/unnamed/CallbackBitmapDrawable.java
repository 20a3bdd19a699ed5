/*
 * Bitmap drawable that also carries the image load task that produced it, held only through a weak
 * reference so the drawable does not keep the task alive.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

/**
 * 自定义BitmapDrawable，用来存储加载图片的回调（弱引用）
 */
final class CallbackBitmapDrawable extends BitmapDrawable {
    private final WeakReference<ImageLoadTask> imageRef;

    public CallbackBitmapDrawable(Resources res, Bitmap bitmap, ImageLoadTask cb) {
        super(res, bitmap);

        this.imageRef = new WeakReference<ImageLoadTask>(cb);
    }

    /**
     * Returns null once the task has been garbage-collected.
     */
    public final ImageLoadTask getTask() {
        return imageRef.get();
    }
}
