/*
 * Lists the saved MyCollection entries, reusing the kael_main layout with its title replaced. A
 * CollectionLoadTask thread does the loading, and long presses on rows go to
 * CollectionLongClickListener. Helpers reach the list, inflater, database helper and dialog
 * through the static accessors; setDialog lets them store a dialog they create, so later calls can
 * find and close it.
 */
package com.syvevio.herounion.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syvevio.herounion.R;
import com.syvevio.herounion.activity.base.ActivityBase;
import com.syvevio.herounion.database.DbHelper;
import com.syvevio.herounion.model.MyCollection;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionLoadTask;
import unnamed.CollectionLongClickListener;
import unnamed.MyCollectionClickListener;

public class ActivityMyCollection extends ActivityBase {

	private DbHelper<MyCollection> dbHelper;
	private LinearLayout homeButton, returnButton, settingButton;
	private TextView titleText;
	private ListView listView;

	public List<MyCollection> collections = new ArrayList<MyCollection>();
	private LayoutInflater inflater;
	private AlertDialog dialog;
	/**
	 * Built when the object is constructed, before onCreate, and attached only once the list view
	 * has been found.
	 */
	private AdapterView.OnItemLongClickListener itemLongClickListener = new CollectionLongClickListener(
			this);

	public static ListView getListView(ActivityMyCollection collection) {
		return collection.listView;
	}

	public static AlertDialog getDialog(ActivityMyCollection collection) {
		return collection.dialog;
	}

	public static void setDialog(ActivityMyCollection collection, AlertDialog dialog) {
		collection.dialog = dialog;
	}

	public static LayoutInflater getInflater(ActivityMyCollection collection) {
		return collection.inflater;
	}

	public static DbHelper getDbHelper(ActivityMyCollection collection) {
		return collection.dbHelper;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Shares the summoner screen's layout, which is why the title and list ids are the Kael_
		// ones.
		this.setContentView(R.layout.kael_main);
		dbHelper = new DbHelper<MyCollection>();
		inflater = LayoutInflater.from(this);
		returnButton = (LinearLayout) findViewById(R.id.btn_return);
		homeButton = (LinearLayout) findViewById(R.id.btn_home);
		settingButton = (LinearLayout) findViewById(R.id.btn_setting);
		titleText = (TextView) findViewById(R.id.Kael_label);
		titleText.setText("我的收藏");
		listView = (ListView) findViewById(R.id.Kael_listView);

		returnButton.setOnClickListener(new MyCollectionClickListener(this));
		homeButton.setOnClickListener(new MyCollectionClickListener(this));
		settingButton.setOnClickListener(new MyCollectionClickListener(this));
		listView.setOnItemLongClickListener(itemLongClickListener);
		// Started after the list view, inflater and long-click listener are set, so the loader can
		// use them through the getters.
		new Thread(new CollectionLoadTask(this)).start();
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
