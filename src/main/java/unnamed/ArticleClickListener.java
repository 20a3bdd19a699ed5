/*
 * Opens ActivityNewsfinal for a tapped article row, looking the article up in the adapter's list
 * at tap time by the position captured when the row was bound; the article id goes both into the
 * "aId" extra and into the intent's action string.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syvevio.herounion.activity.ActivityNewsfinal;

final class ArticleClickListener implements View.OnClickListener {
	private final int position;
	final ArticleAdapter adapter;

	ArticleClickListener(ArticleAdapter adapter, int position) {
		this.adapter=adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("aId", adapter.articles.get(position).getaId());
		intent.setAction(String.valueOf(adapter.articles.get(position).getaId()));
		intent.setClass(adapter.context, ActivityNewsfinal.class);
		adapter.context.startActivity(intent);
	}

}
