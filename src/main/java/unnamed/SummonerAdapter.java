/*
 * Binds LdSummoner records to rows of outfit_item. A recycled row is reused, with its child views
 * looked up on every call. Each row shows the icon through AppContext.imageLoader, the name, a
 * required summoner level line and a cooldown line, and gets a SummonerClickListener for its
 * position.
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
import com.syvevio.herounion.model.LdSummoner;

import java.util.List;

public final class SummonerAdapter extends BaseAdapter {
	/**
	 * Package-visible and held by reference, so SummonerClickListener reads the same list at tap
	 * time.
	 */
	List<LdSummoner> summoners;
	Context context;
	private LayoutInflater inflater;

	public SummonerAdapter(Context c, List<LdSummoner> list) {
		summoners = list;
		context = c;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount() {
		return summoners.size();
	}

	@Override
	public final Object getItem(int position) {
		return summoners.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ImageView icon;
		TextView title, brief, CoolingTime;
		View vi = convertView;
		if (vi == null)
			vi = inflater.inflate(R.layout.outfit_item, null);
		// The background is reset every call since a recycled row may come from a position of the
		// other parity.
		if (position % 2 == 0)
			vi.setBackgroundResource(R.drawable.listview_selector);
		else
			vi.setBackgroundResource(R.drawable.listview_selector2);

		// setting all values in listview
		icon = (ImageView) vi.findViewById(R.id.outfit_icon);// 图片logo
		title = (TextView) vi.findViewById(R.id.outfit_title);// 标题
		brief = (TextView) vi.findViewById(R.id.outfit_brief);// 简单介绍描述
		// The cooldown text goes into the view whose id is outfit_money.
		CoolingTime = (TextView) vi.findViewById(R.id.outfit_money);// 冷却时间
		
		// A small loading bitmap is decoded on each call and shown until the icon loads.
		AppContext.imageLoader.displayImage(icon,summoners.get(position).getDsIcon(), BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_loading_small));
		title.setText(summoners.get(position).getDsCnName());
		// Fixed label prefixes are put before the raw grade and cooldown values.
		brief.setText("需要召唤师等级" + summoners.get(position).getDsGrade());
		CoolingTime.setText("冷却时间：" + summoners.get(position).getDsCoolingTime());

		vi.setOnClickListener(new SummonerClickListener(this, position));
		return vi;
	}
}
