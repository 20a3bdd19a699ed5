/*
 * Binds LdHero records to rows of heros_item. A recycled row is reused when one is given, but its
 * child views are looked up on every call. Each row shows the hero's face image through the shared
 * AppContext.imageLoader, Chinese and English title-name pairs and two prices, and gets a
 * HeroRowClickListener for its position.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvevio.herounion.AppContext;
import com.syvevio.herounion.R;
import com.syvevio.herounion.model.LdHero;

import java.util.List;

public final class HeroAdapter extends BaseAdapter {
	/**
	 * Package-visible and held by reference, so the click listener reads the same list at tap
	 * time.
	 */
	List<LdHero> heroes;
	Context context;
	private LayoutInflater inflater;

	public HeroAdapter(Context c, List<LdHero> list) {
		heroes = list;
		context = c;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount() {
		return heroes.size();
	}

	@Override
	public final Object getItem(int position) {
		return heroes.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ImageView icon;
		TextView title, brief, RMB, G;
		View vi = convertView;
		// A recycled row is reused as it is; only a missing one is inflated.
		if (vi == null)
			vi = inflater.inflate(R.layout.heros_item, null);
		// The background is reset on every call because a recycled row may come from a position of
		// the other parity.
		if (position % 2 == 0)
			vi.setBackgroundResource(R.drawable.listview_selector);
		else
			vi.setBackgroundResource(R.drawable.listview_selector2);

		// setting all values in listview
		icon = (ImageView) vi.findViewById(R.id.hero_icon);// 图片logo
		title = (TextView) vi.findViewById(R.id.hero_title);// 标题
		brief = (TextView) vi.findViewById(R.id.hero_brief);// 简单介绍描述
		RMB = (TextView) vi.findViewById(R.id.hero_RMB);// 价钱，人民币东西
		G = (TextView) vi.findViewById(R.id.hero_G);// 价钱，游戏币东西

		// A small loading bitmap is decoded from resources on each call and shown until the face
		// image loads.
		AppContext.imageLoader.displayImage(icon,heroes.get(position).getDhbFace(), BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_loading_small));
		// Title and name are joined with a hyphen, so a title "A" and a name "B" show as "A-B".
		title.setText(heroes.get(position).getDhbCnTitle() + "-" + heroes.get(position).getDhbCnName());
		brief.setText(heroes.get(position).getDhbEnTitle() + "-" + heroes.get(position).getDhbEnName());
		// Concatenating with "" turns each price into its string form, so setText gets text
		// whatever the getter's type.
		RMB.setText(heroes.get(position).getDhbCnRmbBuying() + "");
		G.setText(heroes.get(position).getDhbCnBuying() + "");
		// A new listener per bind ties a recycled row to its current position.
		vi.setOnClickListener(new HeroRowClickListener(this, position));
		return vi;
	}
}
