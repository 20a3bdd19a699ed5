/*
 * Hero list screen. onCreate shows a loading dialog and starts a background HeroQueryTask, while
 * list clicks, the navigation buttons and the sort button go to listener classes given this
 * activity. Static accessors expose private state, such as the hero list, adapter, popup and
 * loading dialog, to those listeners and tasks. changPopState toggles a popup of five category
 * labels whose clicks go to a suggest listener. loadHeroes reloads the list through
 * HeroFuzzyQueryTask with a given scheme.
 */
package com.syvevio.herounion.activity;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.syvevio.herounion.R;
import com.syvevio.herounion.activity.base.ActivityBase;
import com.syvevio.herounion.database.DbHelper;
import com.syvevio.herounion.model.LdHero;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.HerosNavClickListener;
import unnamed.HerosSuggestClickListener;
import unnamed.HeroItemClickListener;
import unnamed.HerosDismissListener;
import unnamed.HeroFuzzyQueryTask;
import unnamed.HeroQueryTask;
import unnamed.HeroAdapter;

public class ActivityHeros extends ActivityBase {
	private List<LdHero> heroes = new ArrayList<LdHero>();
	private ListView popupList;
	ArrayList<Map<String, Object>> popupItems = new ArrayList<Map<String, Object>>();
	private LinearLayout btnReturn, btnHome, btnSetting;
	private View loadingView;
	TextView loadingText;
	private ListView heroListView;
	private PopupWindow popupWindow;
	private boolean popupShown = false;
	private HeroAdapter heroAdapter;

	private Button sortButton;
	/**
	 * Static and read by ActivityHeroDb when it is created, so it must be set before that screen
	 * opens.
	 */
	public static LdHero selectedHero = null;
	private AlertDialog loadingDialog;
	private DbHelper<LdHero> dbHelper = null;

	/**
	 * The raw List is assigned unchecked, so the caller must pass LdHero elements.
	 */
	public static void setHeroes(ActivityHeros ah, List heroes) {
		ah.heroes = heroes;
	}

	public static List getHeroes(ActivityHeros ah) {
		return ah.heroes;
	}

	public static ListView getHeroListView(ActivityHeros ah) {
		return ah.heroListView;
	}

	public static Button getSortButton(ActivityHeros ah) {
		return ah.sortButton;
	}

	public static void resetPopupState(ActivityHeros ah) {
		ah.popupShown = false;
	}

	public static PopupWindow getPopupWindow(ActivityHeros ah) {
		return ah.popupWindow;
	}

	public static AlertDialog getLoadingDialog(ActivityHeros ah) {
		return ah.loadingDialog;
	}

	public static DbHelper getDbHelper(ActivityHeros ah) {
		return ah.dbHelper;
	}

	public static void setHeroAdapter(ActivityHeros ah, HeroAdapter adapter) {
		ah.heroAdapter = adapter;
	}

