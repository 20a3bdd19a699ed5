/*
 * Lists equipment items (LdProps) with a popup of five fixed categories for filtering. onCreate
 * wires the views and an OutfitClickListener per button, shows a modal loading dialog, then starts
 * OutfitLoadRunnable on a new thread. Picking a popup row goes to OutfitItemClickListener.
 * loadPropsPage shows the dialog again and starts OutfitFilterRunnable with a filter number.
 * Helpers reach the list, adapter, DbHelper, loading dialog and stat-name arrays through static
 * accessors. onDestroy dismisses both the dialog and the popup, so neither stays attached to a
 * finished activity.
 */
package com.syvevio.herounion.activity;

import android.app.AlertDialog;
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
import com.syvevio.herounion.model.LdProps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.OutfitAdapter;
import unnamed.OutfitClickListener;
import unnamed.OutfitFilterRunnable;
import unnamed.OutfitItemClickListener;
import unnamed.OutfitLoadRunnable;
import unnamed.OutfitPopupDismissListener;

public class ActivityOutfit extends ActivityBase {
	// 返回、主页、设置按钮
	private LinearLayout returnButton;
	private LinearLayout homeButton;
	private LinearLayout settingButton;
	private Button sortButton;
	// 加载标题
	TextView loadingText;
	// 显示列表
	private ListView listView;
	// popupWindow
	private PopupWindow popupWindow;
	private ListView popupList;
	private OutfitAdapter dataAdapter;

	private DbHelper<LdProps> propsDb;
	private AlertDialog loadingDialog;
	private View loadingView;
	/**
	 * Public and starts empty; the loader runnables fill it.
	 */
	public List<LdProps> props = new ArrayList<LdProps>();
	/**
	 * Filled only on the first popup build, so its five entries are added once.
	 */
	ArrayList<Map<String, Object>> menuItems = new ArrayList<Map<String, Object>>();
	private boolean popupShowing = false;
	// 类型
	private String[] defenseNames = { "生命值", "护甲", "魔法抗性", "生命回复", "韧性" };
	private String[] attackNames = { "攻击力", "暴击", "攻击速度", "生命偷取", "韧性" };
	private String[] skillNames = { "法术强度", "冷却缩减", "法术吸血", "法力值", "法力回复" };
	private String[] bootsNames = { "鞋子", "其他移动速度物品" };

	public static ListView getListView(ActivityOutfit activity) {
		return activity.listView;
	}

	public static Button getSortButton(ActivityOutfit activity) {
		return activity.sortButton;
	}

	public static void clearPopupShowing(ActivityOutfit activity) {
		activity.popupShowing = false;
	}

	public static PopupWindow getPopupWindow(ActivityOutfit activity) {
		return activity.popupWindow;
	}

	public static void setDataAdapter(ActivityOutfit activity, OutfitAdapter dataAdapter) {
		activity.dataAdapter = dataAdapter;
	}
	public static OutfitAdapter getDataAdapter(ActivityOutfit activity) {
		return activity.dataAdapter;
	}
	public static DbHelper getPropsDb(ActivityOutfit activity) {
		return activity.propsDb;
	}
	public static AlertDialog getLoadingDialog(ActivityOutfit activity){
		return activity.loadingDialog;
	}
	public static String[] getDefenseNames(ActivityOutfit activity) {
		return activity.defenseNames;
	}

	public static String[] getAttackNames(ActivityOutfit activity) {
		return activity.attackNames;
	}

