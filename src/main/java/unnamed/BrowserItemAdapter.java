/*
 * Shows BrowserItem entries as cells. Each call inflates a fresh cell, gives it a minimum height
 * of one third of the screen height left after a 158 dp margin, and fills in a name, an icon and a
 * delete icon. A tap on the cell starts the item's own intent through BrowserItemClickListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvevio.herounion.R;
import com.syvevio.herounion.model.BrowserItem;

import java.util.List;

/**
 * 自定义适配器类，展现BrowserItem列表数据的适配器
 */
public final class BrowserItemAdapter extends BaseAdapter {
	private List<BrowserItem> items;
	/**
	 * These hold the views of whichever cell was bound last, because getView overwrites them on
	 * every call.
	 */
	private TextView nameText;
	private ImageView iconView,deleteIcon;
	Context context;

	public BrowserItemAdapter(Context context, List<BrowserItem> browserItem) {
		this.context = context;
		this.items = browserItem;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// The passed convertView is replaced by a newly inflated cell each time, so nothing
		// carries over from a recycled cell.
		convertView = LayoutInflater.from(context).inflate(R.layout.item, null);
		RelativeLayout relativeLayout = (RelativeLayout) convertView.findViewById(R.id.item_rtl);
		int screenHeight = ScreenState.screenHeight;
		// The instance is discarded, and only the static density read next is used: 158 dp becomes
		// pixels, is taken off the screen height, and the rest is split in three, e.g. a
		// 1920-pixel screen at density 3.0 gives (1920 - 474) / 3 = 482.
		new DisplayDensityHolder(context);
		// 将显示区域三等分
		convertView.setMinimumHeight((screenHeight-(int)(158.0F*DisplayDensityHolder.density))/3);
		nameText = (TextView) convertView.findViewById(R.id.txt_userAge);
		iconView = (ImageView) convertView.findViewById(R.id.icon_userAge);
		deleteIcon=(ImageView) convertView.findViewById(R.id.icon_deleteIcon);
		
		final BrowserItem item = items.get(position);
				// A null entry renders as an empty cell with no icon and no delete button.
				if(items.get(position)==null){
					nameText.setText("");
					iconView.setBackgroundDrawable(null);
					deleteIcon.setVisibility(View.GONE);
				}
				else if (items.get(position).equals("none")){
					nameText.setText("");
					iconView.setBackgroundDrawable(null);
					deleteIcon.setVisibility(View.GONE);
				}
				else {
					iconView.setBackgroundDrawable(new BitmapDrawable(item.getIcon()));
					nameText.setText(item.getAppName());
					deleteIcon.setVisibility(View.VISIBLE);
					// The delete icon stays visible only when isLove is 2 or 3; a value of 1 or
					// any other value hides it.
					if(item.getIsLove()==1){
						deleteIcon.setVisibility(View.GONE);
					}else
					if(item.getIsLove()!=2&&item.getIsLove()!=3)
					{
						deleteIcon.setVisibility(View.GONE);
					}
				}
		// The listener is given the item itself, not the position.
		relativeLayout.setOnClickListener(new BrowserItemClickListener(this,item));
		return convertView;
	}
}
