/*
 * Shows a list of articles for one category, chosen by the integer carried as the launching
 * intent's action. It also offers a footer that loads further pages and a popup of that category's
 * subcategories. onCreate wires the views and listeners, then starts two background threads. The
 * helper classes reach this activity's private state through the static accessor pairs and can
 * post back through loadHandler. saveArticles stores fetched articles, inserting only those whose
 * aId is not yet stored.
 */
package com.syvevio.herounion.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syvevio.herounion.AppContext;
import com.syvevio.herounion.R;
import com.syvevio.herounion.activity.base.ActivityBase;
import com.syvevio.herounion.database.DbHelper;
import com.syvevio.herounion.database.DbHelperSharedPreferences;
import com.syvevio.herounion.model.LaArticle;
import com.syvevio.herounion.model.LcArticle;
import com.syvevio.herounion.view.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.NetworkDataLoader;
import unnamed.PopListAdapter;
import unnamed.VideoArticleAdapter;
import unnamed.VideoArticleLoader;
import unnamed.VideoCategoryItemListener;
import unnamed.VideoClickListener;
import unnamed.VideoInitialLoader;
import unnamed.VideoLoadMoreClickListener;
import unnamed.VideoMessageHandler;
import unnamed.VideoMoreLoader;
import unnamed.VideoPopupDismissListener;
import unnamed.VideoSubclassLoader;

// 此Activity类是 新闻图文列表 的Activity
public class ActivityVideo extends ActivityBase {

	/**
	 * Nothing in this class reads or writes it directly; it is only reached through
	 * setLastVisibleIndex and getLastVisibleIndex.
	 */
	private int lastVisibleIndex = 0;

	/**
	 * The default of 1 is replaced in onCreate. The value then picks the title, is passed to each
	 * new adapter, and is the caParentId when subcategories are queried.
	 */
	private int categoryId = 1;

	private TextView typeText; // 标题栏标题控件
	private TextView noDataText; // 没有数据时显示的文字控件

	private Button sortButton; // 排序按钮控件
	private LinearLayout backButton; // 返回按钮控件
	private LinearLayout homeButton; // 主页按钮控件
	private LinearLayout settingButton; // 设置按钮控件

	private View footerView; // ListView底部加载更多按钮布局控件
	private MyListView listView; // 自定义listview控件

	private LinearLayout loadMoreLayout; // ListView底部的布局
	private ProgressBar loadProgress; // ListView底部的布局
	private TextView loadMoreText; // ListView底部的布局

	private View loadingView; // 加载图标

	private Handler uiHandler = new Handler();

	/**
	 * Created in onCreate with this activity and handed out only through getDataLoader.
	 */
	private NetworkDataLoader dataLoader;
	// 数据源存储结构定义
	ArrayList<Map<String, Object>> articleMaps = new ArrayList<Map<String, Object>>();

	/**
	 * Replaced by refreshAdapter or setListAdapter; nothing in this class attaches it to listView.
	 */
	private VideoArticleAdapter listAdapter;

	private PopupWindow popupWindow; // 弹出窗口控件
	private ListView popupList; // 弹出菜单的列表控件
	/**
	 * Stays null until the popup is first opened and is never reloaded after that, so
	 * subcategories are read once per activity.
	 */
	private List<LcArticle> categoryList; // 父子分类集合
	/**
	 * Flipped on every changPopState call. resetPopupShowing lets other code clear it, so that the
	 * next click opens the menu again instead of closing it.
	 */
	private boolean popupShowing = false; // 弹出菜单是否已经显示

	private DbHelperSharedPreferences sharedPrefsDb; // 操作配置文件的类

	/**
	 * refreshAdapter passes this same list object to each new adapter, so code that adds to it
	 * changes what the adapter holds.
	 */
	public List<LaArticle> articles = null; // 文章对象列表
	private DbHelper<LaArticle> articleDb; // 文章数据库操作类

	private SharedPreferences prefs = null; // Android配置文件数据库
	public SharedPreferences.Editor editor; // Android小型数据库编辑器

