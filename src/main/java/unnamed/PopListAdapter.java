/*
 * Feeds a pop-up list with LcArticle items, each row showing only the item's name in its title
 * view. The list is held by reference.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syvevio.herounion.R;
import com.syvevio.herounion.model.LcArticle;

import java.util.List;

/**
 * 弹出列表的适配器
 * 
 */
public final class PopListAdapter extends BaseAdapter {

	/** 绑定数据 */
	private List<LcArticle> items;

	Context context;

	private LayoutInflater inflater;

	/**
	 * 适配器构造
	 */
	public PopListAdapter(Context context, List<LcArticle> items) {
		this.items = items;

		this.context = context;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	// 动态加载每个条目时触发
	public final View getView(int position, View convertView, ViewGroup parent) {
		// Only an empty slot is inflated; a reused view just has its title rewritten.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.pop_list_item, null);
		}
		TextView title = (TextView) convertView.findViewById(R.id.title);
		title.setText(items.get(position).getCaName());
		return convertView;
	}
}
