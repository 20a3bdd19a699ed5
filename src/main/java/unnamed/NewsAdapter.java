/*
 * Binds NewsItem records to rows of image_item. A recycled row is reused when one is given, and
 * its child views are looked up on every call. Each row shows the item's bitmap, title and brief
 * straight from the model, with alternating backgrounds and no click handling.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvevio.herounion.R;
import com.syvevio.herounion.model.NewsItem;

import java.util.List;

public final class NewsAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<NewsItem> news;

	@Override
	public final int getCount() {
		return news.size();
	}

	@Override
	public final Object getItem(int position) {
		return news.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ImageView icon;
		TextView title, brief;
		View vi = convertView;
		if (vi == null)
			vi = inflater.inflate(R.layout.image_item, null);
		// The background is reset every call because a recycled row may come from a position of
		// the other parity.
		if (position % 2 == 0)
			vi.setBackgroundResource(R.drawable.listview_selector);
		else
			vi.setBackgroundResource(R.drawable.listview_selector2);

		// setting all values in listview
		icon = (ImageView) vi.findViewById(R.id.image_icon);
		title = (TextView) vi.findViewById(R.id.image_title);
		brief = (TextView) vi.findViewById(R.id.image_brief);

		// The bitmap comes straight from the model with no loader, so a null bitmap leaves the
		// icon empty.
		icon.setImageBitmap(news.get(position).getNews_icon());
		title.setText(news.get(position).getNews_title());
		// Two leading spaces indent the brief text.
		brief.setText("  " + news.get(position).getNews_brief());

		return vi;
	}

	public NewsAdapter(Context context, List<NewsItem> list) {
		news = list;
		// Only the inflater is kept; the context itself is not stored.
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

}
