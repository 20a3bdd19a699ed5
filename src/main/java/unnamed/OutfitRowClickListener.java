/*
 * Row click handler that starts ActivityOutfitfinal. It sets the Intent action to the DpId of the
 * row's item as a decimal string, reading adapter.props at click time.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syvevio.herounion.activity.ActivityOutfitfinal;

final class OutfitRowClickListener implements View.OnClickListener {
	final OutfitAdapter adapter;
	private final int position;

	OutfitRowClickListener(final OutfitAdapter adapter, final int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(final View v) {

		Intent intent = new Intent();
		intent.setAction(String.valueOf(adapter.props.get(position).getDpId()));
		intent.setClass(adapter.context, ActivityOutfitfinal.class);
		adapter.context.startActivity(intent);

	}
}
