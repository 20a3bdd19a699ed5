/*
 * Shows a paged list of articles for one category, chosen by the number in the launching intent's
 * action string, with a "load more" footer row and a category popup. onCreate wires the views and
 * listeners, then starts NewsInitialLoadRunnable on a background thread. refreshData, loadArticles
 * and loadPage each start a further runnable on a new thread. Those runnables, and the listeners
 * in the other package, reach this activity's private state only through the static accessor
 * pairs. Fields such as lastPage, savedCount, visibleItemCount and listAdapter are therefore
 * shared between background threads and the UI. saveArticles is synchronized, so concurrent
 * loaders insert their batches one at a time.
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

import unnamed.ArticleAdapter;
import unnamed.NetworkDataLoader;
import unnamed.NewsClickListener;
import unnamed.NewsHandler;
import unnamed.NewsInitialLoadRunnable;
import unnamed.NewsItemClickListener;
import unnamed.NewsLoadMoreRunnable;
import unnamed.NewsPopupDismissListener;
import unnamed.NewsRefreshRunnable;
import unnamed.NewsRetryClickListener;
import unnamed.NewsSubclassRunnable;
import unnamed.PopListAdapter;

public class ActivityNews extends ActivityBase {

	private LinearLayout returnButton;
	private LinearLayout homeButton;
	private LinearLayout settingButton;
	private MyListView listView;
	private Button sortButton;
	private TextView typeText;
	// 无数据提示
	private TextView noDataText;
	private NetworkDataLoader newsDataLoader;
	private Handler uiHandler = new Handler();
	ArrayList<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
	// "更多"界面
	private View footerView;
	private TextView loadMoreText;
	private LinearLayout loadMoreLayout;
	private ProgressBar loadMoreProgress;
	private View loadingView;

	// popupWindow
	private PopupWindow popupWindow;
	private ListView popupList;
	private boolean popupShowing = false;
	private List<LcArticle> popupItems;

	/**
	 * Only the static setter and getter below touch this value; this class itself never reads it.
	 */
	private int lastVisibleIndex = 0;
	// 数据库存储的对象
	private DbHelper<LaArticle> articleDb;
	// 该listView一次显示的数据
	public List<LaArticle> articles = null;

	private int visibleItemCount;
	/**
	 * Defaults to 1 and is replaced in onCreate. It picks the title text, is handed to
	 * ArticleAdapter, and filters the popup categories by caParentId.
	 */
	private int newsType = 1;
	private ArticleAdapter listAdapter;
	private SharedPreferences prefs = null;
	SharedPreferences.Editor prefsEditor;
	/**
	 * Written and read only through setSavedCount and getSavedCount, so its meaning is set by the
	 * helper classes.
	 */
	private int savedCount = 0;
	private AppContext appContext;
	/**
	 * Starts at 1 and changes only through setLastPage.
	 */
	private int lastPage = 1;

	/**
	 * Built with this activity and exposed through getMessageHandler, so the loader runnables can
	 * send messages to it.
	 */
	private final Handler messageHandler = new NewsHandler(this);

	private DbHelperSharedPreferences prefsHelper;

	/**
	 * The static pairs below give helpers in the other package direct access to private fields.
	 * They do no checks and hand out live references, so the views they return must be touched
	 * only on the UI thread.
	 */
	public static void showMessage(ActivityNews news, String message) {
		news.showToast(message);
	}

	public static MyListView getListView(ActivityNews news) {
		return news.listView;
	}

	public static void setLastVisibleIndex(ActivityNews news, int lastVisibleIndex) {
		news.lastVisibleIndex = lastVisibleIndex;
	}

	public static int getLastVisibleIndex(ActivityNews news) {
		return news.lastVisibleIndex;
	}

	public static void setVisibleItemCount(ActivityNews news, int visibleItemCount) {
		news.visibleItemCount = visibleItemCount;
	}

	public static int getVisibleItemCount(ActivityNews news) {
		return news.visibleItemCount;
	}

	public static void setListAdapter(ActivityNews news, ArticleAdapter listAdapter) {
		news.listAdapter = listAdapter;
	}

	public static ArticleAdapter getListAdapter(ActivityNews news) {
		return news.listAdapter;
	}

	public static ProgressBar getLoadMoreProgress(ActivityNews news) {
		return news.loadMoreProgress;
	}

	public static TextView getLoadMoreText(ActivityNews news) {
		return news.loadMoreText;
	}

	public static View getLoadingView(ActivityNews news) {
		return news.loadingView;
	}

	public static void clearPopupShowing(ActivityNews news) {
		news.popupShowing = false;
	}

	public static PopupWindow getPopupWindow(ActivityNews news) {
		return news.popupWindow;
	}

	public static List getPopupItems(ActivityNews news) {
		return news.popupItems;
	}

	public static TextView getNoDataText(ActivityNews news) {
		return news.noDataText;
	}

	public static DbHelper getArticleDb(ActivityNews news) {
		return news.articleDb;
	}

	public static int getNewsType(ActivityNews news) {
		return news.newsType;
	}

	public static NetworkDataLoader getNewsDataLoader(ActivityNews news) {
		return news.newsDataLoader;
	}

	public static void setSavedCount(ActivityNews news, int savedCount) {
		news.savedCount = savedCount;
	}

	public static int getSavedCount(ActivityNews news) {
		return news.savedCount;
	}

	public static AppContext getAppContext(ActivityNews news) {
		return news.appContext;
	}

	public static void setLastPage(ActivityNews news, int lastPage) {
		news.lastPage = lastPage;
	}

	public static int getLastPage(ActivityNews news) {
		return news.lastPage;
	}

	public static Handler getMessageHandler(ActivityNews news) {
		return news.messageHandler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.news_main);
		this.newsDataLoader = new NetworkDataLoader(this);
		// A launch intent without an action makes trim throw NullPointerException. A non-numeric
		// action makes parseInt throw NumberFormatException. Either way onCreate stops before any
		// view is bound.
		this.newsType = Integer.parseInt(getIntent().getAction().trim());

		// 找組件
		typeText = (TextView) findViewById(R.id.textType);
		sortButton = (Button) findViewById(R.id.news_sort);
		returnButton = (LinearLayout) findViewById(R.id.btn_return);
		homeButton = (LinearLayout) findViewById(R.id.btn_home);
		settingButton = (LinearLayout) findViewById(R.id.btn_setting);
		noDataText = (TextView) findViewById(R.id.no_date);
		this.loadingView = this.findViewById(R.id.loading);
		this.articles = new ArrayList<LaArticle>();
		// 数据库
		articleDb = new DbHelper<LaArticle>();
		// The preferences and the editor are opened once here and kept for the activity's
		// lifetime.
		prefs = getSharedPreferences("wgw", this.MODE_PRIVATE);
		this.prefsEditor = prefs.edit();
		this.prefsHelper = new DbHelperSharedPreferences(this);
		this.appContext = (AppContext) getApplication();
		// Types 1 to 5 each get their own title. Any other number, for example 0 or 9, falls to
		// default and shows the same title as type 1.
		switch (this.newsType) {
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
		// Each of the four buttons gets its own NewsClickListener instance bound to this activity.
		sortButton.setOnClickListener(new NewsClickListener(this));
		returnButton.setOnClickListener(new NewsClickListener(this));
		homeButton.setOnClickListener(new NewsClickListener(this));
		settingButton.setOnClickListener(new NewsClickListener(this));
		// The footer is inflated with no parent. Its views are looked up inside the footer rather
		// than through the activity's findViewById.
		footerView = getLayoutInflater().inflate(R.layout.listfooter_more,
				null);
		loadMoreLayout = (LinearLayout) footerView
				.findViewById(R.id.load_more_layout);
		loadMoreProgress = (ProgressBar) footerView
				.findViewById(R.id.pull_to_refresh_progress);
		loadMoreText = (TextView) footerView.findViewById(R.id.load_more);
		loadMoreLayout.setOnClickListener(new NewsRetryClickListener(this));
		listView = (MyListView) findViewById(R.id.listView);
		// The footer is added before any adapter exists, because createListAdapter runs later from
		// the loaders. Older Android versions only accept a footer before setAdapter.
		listView.addFooterView(footerView);
		// The first page is fetched off the UI thread. The list stays without an adapter until the
		// runnable calls createListAdapter.
		new Thread(new NewsInitialLoadRunnable(this)).start();
	}

	@Override
	protected void onDestroy() {
		if (popupWindow != null)
			popupWindow.dismiss();
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	/**
	 * Every call starts a new thread; nothing here stops two load-more runs from overlapping.
	 */
	public final void refreshData() {
		new Thread(new NewsLoadMoreRunnable(this)).start();
	}

	public static void createListAdapter(ActivityNews news) {
		// The adapter gets the articles list itself, so items the loaders add to that list appear
		// after the adapter is notified.
		news.listAdapter = new ArticleAdapter(news, news.articles, news.newsType);
	}

	public void changPopState(View view) {
		// The flag flips before the branch. A tap while it is true dismisses the popup; a tap
		// while it is false shows it.
		this.popupShowing = !this.popupShowing;
		if (popupShowing) {
			// The popup is built once and then reused. Its category rows come from the first query
			// and do not change if newsType or the database changes later.
			if (popupWindow == null) {
				LayoutInflater inflater = (LayoutInflater) this.getSystemService(this.LAYOUT_INFLATER_SERVICE);
				View layout = inflater.inflate(R.layout.pop_layout, null);
				popupList = (ListView) layout.findViewById(R.id.pop_list);
				DbHelper<LcArticle> pDb = new DbHelper<LcArticle>();
				ArrayList<LcArticle> articles = new ArrayList<LcArticle>();
				Map<String, Object> fieldMap = new HashMap<String, Object>();
				fieldMap.put("caParentId", this.newsType);
				// Selects the LcArticle rows whose caParentId equals this activity's newsType.
				this.popupItems = pDb.queryFileValue(LcArticle.class, fieldMap);
				PopListAdapter popAdapter = new PopListAdapter(this,
						this.popupItems);
				popupList.setAdapter(popAdapter);
				// 可选中
				popupList.setItemsCanFocus(false);
				popupList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
				// itemClickListener is an instance field initialized at construction, so it exists
				// before the first popup build.
				popupList.setOnItemClickListener(itemClickListener);
				int popX = (int) getResources().getDimension(R.dimen.pop_x);
				int popY = (int) getResources().getDimension(R.dimen.pop_y);
				// The height holds at most six rows. For example, 9 categories give 6 × pop_y, 3
				// give 3 × pop_y, and none gives a height of 0.
				popupWindow = new PopupWindow(layout, popX, (popupList.getCount() > 6 ? 6
						: popupList.getCount())
						* popY);
			}
			// Background, focus, outside-touch and dismiss settings are reapplied on every show,
			// even when the window is reused.
			popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_frame_four));
			// 设置后，PopupWindow获得焦点,可响应返回键
			popupWindow.setFocusable(true);
			// 外部点击pop外部不退出
			popupWindow.setOutsideTouchable(false);
			// A focusable popup can also close through the back key, bypassing this method.
			// popupShowing then has to be reset through clearPopupShowing, or the next tap would
			// take the dismiss branch instead of showing the popup.
			popupWindow
					.setOnDismissListener(new NewsPopupDismissListener(this));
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

	// 分类点击事件
	AdapterView.OnItemClickListener itemClickListener = new NewsItemClickListener(this);

	/**
	 * Starts a NewsRefreshRunnable on a new thread each call; the call returns at once.
	 */
	public static void loadArticles(ActivityNews news) {
		new Thread(new NewsRefreshRunnable(news)).start();
	}

	/**
	 * subclassId is handed unchanged to the runnable on a new thread.
	 */
	public static void loadPage(ActivityNews news, int subclassId) {
		new Thread(new NewsSubclassRunnable(news, subclassId)).start();
	}

	public final synchronized int saveArticles(List<LaArticle> articles) {
		int count = 0;
		// A new local DbHelper is used here, hiding the articleDb field for this method.
		DbHelper<LaArticle> articleDb = new DbHelper<LaArticle>();
		// A null or empty list skips the loop and returns 0.
		if (articles != null && articles.size() > 0) {
			for (LaArticle article : articles) {
				Map<String, Object> fieldMap = new HashMap<String, Object>();
				// The update time is stamped on the caller's own article objects, including
				// articles that turn out to be already stored.
				article.setLaUpdateTime(String.valueOf(System
						.currentTimeMillis()));
				fieldMap.put("aId", article.getaId());
				// aId is the duplicate key. Only created rows count: createIfNotExists gives -1
				// for an article already stored.
				count += Math.max(0, articleDb.createIfNotExists(article, fieldMap));
			}
		}
		// Only newly created rows are counted, so a batch made up only of known aIds returns 0.
		return count;
	}
}