	public static String[] getSkillNames(ActivityOutfit activity) {
		return activity.skillNames;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set first, so findViewById works below. super.onCreate runs last, after
		// the loader thread has already started.
		this.setContentView(R.layout.outfit_main);
		// 数据库
		this.propsDb = new DbHelper<LdProps>();
		// 找组件
		this.returnButton = (LinearLayout) findViewById(R.id.btn_return);
		this.homeButton = (LinearLayout) findViewById(R.id.btn_home);
		this.settingButton = (LinearLayout) findViewById(R.id.btn_setting);
		this.sortButton = (Button) findViewById(R.id.news_sort);
		this.listView = (ListView) findViewById(R.id.outfit_listView);
		this.returnButton.setOnClickListener(new OutfitClickListener(this));
		this.homeButton.setOnClickListener(new OutfitClickListener(this));
		this.settingButton.setOnClickListener(new OutfitClickListener(this));
		this.sortButton.setOnClickListener(new OutfitClickListener(this));
		// The dialog is created before the thread starts, so it already exists when the runnable
		// asks for it through getLoadingDialog.
		this.showLoading("正在加载");
		new Thread(new OutfitLoadRunnable(this)).start();
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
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

	// 显示、隐藏排序筛选pop
	public void changPopState(View view) {
		popupShowing = !popupShowing;
		if (popupShowing) {
			// The popup and its rows are built on the first show only; later shows reuse the same
			// window.
			if (popupWindow == null) {
				// 找到layout
				LayoutInflater inflater = (LayoutInflater) this
						.getSystemService(this.LAYOUT_INFLATER_SERVICE);
				View layout = inflater.inflate(R.layout.pop_layout, null);
				popupList = (ListView) layout.findViewById(R.id.pop_list);
				// 固定选项
				Map<String, Object> map1 = new HashMap<String, Object>();
				// Rows are added in this order, so their list positions run from 0 for the first
				// entry to 4 for the last.
				map1.put("key", "防御类");
				menuItems.add(map1);
				Map<String, Object> map2 = new HashMap<String, Object>();
				map2.put("key", "攻击类");
				menuItems.add(map2);
				Map<String, Object> map3 = new HashMap<String, Object>();
				map3.put("key", "法术类");
				menuItems.add(map3);
				Map<String, Object> map4 = new HashMap<String, Object>();
				map4.put("key", "移动速度");
				menuItems.add(map4);
				Map<String, Object> map5 = new HashMap<String, Object>();
				map5.put("key", "消耗品");
				menuItems.add(map5);
				SimpleAdapter popAdapter = new SimpleAdapter(this, menuItems,
						R.layout.pop_list_item, new String[] { "key" },
						new int[] { R.id.title });
				popupList.setAdapter(popAdapter);
				// 可选中
				popupList.setItemsCanFocus(false);
				popupList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
				popupList.setOnItemClickListener(itemClickListener);
				int popX = (int) getResources().getDimension(R.dimen.pop_x);
				int popY = (int) getResources().getDimension(R.dimen.pop_y);
				// Five fixed rows, so the height is always 5 × pop_y, unlike the news popup, whose
				// height depends on the row count.
				popupWindow = new PopupWindow(layout, popX, 5 * popY);
			}
			popupWindow.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.bg_frame_four));
			// 设置后，PopupWindow获得焦点,可响应返回键
			popupWindow.setFocusable(true);
			// 外部点击pop外部不退出
			popupWindow.setOutsideTouchable(false);
			// Because the popup is focusable, the back key can close it without calling this
			// method. The flag is then reset only through clearPopupShowing.
			popupWindow.setOnDismissListener(new OutfitPopupDismissListener(this));
			// 刷新popupWindow
			popupWindow.update();
			popupWindow.showAtLocation(view, Gravity.RIGHT | Gravity.TOP,
					(int) getResources().getDimension(R.dimen.pop_layout_x),
					(int) getResources().getDimension(R.dimen.pop_layout_y));
		} else {
			if (popupWindow != null)
				popupWindow.dismiss();
		}
	}

	/**
	 * popupList点击事件(类型选择窗口)
	 */
	AdapterView.OnItemClickListener itemClickListener = new OutfitItemClickListener(this);

	/**
	 * Any earlier dialog is dismissed first, so only one loading dialog is on screen. The
	 * reference is then replaced.
	 */
	private void showLoading(String tx) {
		if (this.loadingDialog != null) {
			this.loadingDialog.dismiss();
		}
		this.loadingDialog = new AlertDialog.Builder(this).create();
		this.loadingDialog.show();

		// 注意此处要放在show之后 否则会报异常
		this.loadingView = LayoutInflater.from(this).inflate(R.layout.loading,
				null);
		this.loadingText = (TextView) this.loadingView.findViewById(R.id.loadtx);
		this.loadingText.setText(tx);
		this.loadingDialog.getWindow().setContentView(this.loadingView);
		// Only outside touches are blocked; the dialog stays cancelable, so the back key can still
		// close it.
		this.loadingDialog.setCanceledOnTouchOutside(false);// 点击屏幕加载不消失
	}

	/**
	 * Must be called on the UI thread, because showLoading creates and shows a dialog. filterType
	 * goes to the runnable unchanged.
	 */
	public static void loadPropsPage(ActivityOutfit activity, int filterType) {
		activity.showLoading("正在加载");
		new Thread(new OutfitFilterRunnable(activity, filterType)).start();
	}

}
