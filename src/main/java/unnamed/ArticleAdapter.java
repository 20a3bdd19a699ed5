/*
 * Binds a list of LaArticle records to list rows, using one of two row layouts chosen by a type
 * fixed at construction. Each inflated row keeps its child views in an ArticleViewHolder stored as
 * the row's tag, so a recycled row skips the lookups. Thumbnails load through the shared
 * AppContext.imageLoader. Every row gets an ArticleClickListener that reads the same article list
 * when the row is tapped.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvevio.herounion.AppContext;
import com.syvevio.herounion.R;
import com.syvevio.herounion.model.LaArticle;

import java.util.List;

public final class ArticleAdapter extends BaseAdapter {
	private BitmapLoader imageLoader;
	/**
	 * Package-visible so ArticleClickListener can read the article at a tapped position; the
	 * caller's list is held by reference, so additions through addArticle show up in getCount at
	 * once.
	 */
	List<LaArticle> articles;
	Context context;
	private LayoutInflater inflater;

	/**
	 * Set once per adapter, so every recycled row was inflated under the same type and the holder
	 * in its tag always matches the layout in hand.
	 */
	private int layoutType = 1;

	public ArticleAdapter(Context c, List<LaArticle> list, int type) {
		articles = list;
		context = c;
		layoutType = type;
		imageLoader = new BitmapLoader();
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount() {
		return articles.size();
	}

	@Override
	public final Object getItem(int position) {
		return articles.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View vi;
		ArticleViewHolder holder;
		// Only a freshly inflated row does the findViewById lookups; a recycled row gets its
		// holder back from the tag set below.
		if (convertView == null) {
			holder = new ArticleViewHolder();
			
			if (layoutType == 5) {//新闻频道的类型是图片类型 
				vi = inflater.inflate(R.layout.image_item, null);
				holder.icon = (ImageView) vi.findViewById(R.id.image_icon);
				holder.title = (TextView) vi.findViewById(R.id.image_title);
				holder.brief = (TextView) vi.findViewById(R.id.image_brief);
				holder.time = (TextView) vi.findViewById(R.id.image_time);
			} else {
				vi = inflater.inflate(R.layout.news_item, null);
				holder.icon = (ImageView) vi.findViewById(R.id.news_icon);
				holder.title = (TextView) vi.findViewById(R.id.news_title);
				holder.brief = (TextView) vi.findViewById(R.id.news_brief);
				holder.time = (TextView) vi.findViewById(R.id.news_time);
			}
			// The icon container is looked up by the same id in both branches, so both layouts
			// must define news_icon_lnt.
			holder.iconLayout = (LinearLayout) vi
					.findViewById(R.id.news_icon_lnt);
			vi.setTag(holder);
		} else {
			vi = convertView;
			holder = (ArticleViewHolder) vi.getTag();
		}
		// Even positions get one selector and odd positions the other; it is set on every call
		// because a recycled row may come from a position of the other parity.
		if (position % 2 == 0)
			vi.setBackgroundResource(R.drawable.listview_selector);
		else
			vi.setBackgroundResource(R.drawable.listview_selector2);

		String url = articles.get(position).getaLitimg();
		// A missing thumbnail URL hides the whole icon container, and further down it also gives
		// the brief the longer 40-character limit.
		if (url == null) {
			holder.iconLayout.setVisibility(View.GONE);
		} else {
			holder.iconLayout.setVisibility(View.VISIBLE);
			if (layoutType == 5) {
				ImageLoader loader = AppContext.imageLoader;
				ImageView icon = holder.icon;
				int width = ScreenState.screenWidth;
				// Image-type rows load at full screen width and half that height: a 1080-pixel
				// screen gives 1080 by 540 and the key "1080_540", so all rows of that size share
				// one params object.
				int height = ScreenState.screenWidth / 2;
				// 按 宽_高 缓存加载参数
				ImageLoadParams params = loader.loadParamsCache.get(width + "_" + height);
				if (params == null) {
					params = loader.newLoadParams();
					params.height = height;
					params.width = width;
					loader.loadParamsCache.put(width + "_" + height, params);
				}
				loader.displayImageWithParams(icon, url, params);
			} else {
				// Other row types use the loader's default sizing and show a small loading bitmap,
				// decoded from resources on each call, until the image arrives.
				AppContext.imageLoader.displayImage(holder.icon, url,BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_loading_small));
			}
		}
		holder.title.setText(articles.get(position).getaTitle());
		String str = articles.get(position).getaIntro();
		// A missing intro, or one that is only a "<br />" tag, hides the brief; VISIBLE is set
		// again below because the view may be recycled from a hidden state.
		if (str == null || str.equals("<br />")) {
			holder.brief.setVisibility(View.GONE);
		} else {
			// Rows without an image allow 40 characters and rows with one allow 28; a 50-character
			// intro beside a thumbnail becomes its first 28 characters plus "...", 31 in all.
			if (url == null) {
				if (str.length() > 40) {
					str = str.substring(0, 40) + "...";
				}
			} else {
				if (str.length() > 28) {
					str = str.substring(0, 28) + "...";
				}
			}
			holder.brief.setVisibility(View.VISIBLE);
			holder.brief.setText(str);
		}
		holder.time.setText(articles.get(position).getaPubdate() + "  ");
		
		// A new listener is made on every bind so a recycled row opens the article at its current
		// position, not the one it was first built for.
		vi.setOnClickListener(new ArticleClickListener(this, position));
		return vi;
	}

	/**
	 * Appends to the same list the adapter reads from, so getCount grows by one.
	 */
	public final void addArticle(LaArticle article) {
		articles.add(article);
	}
}
