/*
 * Fills the detail screen on the UI thread from the article that NewsDetailLoadRunnable chose. It
 * sets the title, tags and publish date, renders the body as HTML in the web view and writes the
 * source label.
 */
package unnamed;

import android.os.Build;

import com.syvevio.herounion.activity.ActivityNewsfinal;

final class NewsDetailUiRunnable
  implements Runnable
{
  final NewsDetailLoadRunnable loader;

  NewsDetailUiRunnable(NewsDetailLoadRunnable loader)
  {
    this.loader = loader;
  }

  public final void run()
  {
    ActivityNewsfinal.getTitleText(this.loader.activity).setText(ActivityNewsfinal.getArticle(this.loader.activity).getaTitle());
    ActivityNewsfinal.getTagText(this.loader.activity).setText(ActivityNewsfinal.getArticle(this.loader.activity).getaTags());
    ActivityNewsfinal.getTimeText(this.loader.activity).setText(ActivityNewsfinal.getArticle(this.loader.activity).getaPubdate());
    // The body is appended to a fixed page header, so that header's markup applies to every
    // article shown.
    String html = ArticleHtml.HEADER + ActivityNewsfinal.getArticle(this.loader.activity).getaText();
    // Meizu devices get their own page header
    if (Build.MODEL.startsWith("MEIZU"))
      html = ArticleHtml.MEIZU_HEADER + ActivityNewsfinal.getArticle(this.loader.activity).getaText();
    // With null base and history URLs, the string is rendered directly as UTF-8 HTML.
    ActivityNewsfinal.getContentView(this.loader.activity).loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    ArticleHtml articleHtml = new ArticleHtml(this.loader.activity);
    ActivityNewsfinal.getContentView(this.loader.activity).setWebViewClient(articleHtml.getWebViewClient());
    ActivityNewsfinal.getSourceText(this.loader.activity).setText("查看源文件(来源：" + ActivityNewsfinal.getArticle(this.loader.activity).getaSrc() + ")");
  }
}
