/*
 * Sets the loaded or failure bitmap directly on the ImageView with no transition; showLoaded does
 * not read params.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * 把加载结果放到 ImageView 上
 */
public final class ImageDisplayer {

	public void showLoaded(ImageView imageView, Bitmap bitmap, ImageLoadParams params) {
		imageView.setImageBitmap(bitmap);
	}

	public void showFailed(ImageView imageView, Bitmap failImage) {
		imageView.setImageBitmap(failImage);
	}
}
