/*
 * Shows one article in detail. onCreate sets the layout and parses an article type from the intent
 * action. It binds the title, time, tag and source views and a WebView, attaches
 * NewsDetailClickListener to five views, then starts NewsDetailLoadRunnable on a new thread. The
 * runnable and the listener reach the views, the article and both DbHelpers through the static
 * accessors. setArticle lets them replace the empty LaArticle created in onCreate. A "wgw" string
 * extra equal to "wgw" hides the save button.
 */
package com.syvevio.herounion.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvevio.herounion.R;
import com.syvevio.herounion.activity.base.ActivityBase;
import com.syvevio.herounion.database.DbHelper;
import com.syvevio.herounion.model.LaArticle;
import com.syvevio.herounion.model.MyCollection;

import unnamed.NewsDetailClickListener;
import unnamed.NewsDetailLoadRunnable;

public class ActivityNewsfinal extends ActivityBase {

	// 返回按钮
	private LinearLayout returnButton;
	// 首页按钮
	private LinearLayout homeButton;
	// 设置按钮
	private LinearLayout settingButton;
	// 保存新闻按钮
	private LinearLayout saveButton;
	// 标题
	private TextView titleText;
	// 时间
	private TextView timeText;
	// 出处
	private TextView sourceText;
	// 查看出处
	private LinearLayout sourceLayout;
	// 类型
	private TextView tagText;
	// 内容
	private WebView contentView;

	// 传递过来的文章类型
	private int articleType = 0;
	// 数据库
	private DbHelper<LaArticle> articleDb;
	private LaArticle article;
	private DbHelper<MyCollection> collectionDb;

	public static DbHelper getCollectionDb(ActivityNewsfinal activity) {
		return activity.collectionDb;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Here the layout is set before super.onCreate, so ActivityBase's onCreate already runs
		// with this content view in place.
		this.setContentView(R.layout.news_final);
		super.onCreate(savedInstanceState);
		// The same parse as in the list screen: a missing action throws NullPointerException and a
		// non-numeric one throws NumberFormatException.
		this.articleType = Integer.parseInt(getIntent().getAction().trim());
		// 数据库
		this.collectionDb = new DbHelper<MyCollection>();
		this.articleDb = new DbHelper<LaArticle>();
		// A blank placeholder, so getArticle never returns null before the loader calls
		// setArticle.
		this.article = new LaArticle();
		// 找组件
		this.returnButton = (LinearLayout) this.findViewById(R.id.btn_return);
		this.saveButton = (LinearLayout) this.findViewById(R.id.btn_save);
		this.homeButton = (LinearLayout) this.findViewById(R.id.btn_home);
		this.settingButton = (LinearLayout) this.findViewById(R.id.btn_setting);
		// 隐藏收藏按钮
		String isCollectionActivity = this.getIntent().getStringExtra("wgw");
		// The null check comes first because getStringExtra returns null when the extra is absent.
		if (isCollectionActivity != null&&isCollectionActivity.equals("wgw")) {
			saveButton.setVisibility(View.GONE);
		}
		titleText = (TextView) this.findViewById(R.id.news_final_title);
		timeText = (TextView) this.findViewById(R.id.news_final_time);
		tagText = (TextView) this.findViewById(R.id.news_final_tag);
		sourceText = (TextView) this.findViewById(R.id.check_source);
		sourceLayout = (LinearLayout) this
				.findViewById(R.id.check_source_layout);
		contentView = (WebView) this.findViewById(R.id.news_final_content);
		// 获取设置对象
		contentView.getSettings().setJavaScriptEnabled(false);
		contentView.getSettings().setSupportZoom(true);
		contentView.getSettings().setBuiltInZoomControls(true);
		contentView.getSettings().setDefaultFontSize(15);
		this.returnButton.setOnClickListener(new NewsDetailClickListener(this));
		this.saveButton.setOnClickListener(new NewsDetailClickListener(this));
		this.homeButton.setOnClickListener(new NewsDetailClickListener(this));
		this.settingButton.setOnClickListener(new NewsDetailClickListener(this));
		this.sourceLayout.setOnClickListener(new NewsDetailClickListener(this));
		// Loading runs off the UI thread. Any view updates from the runnable have to be posted
		// back to the UI thread.
		new Thread(new NewsDetailLoadRunnable(this)).start();
	}

	public static LaArticle getArticle(ActivityNewsfinal activity) {
		return activity.article;
	}
	public static int getArticleType(ActivityNewsfinal activity) {
		return activity.articleType;
	}
	public static void setArticle(ActivityNewsfinal activity, LaArticle article) {
		activity.article = article;
	}
	public static TextView getTitleText(ActivityNewsfinal activity) {
		return activity.titleText;
	}
	public static TextView getTagText(ActivityNewsfinal activity) {
		return activity.tagText;
	}
	public static TextView getTimeText(ActivityNewsfinal activity) {
		return activity.timeText;
	}
	public static TextView getSourceText(ActivityNewsfinal activity) {
		return activity.sourceText;
	}
	public static WebView getContentView(ActivityNewsfinal activity) {
		return activity.contentView;
	}
	public static DbHelper getArticleDb(ActivityNewsfinal activity) {
		return activity.articleDb;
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
