/*
 * Shows the LdSummoner list screen, with a modal loading dialog up while a KaelLoadTask runs on
 * its own thread. The static accessors take the activity instance, so helper classes in package
 * unnamed can read and replace its private state: the list view, the database helper, the adapter
 * and the loading dialog. onCreate wires the three navigation buttons, builds and shows the
 * dialog, then starts the loader. onDestroy dismisses the dialog so it does not stay attached to a
 * finished activity.
 */
package com.syvevio.herounion.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syvevio.herounion.R;
import com.syvevio.herounion.activity.base.ActivityBase;
import com.syvevio.herounion.database.DbHelper;
import com.syvevio.herounion.model.LdSummoner;

import java.util.ArrayList;
import java.util.List;

import unnamed.KaelLoadTask;
import unnamed.KaelNavClickListener;
import unnamed.SummonerAdapter;

public class ActivityKael extends ActivityBase {
	private ListView listView;
	private DbHelper<LdSummoner> dbHelper;
	/**
	 * Public so that code outside the class can read or fill it; it starts as an empty list, never
	 * null.
	 */
	public List<LdSummoner> summoners=new ArrayList<LdSummoner>();
	private LinearLayout homeButton, returnButton, settingButton;
	private SummonerAdapter summonerAdapter;
	/**
	 * Created fresh in every onCreate and exposed through getLoadingDialog, so code holding the
	 * activity can close it.
	 */
	private AlertDialog loadingDialog;
	private View loadingView;

	TextView loadText;

	public static ListView getListView(ActivityKael kael) {
		return kael.listView;
	}

	public static DbHelper getDbHelper(ActivityKael kael) {
		return kael.dbHelper;
	}

	public static void setSummonerAdapter(ActivityKael kael, SummonerAdapter summonerAdapter) {
		kael.summonerAdapter = summonerAdapter;
	}

	public static SummonerAdapter getSummonerAdapter(ActivityKael kael) {
		return kael.summonerAdapter;
	}

	public static AlertDialog getLoadingDialog(ActivityKael kael) {
		return kael.loadingDialog;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.kael_main);
		dbHelper = new DbHelper<LdSummoner>();
		listView = (ListView) findViewById(R.id.Kael_listView);
		returnButton = (LinearLayout) findViewById(R.id.btn_return);
		homeButton = (LinearLayout) findViewById(R.id.btn_home);
		settingButton = (LinearLayout) findViewById(R.id.btn_setting);
		returnButton.setOnClickListener(new KaelNavClickListener(this));
		homeButton.setOnClickListener(new KaelNavClickListener(this));
		settingButton.setOnClickListener(new KaelNavClickListener(this));

		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		loadingDialog = new AlertDialog.Builder(this).create();
		// show() runs before getWindow().setContentView, so the loading layout replaces the
		// content that AlertDialog installs when it is first shown.
		loadingDialog.show();
		loadingView = LayoutInflater.from(this).inflate(R.layout.loading, null);
		loadText = (TextView) loadingView.findViewById(R.id.loadtx);
		loadText.setText("正在加载");
		loadingDialog.getWindow().setContentView(loadingView);
		// Touches outside the dialog do nothing, so the list stays covered until someone dismisses
		// the dialog.
		loadingDialog.setCanceledOnTouchOutside(false);

		// The task receives the activity itself and reaches its fields through the static getters
		// above.
		new Thread(new KaelLoadTask(ActivityKael.this)).start();
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		// Checked for null because the dialog is only assigned partway through onCreate.
		if (loadingDialog != null)
			loadingDialog.dismiss();
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