	private int scrollOffset = 0; // ListView加载更多后翻到下一页时滚动的偏移量
	private int newCount = 0; // 最近一次保存的新文章条数

	private AppContext appContext;

	private int page = 1; // 分页参数，初始为1

	// 供外部访问控件的函数
	public static void showMessage(ActivityVideo activity, String str) {
		activity.showToast(str);
	}

	/**
	 * Each static accessor takes the activity as an argument and does a single field read or write
	 * with no checks, giving code outside this class access to private state.
	 */
	public static MyListView getListView(ActivityVideo activity) {
		return activity.listView;
	}

	public static void setLastVisibleIndex(ActivityVideo activity, int i) {
		activity.lastVisibleIndex = i;
	}

	public static int getLastVisibleIndex(ActivityVideo activity) {
		return activity.lastVisibleIndex;
	}

	public static void setNewCount(ActivityVideo activity, int i) {
		activity.newCount = i;
	}

	public static int getNewCount(ActivityVideo activity) {
		return activity.newCount;
	}

	public static void setListAdapter(ActivityVideo activity,
			VideoArticleAdapter adapter) {
		activity.listAdapter = adapter;
	}

	public static VideoArticleAdapter getListAdapter(ActivityVideo activity) {
		return activity.listAdapter;
	}

	public static ProgressBar getLoadProgress(ActivityVideo activity) {
		return activity.loadProgress;
	}

	public static TextView getLoadMoreText(ActivityVideo activity) {
		return activity.loadMoreText;
	}

	public static View getLoadingView(ActivityVideo activity) {
		return activity.loadingView;
	}

	public static void resetPopupShowing(ActivityVideo activity) {
		activity.popupShowing = false;
	}

	public static PopupWindow getPopupWindow(ActivityVideo activity) {
		return activity.popupWindow;
	}

	public static List getCategoryList(ActivityVideo activity) {
		return activity.categoryList;
	}

	public static TextView getNoDataText(ActivityVideo activity) {
		return activity.noDataText;
	}

	public static DbHelper getArticleDb(ActivityVideo activity) {
		return activity.articleDb;
	}

	public static int getCategoryId(ActivityVideo activity) {
		return activity.categoryId;
	}

	public static NetworkDataLoader getDataLoader(ActivityVideo activity) {
		return activity.dataLoader;
	}

	public static void setScrollOffset(ActivityVideo activity, int i) {
		activity.scrollOffset = i;
	}

	public static int getScrollOffset(ActivityVideo activity) {
		return activity.scrollOffset;
	}

	public static AppContext getAppContext(ActivityVideo activity) {
		return activity.appContext;
	}

	public static void setPage(ActivityVideo activity, int i) {
		activity.page = i;
	}

	public static int getPage(ActivityVideo activity) {
		return activity.page;
	}

