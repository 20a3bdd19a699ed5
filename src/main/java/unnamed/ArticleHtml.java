/*
 * Supplies HTML head fragments for article bodies and a WebViewClient that hands every link the
 * page navigates to an ACTION_VIEW activity, rather than loading it in the WebView.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 文章正文页面的头部，以及打开正文中链接的WebViewClient
 */
public final class ArticleHtml {
	/**
	 * max-width keeps images inside the device-width viewport; the body is left open for the
	 * article text.
	 */
	public static final String HEADER = "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/>"
			+ "<meta name=\"viewport\" content=\"width=device-width\"/><style>img{max-width:100%;}</style></head><body>";
	// 魅族机型字体偏小
	public static final String MEIZU_HEADER = HEADER + "<style>body{font-size:120%;}</style>";

	private final Activity activity;

	public ArticleHtml(Activity activity) {
		this.activity = activity;
	}

	public WebViewClient getWebViewClient() {
		return new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				// Returning true tells the WebView the navigation is handled, so the current page
				// stays shown.
				return true;
			}
		};
	}
}
