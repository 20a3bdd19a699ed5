/*
 * Adapter that shows one hero icon per entry of a string array of image addresses. getItem returns
 * the address, and the item id is just the position.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.syvevio.herounion.AppContext;
import com.syvevio.herounion.R;

public final class HeroIconAdapter extends BaseAdapter {

	/** 绑定数据 */
	private String[] heroIcons;

	private Context context;

	private LayoutInflater inflater;

	/**
	 * 适配器构造
	 */
	public HeroIconAdapter(Context context, String[] heroIcons) {
		this.heroIcons = heroIcons;
		this.context = context;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public final int getCount() {
		return heroIcons.length;
	}

	public final Object getItem(int position) {
		return heroIcons[position];
	}

	public final long getItemId(int position) {
		return position;
	}

	// 动态加载每个条目时触发
	public final View getView(int position, View convertView, ViewGroup parent) {
		// Only an empty slot is inflated; a recycled view is reused as it is, since each call
		// rewrites its one bound child, the icon.
		if (convertView == null) {
			convertView = inflater
					.inflate(R.layout.synthesisupgrade_item, null);
		}
		ImageView icon = (ImageView) convertView.findViewById(R.id.hero_icon);
		// The shared AppContext.imageLoader fills the icon from the address. The loading drawable,
		// decoded again on each call, serves as the placeholder.
		AppContext.imageLoader.displayImage(icon, heroIcons[position],BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_loading_small));
		return convertView;
	}
}
