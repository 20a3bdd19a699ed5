/*
 * Shows the detail screen for one LdSummoner. onCreate reads an integer index from the launching
 * intent's action and looks up the icon, result image, name, level, cooldown and content views. It
 * then starts a KaelfinalLoadTask on a new thread. The task gets the activity and works through
 * the static accessors: it reads the index, the database helper and the views, and replaces the
 * placeholder summoner through setSummoner. Until that happens, getSummoner returns the empty
 * LdSummoner created in onCreate.
 */
package com.syvevio.herounion.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvevio.herounion.R;
import com.syvevio.herounion.activity.base.ActivityBase;
import com.syvevio.herounion.database.DbHelper;
import com.syvevio.herounion.model.LdSummoner;

import unnamed.KaelfinalLoadTask;
import unnamed.KaelfinalNavClickListener;

public class ActivityKaelfinal extends ActivityBase {
	private DbHelper<LdSummoner> dbHelper;
	private ImageView iconImage, resultImage;
	private TextView nameText, levelText, contentText, coolText;
	private LdSummoner summoner;
	private LinearLayout homeButton, returnButton, settingButton;
	/**
	 * Stays 0 until onCreate parses the intent action.
	 */
	private int index=0;

	public static DbHelper getDbHelper(ActivityKaelfinal kaelfinal) {
		return kaelfinal.dbHelper;
	}

	public static void setSummoner(ActivityKaelfinal kaelfinal, LdSummoner summoner) {
		kaelfinal.summoner = summoner;
	}

	public static LdSummoner getSummoner(ActivityKaelfinal kaelfinal) {
		return kaelfinal.summoner;
	}

	public static int getIndex(ActivityKaelfinal kaelfinal) {
		return kaelfinal.index;
	}

	public static ImageView getIconImage(ActivityKaelfinal kaelfinal) {
		return kaelfinal.iconImage;
	}

	public static ImageView getResultImage(ActivityKaelfinal kaelfinal) {
		return kaelfinal.resultImage;
	}

	public static TextView getNameText(ActivityKaelfinal kaelfinal) {
		return kaelfinal.nameText;
	}

	public static TextView getLevelText(ActivityKaelfinal kaelfinal) {
		return kaelfinal.levelText;
	}

	public static TextView getCoolText(ActivityKaelfinal kaelfinal) {
		return kaelfinal.coolText;
	}

	public static TextView getContentText(ActivityKaelfinal kaelfinal) {
		return kaelfinal.contentText;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.kael_final);
		super.onCreate(savedInstanceState);
		// The launcher must put the index in the action as decimal text. For example, an action of
		// " 3" trims to "3" and gives 3. A missing action throws NullPointerException, and text
		// that is not a number throws NumberFormatException. Either one ends onCreate here.
		index=Integer.parseInt(this.getIntent().getAction().trim());
		dbHelper = new DbHelper<LdSummoner>();
		// Placeholder, so getSummoner never returns null before the loader calls setSummoner.
		summoner = new LdSummoner();
		returnButton = (LinearLayout) findViewById(R.id.btn_return);
		homeButton = (LinearLayout) findViewById(R.id.btn_home);
		settingButton = (LinearLayout) findViewById(R.id.btn_setting);
		iconImage = (ImageView) findViewById(R.id.kael_final_icon);
		resultImage = (ImageView) findViewById(R.id.kael_result_img);
		nameText = (TextView) findViewById(R.id.kael_name_cn);
		levelText= (TextView) findViewById(R.id.kael_Level);
		coolText= (TextView) findViewById(R.id.kael_cool);
		contentText= (TextView) findViewById(R.id.kael_content);
		
		returnButton.setOnClickListener(new KaelfinalNavClickListener(this));
		homeButton.setOnClickListener(new KaelfinalNavClickListener(this));
		settingButton.setOnClickListener(new KaelfinalNavClickListener(this));
		// Started last, after every field the getters expose has been assigned; starting the
		// thread makes those writes visible to it.
		new Thread(new KaelfinalLoadTask(this)).start();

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
