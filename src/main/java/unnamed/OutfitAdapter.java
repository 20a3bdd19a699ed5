/*
 * Lists LdProps items one per row, showing the item's icon, name and synthesis price. A row click
 * goes to an OutfitRowClickListener bound to that row's position.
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
import com.syvevio.herounion.model.LdProps;

import java.util.List;

/**
 * 显示图文的适配器
 * 
 */
public final class OutfitAdapter extends BaseAdapter {

	/** 绑定数据 */
	List<LdProps> props;

	Context context;

	private LayoutInflater inflater;

	/**
	 * 适配器构造
	 */
	public OutfitAdapter(Context context, List<LdProps> props) {
		this.props = props;
		this.context = context;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public final int getCount() {
		return props.size();
	}

	public final Object getItem(int position) {
		return props.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	// 动态加载每个条目时触发
	public final View getView(int position, View convertView, ViewGroup parent) {
		// Only an empty slot is inflated; every shown field is rewritten below on each call, so a
		// recycled row keeps no old data.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.outfit_item, null);
		}
		// Even rows get listview_selector and odd rows listview_selector2. The background is reset
		// on every call because a recycled view keeps its old one.
		if (position % 2 == 0) {
			convertView.setBackgroundResource(R.drawable.listview_selector);
		} else {
			convertView.setBackgroundResource(R.drawable.listview_selector2);
		}
		ImageView icon = (ImageView) convertView.findViewById(R.id.outfit_icon);

		TextView title = (TextView) convertView.findViewById(R.id.outfit_title);
		TextView brief = (TextView) convertView.findViewById(R.id.outfit_brief);
		TextView money = (TextView) convertView.findViewById(R.id.outfit_money);
		AppContext.imageLoader.displayImage(icon, props.get(position).getDpIcon(),BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_loading_small));
		title.setText(props.get(position).getDpName());
		// The type is written as text, then the brief view is hidden for every row.
		brief.setText(props.get(position).getDpType() + "");
		brief.setVisibility(View.GONE);
		// The price gets a G suffix, so 3000 becomes "3000G".
		money.setText(props.get(position).getDpSynthesisPrice() + "G");
		// A fresh listener on each call carries the current position, so a recycled row opens the
		// right item.
		convertView.setOnClickListener(new OutfitRowClickListener(this,
				position));
		return convertView;
	}
}
