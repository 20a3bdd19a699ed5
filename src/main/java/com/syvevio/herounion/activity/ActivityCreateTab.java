/*
 * Screen with one button whose click listener receives this activity, with the text view, an image
 * URL and a creation timestamp exposed as public fields.
 */
package com.syvevio.herounion.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.syvevio.herounion.R;
import com.syvevio.herounion.activity.base.ActivityBase;

import unnamed.CreateTabClickListener;
import unnamed.DataCache;

public class ActivityCreateTab extends ActivityBase{
	
	Button button;
	public TextView textView;
	private DataCache state;
	public String imageUrl = "http://img2.duitang.com/uploads/item/201202/04/20120204120229_tHEwK.thumb.200_0.jpg";
	
	public String timestamp;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.createtab_activity);
		// Fixed once per onCreate, as milliseconds in a decimal string.
		timestamp = String.valueOf(System.currentTimeMillis());
		state = new DataCache();
		button = (Button) findViewById(R.id.btn);
		textView = (TextView) findViewById(R.id.text);

		button.setOnClickListener(new CreateTabClickListener(this));
	}
	
}
