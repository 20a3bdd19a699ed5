/*
 * Taps ActivityCreateTab's button and expects its text view to show the activity's imageUrl and
 * timestamp fields joined by a newline, reading the expected values back from those same fields.
 */
package com.syvevio.herounion.activity;

import static org.junit.Assert.*;

import android.widget.TextView;

import com.syvevio.herounion.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityCreateTabTest {

	@Test
	public void buttonShowsImageAddressAndCreationTime() {
		ActivityCreateTab tab = Robolectric.buildActivity(ActivityCreateTab.class).setup().get();
		tab.findViewById(R.id.btn).performClick();
		assertEquals(tab.imageUrl + "\n" + tab.timestamp, ((TextView) tab.findViewById(R.id.text)).getText().toString());
	}
}