	// Activity创建时被调用
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_main); // 设置当前的布局界面

		dataLoader = new NetworkDataLoader(this);
		// An action of " 3 " trims to 3 and later shows the title 视频. A missing action throws
		// NullPointerException at trim, and non-numeric text throws NumberFormatException, before
		// any view is set up.
		categoryId = Integer.parseInt(getIntent().getAction().trim()); // 新闻分类的id

		typeText = (TextView) findViewById(R.id.textType); // 标题栏标题控件

		sortButton = (Button) findViewById(R.id.news_sort); // 排序按钮控件
		backButton = (LinearLayout) findViewById(R.id.btn_return); // 返回按钮控件
		homeButton = (LinearLayout) findViewById(R.id.btn_home); // 主页按钮控件
		settingButton = (LinearLayout) findViewById(R.id.btn_setting); // 设置按钮控件

		noDataText = (TextView) findViewById(R.id.no_date); // 没有数据时显示的文字控件

		loadingView = findViewById(R.id.loading); // 加载图标

		articles = new ArrayList<LaArticle>(); // 文章对象列表
		articleDb = new DbHelper<LaArticle>(); // 文章数据库操作类

		prefs = this.getSharedPreferences("wgw", MODE_PRIVATE); // Android配置文件数据库
		editor = prefs.edit(); // Android小型数据库编辑器

		sharedPrefsDb = new DbHelperSharedPreferences(this); // 操作配置文件的类

		appContext = (AppContext) getApplication();

		// 新闻分类，例如新闻、攻略、视频、杂谈、美图
		switch (categoryId) {
		// An id outside 1 to 5 still shows 新闻, but categoryId keeps the unknown value for the
		// adapter and the subcategory query.
		case 1:
			typeText.setText("新闻");
			break;
		case 2:
			typeText.setText("攻略");
			break;
		case 3:
			typeText.setText("视频");
			break;
		case 4:
			typeText.setText("杂谈");
			break;
		case 5:
			typeText.setText("美图");
			break;
		default:
			typeText.setText("新闻");
			break;
		}

		// 为按钮注册单击事件监听器
		sortButton.setOnClickListener(new VideoClickListener(this));
		// Each button gets its own listener instance bound to this activity.
		backButton.setOnClickListener(new VideoClickListener(this));
		homeButton.setOnClickListener(new VideoClickListener(this));
		settingButton.setOnClickListener(new VideoClickListener(this));

		// load a view for load more when pulling up
		footerView = getLayoutInflater().inflate(R.layout.listfooter_more, null);
		// The footer's progress bar and text are exposed through getLoadProgress and
		// getLoadMoreText so other code can switch the footer between loading and idle.
		loadMoreLayout = (LinearLayout) footerView.findViewById(R.id.load_more_layout);
		loadProgress = (ProgressBar) footerView.findViewById(R.id.pull_to_refresh_progress);
		loadMoreText = (TextView) footerView.findViewById(R.id.load_more);
		loadMoreLayout.setOnClickListener(new VideoLoadMoreClickListener(this));

		// 拿到自定义的listview控件，
		// 给该ListView底部添加“加载更多”布局
		listView = (MyListView) findViewById(R.id.listView);
		// The footer is added before any adapter is set on this list in this class. On older
		// Android versions, addFooterView after setAdapter throws.
		listView.addFooterView(footerView);

		// 开启子线程，填充 父子分类下拉列表 的数据
		// 开启子线程，从本地读取此Activity第一页需要显示的文章数据
		new Thread(new VideoInitialLoader(this)).start();
		// The two threads run independently, with no ordering between them.
		new Thread(new VideoArticleLoader(this)).start();
	}

	/**
	 * As a field initializer, this runs while the activity is constructed, before onCreate, so the
	 * handler already exists when the threads started there post to it.
	 */
	private Handler loadHandler = new VideoMessageHandler(this);

	public static Handler getLoadHandler(ActivityVideo activity) {
		return activity.loadHandler;
	}

	// Activity销毁时被调用
	@Override
	protected void onDestroy() {
		// The popup is only created on first open, so it may still be null here; dismissing keeps
		// its window from outliving the activity.
		if (popupWindow != null)
			popupWindow.dismiss();
		super.onDestroy();
	}

	// 从后台重新回到前台时被调用
	@Override
	protected void onResume() {
		super.onResume();
	}

	// 加载更多文章
	public final void loadArticles() {
		// Every call starts a new thread, and nothing here prevents two loads from running at
		// once.
		new Thread(new VideoMoreLoader(this)).start();
	}

	// 重新设置listAdapter
	public static void refreshAdapter(ActivityVideo activity) {
		// Only the field is replaced; attaching the new adapter to the list is left to the caller.
		activity.listAdapter = new VideoArticleAdapter(activity, activity.articles, activity.categoryId);
	}

	// 父子分类弹出菜单点击时执行此函数
	public void changPopState(View parent) {
		// 每次点击新闻分类弹出菜单式，记录弹出菜单是否已经显示
		popupShowing = !popupShowing;

		// 如果需要显示弹出菜单，则显示弹出菜单
		if (popupShowing == true) {
			// 这里的popupWindow最初是为null
			if (popupWindow == null) {
				// 拿到加载弹出布局文件的开启器
				LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

				// 通过开启器加载弹出布局文件
				View layoutView = layoutInflater.inflate(R.layout.pop_layout, null);

				// 从加载的弹出布局文件中找到弹出列表控件
				popupList = (ListView) layoutView.findViewById(R.id.pop_list);

				// This runs on the UI thread, and only the first time the menu opens; later
				// openings reuse the same popup window and list.
				DbHelper categoryDb = new DbHelper();
				List<LcArticle> data = new ArrayList<LcArticle>();
				Map<String, Object> whereClause = new HashMap<String, Object>(); // 查询条件
				// Selects the rows whose parent is the current category, i.e. its subcategories.
				whereClause.put("caParentId", categoryId);

				// 获取categoryId下面的子分类集合
				categoryList = categoryDb.queryFileValue(LcArticle.class, whereClause);

				// 创建数据适配器
				PopListAdapter adapter = new PopListAdapter(this, categoryList);

				// 设置数据适配器
				popupList.setAdapter(adapter);

				// 设置列表项不获取焦点
				popupList.setItemsCanFocus(false);

				// 设置支持多选
				popupList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

				// 设置弹出列表项的单击事件监听器
				popupList.setOnItemClickListener(itemClickListener);

				// 配置弹出窗口的大小
				int pop_x = (int) getResources().getDimension(R.dimen.pop_x);
				// The height is one pop_y per item, capped at six. For example, with pop_y of 40
				// px, 9 items give 240 and 3 items give 120. An empty list gives height 0.
				int pop_y = (int) getResources().getDimension(R.dimen.pop_y);

				// 初始化弹出窗口
				// 如果子分类的数量大于6个，则让弹出窗口的高度为6，滚动显示
				popupWindow = new PopupWindow(
						layoutView,
						pop_x,
						popupList.getCount() > 6 ? 6 * pop_y:
						popupList.getCount() * pop_y);
			}

			// 配置弹出窗口的背景图片
			popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_frame_four));

			// Make Inactive Items Outside Of PopupWindow
			popupWindow.setFocusable(true);

			// Make Inactive Items Appear Outside Of PopupWindow
			popupWindow.setOutsideTouchable(false);

			// 配置弹出窗口的消失事件监听器
			popupWindow.setOnDismissListener(new VideoPopupDismissListener(this));

			// 刷新弹出窗口
			popupWindow.update();

			// 让弹出窗口出现在哪个控件的哪个位置
			popupWindow.showAtLocation(
					parent, // 相对于哪个控件定位
					Gravity.RIGHT | Gravity.TOP, // 顶点位置
					(int) getResources().getDimension(R.dimen.pop_layout_x), // 相对于指定顶点的x偏移
					(int) getResources().getDimension(R.dimen.pop_layout_y));// 相对于指定顶点的y偏移
		}
		// 否则隐藏弹出菜单
		else {
			// The toggle may reach here before any popup exists, hence the null check.
			if (popupWindow != null)
				popupWindow.dismiss(); // 隐藏弹出菜单
		}
	}

	// ListView单击事件监听器
	AdapterView.OnItemClickListener itemClickListener = new VideoCategoryItemListener(this);

	// 读取某个子分类下面的文章数据
	public static void loadSubclass(final ActivityVideo activity, final int subclass) {
		// Each call starts its own thread for the given subclass.
		new Thread(new VideoSubclassLoader(activity, subclass)).start();
	}

	// 保存文章数据，返回插入的条数
	public final synchronized int saveArticles(List<LaArticle> data) {
		DbHelper dbHelper = new DbHelper();
		int result = 0;
		// Null or empty input skips the loop and returns 0.
		if (data != null && data.size() > 0) {
			// 如果不存在，则执行插入
			for (LaArticle article : data) {
				Map<String, Object> whereClause = new HashMap<String, Object>();
				// Every article is stamped with the current time, including one that turns out to
				// be stored already, and the stamp is written into the caller's objects.
				article.setLaUpdateTime(String.valueOf(System.currentTimeMillis()));
				// Articles are matched by aId. Only created rows count: createIfNotExists gives -1
				// for an article already stored.
				whereClause.put("aId", article.getaId());
				// For example, with 5 articles of which 2 are already stored, the result is 3.
				result += Math.max(0, dbHelper.createIfNotExists(article, whereClause));
			}
		}
		return result;
	}
}
