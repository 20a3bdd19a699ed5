/*
 * Image list screen whose three navigation buttons share ImageClickListener and whose list shows
 * nine fixed placeholder entries through NewsAdapter.
 */
package com.syvevio.herounion.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.syvevio.herounion.R;
import com.syvevio.herounion.activity.base.ActivityBase;
import com.syvevio.herounion.model.NewsItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageClickListener;
import unnamed.NewsAdapter;

public class ActivityImage extends ActivityBase {
	private LinearLayout btnReturn, btnHome, btnSetting;
	private ListView imageList;
	List<NewsItem> items=new ArrayList<NewsItem>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.image_main);
		imageList = (ListView) findViewById(R.id.image_listView);		
		
		btnReturn = (LinearLayout) findViewById(R.id.btn_return);
		btnHome = (LinearLayout) findViewById(R.id.btn_home);
		btnSetting = (LinearLayout) findViewById(R.id.btn_setting);
		
		btnReturn.setOnClickListener(new ImageClickListener(this));
		btnHome.setOnClickListener(new ImageClickListener(this));
		btnSetting.setOnClickListener(new ImageClickListener(this));
		
		// Nine identical entries, each decoding the loading bitmap again, with fixed text and -1
		// as the last value.
		for(int i=0;i<9;i++){
			items.add(new NewsItem(BitmapFactory.decodeResource(getResources(), R.drawable.icon_loading_small),"召唤师","需要召唤师等级1",-1L));
			
		}
		// super.onCreate runs after the views and data are prepared.
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		// A new adapter over the same list is set on every resume.
		imageList.setAdapter(new NewsAdapter(this,items));
		super.onResume();
	}
}
