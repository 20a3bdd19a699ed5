/*
 * Opens ActivityKaelfinal for a tapped summoner row, carrying the summoner id only as the intent's
 * action string. The summoner is looked up in the adapter's list at tap time, by the position
 * captured at bind time.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syvevio.herounion.activity.ActivityKaelfinal;

final class SummonerClickListener implements View.OnClickListener {
	final SummonerAdapter adapter;
	private final int position;

	SummonerClickListener(SummonerAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setAction(String.valueOf(adapter.summoners.get(position)
				.getDsId()));
		intent.setClass(adapter.context, ActivityKaelfinal.class);
		adapter.context.startActivity(intent);
	}
}