	public static HeroAdapter getHeroAdapter(ActivityHeros ah) {
		return ah.heroAdapter;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate runs last, after the views are bound and the query thread has started.
		setContentView(R.layout.heros_main);
		dbHelper = new DbHelper<>();
		showLoading("正在加载");
		btnReturn = (LinearLayout) findViewById(R.id.btn_return);
		btnHome = (LinearLayout) findViewById(R.id.btn_home);
		btnSetting = (LinearLayout) findViewById(R.id.btn_setting);
		sortButton = (Button) findViewById(R.id.news_sort);
		heroListView = (ListView) findViewById(R.id.heros_listView);


		
		btnReturn.setOnClickListener(new HerosNavClickListener(this));
		btnHome.setOnClickListener(new HerosNavClickListener(this));
		btnSetting.setOnClickListener(new HerosNavClickListener(this));
		sortButton.setOnClickListener(new HerosNavClickListener(this));

		heroListView.setOnItemClickListener(new HeroItemClickListener(this));
		// Runs the initial query off the UI thread; the task holds a reference to this activity.
		new Thread(new HeroQueryTask(this)).start();
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		// Closes any open dialog and popup so neither outlives the activity window.
		if (loadingDialog != null)
			loadingDialog.dismiss();
		if (popupWindow != null)
			popupWindow.dismiss();
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	AdapterView.OnItemClickListener itemClickListener = new HerosSuggestClickListener(this);

	/**
	 * Each call flips popupShown: true shows the popup and false dismisses it. If the flag is not
	 * reset when the popup closes by other means, the next call dismisses instead of showing;
	 * resetPopupState sets it back to false.
	 */
	public void changPopState(View v) {
		popupShown = !popupShown;
		if (popupShown) {

			// Built once and reused, so the five labels are added to popupItems only on the first
			// show.
			if (popupWindow == null) {
				LayoutInflater layoutInflater = (LayoutInflater) this
						.getSystemService(LAYOUT_INFLATER_SERVICE);
				View layout = layoutInflater
						.inflate(R.layout.pop_layout, null);
				popupList = (ListView) layout.findViewById(R.id.pop_list);
				Map<String, Object> item = null;
				item = new HashMap<String, Object>();
				item.put("key", "战士");
				popupItems.add(item);

				item = new HashMap<String, Object>();
				item.put("key", "坦克");
				popupItems.add(item);
				item = new HashMap<String, Object>();
				item.put("key", "法师");
				popupItems.add(item);
				item = new HashMap<String, Object>();
				item.put("key", "远程");
				popupItems.add(item);
				item = new HashMap<String, Object>();
				item.put("key", "辅助");
				popupItems.add(item);
				// 生成适配器的Item和动态数组对应的元素
				SimpleAdapter listItemAdapter = new SimpleAdapter(this,
						popupItems,// 数据源
						R.layout.pop_list_item,
						new String[] { "key" },
						new int[] { R.id.title });

				popupList.setAdapter(listItemAdapter);

				popupList.setItemsCanFocus(false);
				// Rows allow several checked items at once, and clicks go to itemClickListener.
				popupList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
				popupList.setOnItemClickListener(itemClickListener);

				int x = (int) getResources().getDimension(R.dimen.pop_x);
				// The height is five times the pop_y dimension, one unit per label.
				int y = 5 * (int) getResources().getDimension(R.dimen.pop_y);
				popupWindow = new PopupWindow(layout, x, y);
			}

			Drawable normalShot = getResources().getDrawable(
					R.drawable.bg_frame_four);
			popupWindow.setBackgroundDrawable(normalShot);
			popupWindow.setFocusable(true);
			popupWindow.setOutsideTouchable(false);
			popupWindow.setOnDismissListener(new HerosDismissListener(this));
			popupWindow.update();

			// `v`是任意一个控件
			popupWindow
					.showAtLocation(
							v,
							Gravity.TOP | Gravity.RIGHT,
							(int) getResources().getDimension(
									R.dimen.pop_layout_x),
							(int) getResources().getDimension(
									R.dimen.pop_layout_y));
		} else {

			if (popupWindow != null) {
				popupWindow.dismiss();
			}
		}
	}

	/**
	 * Shows a fresh loading dialog, then runs the query on a new thread with the given scheme.
	 */
	public static void loadHeroes(ActivityHeros ah, String scheme) {
		ah.showLoading("正在加载");
		new Thread(new HeroFuzzyQueryTask(ah, scheme)).start();
	}
	

    /**
     * Dismisses and replaces any earlier dialog. The custom layout is set on the dialog window
     * after show().
     */
    private void showLoading(String str) {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		loadingDialog = new AlertDialog.Builder(this).create();
		loadingDialog.show();
		loadingView = LayoutInflater.from(this).inflate(R.layout.loading,null);
		loadingText=(TextView) loadingView.findViewById(R.id.loadtx);
		loadingText.setText(str);
		loadingDialog.getWindow().setContentView(loadingView);
		loadingDialog.setCanceledOnTouchOutside(false);// 点击屏幕不让弹框消失,间接设置Dialog不能点击取消
	}
}
