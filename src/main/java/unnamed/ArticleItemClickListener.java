/*
 * Click handler for one row of VideoArticleAdapter: it opens VideoPlayerActivity for the article
 * at the bound position. The article's source URL and title go along as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syvevio.herounion.activity.VideoPlayerActivity;

final class ArticleItemClickListener implements View.OnClickListener {
    final VideoArticleAdapter adapter;
    private final int position;

    ArticleItemClickListener(final VideoArticleAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View v) {

        Intent intent = new Intent();
        // The article is looked up in adapter.articles when the row is clicked, not when the
        // listener is built. The handler uses whatever sits at that index now, and an index past
        // the list's end throws.
        intent.putExtra("path", adapter.articles.get(position).getaSrcUrl());
        intent.putExtra("title", adapter.articles.get(position).getaTitle());
        intent.setAction(String.valueOf(adapter.articles.get(position).getaId()));// 标记信息
        intent.setClass(adapter.context, VideoPlayerActivity.class);
        adapter.context.startActivity(intent);
    }
}
