/*
 * Starts the activity described by the bound BrowserItem's own intent, through the adapter's
 * context, when its cell is tapped.
 */
package unnamed;

import android.view.View;

import com.syvevio.herounion.model.BrowserItem;

final class BrowserItemClickListener implements View.OnClickListener {
	private final BrowserItem item;
	final BrowserItemAdapter adapter;

	@Override
	public final void onClick(View v) {
		adapter.context.startActivity(item.getIntent());
	}

	BrowserItemClickListener(BrowserItemAdapter adapter,BrowserItem item) {
		this.adapter=adapter;
		this.item = item;
	}

}
