package unnamed;

import android.graphics.Bitmap;

/**
 * 一次图片加载的参数
 */
public final class ImageLoadParams {
	/** 加载中显示的图片 */
	public Bitmap placeholder;
	/** 加载失败时显示的图片 */
	public Bitmap failImage;
	/** 显示方式（ImageLoaderConfig 设为 1；ImageDisplayer 只有直接显示一种） */
	public int mode;
	/** 解码后的最大宽度 */
	public int width;
	/** 解码后的最大高度 */
	public int height;
}
