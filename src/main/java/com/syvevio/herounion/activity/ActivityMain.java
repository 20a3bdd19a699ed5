/*
 * Builds the home screen, a grid of nine fixed entries. Each BrowserItem carries a label, an icon
 * bitmap and the Intent for the screen it opens, and the list goes to BrowserItemAdapter. onCreate
 * also starts MainNetCheckThread, but only when the app is launched with action "wgw". It starts
 * ShortcutThread when the "shotCut" preference is on and the launcher shows no shortcut with the
 * app's name. checkUpdate asks an update endpoint for the latest version. If that version is
 * newer, it posts a message to MainHandler with what 0 and the download URL. showUpgradeDialog
 * builds the upgrade prompt.
 */
package com.syvevio.herounion.activity;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvevio.herounion.R;
import com.syvevio.herounion.activity.base.ActivityBase;
import com.syvevio.herounion.model.BrowserItem;
import com.syvevio.herounion.view.DragGrid;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

import unnamed.BrowserItemAdapter;
import unnamed.MainDismissClickListener;
import unnamed.MainHandler;
import unnamed.MainLinkClickListener;
import unnamed.MainNetCheckThread;
import unnamed.MenuPopup;
import unnamed.NetworkDataLoader;
import unnamed.ScreenState;
import unnamed.ShortcutThread;

public class ActivityMain extends ActivityBase {

	static ArrayList<DragGrid> dragGrids = new ArrayList<DragGrid>();
	public int itemCount = 9;
	private boolean shortcutEnabled = true;
	List<BrowserItem> browserItems = new ArrayList<BrowserItem>();
	boolean updating = false;
	int selectedIndex = 0;
	private static int counter = 0;
	private boolean dialogShowing = false;

	private AlertDialog dialog;// 创建一个dialog
	private LayoutInflater inflater;
	private SharedPreferences preferences = null;
	private GridView gridView;

	private NotificationManager notificationManager;
	private NetworkDataLoader dataLoader;
	private Thread launchThread;
	/**
	 * Created when the activity is constructed; checkUpdate sends its result here instead of
	 * touching views directly.
	 */
	private Handler handler = new MainHandler(this);
	/**
	 * Assigned in onCreate, so getMainContext returns null before then.
	 */
	private Context context;

	public static AlertDialog getDialog(ActivityMain main) {
		return main.dialog;
	}

	public static Context getMainContext(ActivityMain main) {
		return main.context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inflater = LayoutInflater.from(this);
		browserItems = new ArrayList<BrowserItem>();
		setContentView(R.layout.main);
		context = this;
		// The editor is created here only so ShortcutThread can write preferences through it.
		preferences = this.getSharedPreferences("wgw", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		dataLoader = new NetworkDataLoader(this);
		gridView = (GridView) findViewById(R.id.views);
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		ScreenState.initScreenMetrics(this);

		// Fills the list before the adapter is attached at the end of onCreate, so the adapter
		// receives all nine entries.
		initBrowserItems();
		launchThread = new MainNetCheckThread(this);
		// The null check comes first because a launch without an action returns null, and calling
		// equals on it would throw.
		if (this.getIntent().getAction() != null
				&& this.getIntent().getAction().equals("wgw")) {
			launchThread.start();
		}

		// When the key was never written, the default true applies, so a first launch attempts to
		// create the shortcut.
		shortcutEnabled = preferences.getBoolean("shotCut", true);
		// Because of short-circuit evaluation, the launcher provider is queried only when
		// shortcuts are enabled.
		if (shortcutEnabled && !hasShortcut()) {
			new ShortcutThread(this, editor).start();
		}
		gridView.setAdapter(new BrowserItemAdapter(this, browserItems));
	}

	/**
	 * Case i adds the entry shown at grid position i, since entries are appended in loop order.
	 * Cases 0, 1, 3 and 4 open ActivityNews with actions "1", "2", "4" and "5", and case 2 opens
	 * ActivityVideo with "3". The other targets get no action.
	 */
	private void initBrowserItems() {
		for (int i = 0; i < 9; i++) {
			Intent intent = new Intent();
			switch (i) {
			case 0:// 新闻
				intent.setClass(this, ActivityNews.class);
				intent.setAction("" + 1);
				browserItems.add(new BrowserItem(1, 0, "新闻", "www.baidu.com",
						1, 1, BitmapFactory.decodeResource(getResources(),
								R.drawable.icon_news), intent));
				break;
			case 1:
				intent.setClass(this, ActivityNews.class);
				intent.setAction("" + 2);
				browserItems.add(new BrowserItem(1, 0, "攻略", "www.baidu.com",
						1, 1, BitmapFactory.decodeResource(getResources(),
								R.drawable.icon_strategy), intent));
				break;
			case 2:
				intent.setClass(this, ActivityVideo.class);
				intent.setAction("" + 3);
				browserItems.add(new BrowserItem(1, 0, "视频", "www.baidu.com",
						1, 1, BitmapFactory.decodeResource(getResources(),
								R.drawable.icon_video), intent));
				break;
			case 3:
				intent.setClass(this, ActivityNews.class);
				intent.setAction("" + 4);
				browserItems.add(new BrowserItem(1, 0, "杂谈", "www.baidu.com",
						1, 1, BitmapFactory.decodeResource(getResources(),
								R.drawable.icon_tittle_tattle), intent));
				break;
			case 4:
				intent.setClass(this, ActivityNews.class);
				intent.setAction("" + 5);
				browserItems.add(new BrowserItem(1, 0, "美图", "www.baidu.com",
						1, 1, BitmapFactory.decodeResource(getResources(),
								R.drawable.icon_pic), intent));
				break;
			case 5:
				// No action is set, so the target screen sees a null action.
				intent.setClass(this, ActivityHeros.class);
				browserItems.add(new BrowserItem(1, 0, "英雄资料",
						"www.baidu.com", 1, 1, BitmapFactory.decodeResource(
								getResources(), R.drawable.icon_hero_data),
						intent));
				break;
			case 6:
				intent.setClass(this, ActivityOutfit.class);
				browserItems.add(new BrowserItem(1, 0, "物品装备",
						"www.baidu.com", 1, 1, BitmapFactory.decodeResource(
								getResources(), R.drawable.icon_outfit), intent));
				break;
			case 7:
				intent.setClass(this, ActivityKael.class);
				browserItems.add(new BrowserItem(1, 0, "召唤师技能",
						"www.baidu.com", 1, 1, BitmapFactory.decodeResource(
								getResources(), R.drawable.icon_kael), intent));
				break;
			case 8:
				intent.setClass(this, ActivityMyCollection.class);
				browserItems.add(new BrowserItem(1, 0, "我的收藏",
						"www.baidu.com", 1, 1, BitmapFactory.decodeResource(
								getResources(), R.drawable.icon_my), intent));
				break;
			}
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Runs on the calling thread and blocks during the HTTP request, with a 1000 ms connect
	 * timeout and a 2000 ms read timeout.
	 */
	public final void checkUpdate() {
		try {
			BasicHttpParams httpParams = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParams, 1000);
			HttpConnectionParams.setSoTimeout(httpParams, 2000);
			HttpClient client = new DefaultHttpClient(httpParams);
			StringBuilder builder = new StringBuilder(
					"https://updates.example/check/SJUpdatelol.aspx?u=");
			// Fallback channel used when the "BaiduMobAd_CHANNEL" metadata is absent. A value such
			// as "25" makes the query end in "?u=25". A value that is not a number throws
			// NumberFormatException, which none of the catch clauses below handles.
			int channelId = 1111;
			String channel = MenuPopup.readMetaData(context,
					"BaiduMobAd_CHANNEL");
			if (channel != null) {
				channelId = Integer.parseInt(channel);
			}
			builder.append(channelId);
			String url = builder.toString();
			String server = System.getProperty("herounion.server");
			if (server != null) {
				url = url.replaceFirst("^https?://[^/]+", server);
			}
			HttpGet getMethod = new HttpGet(url);
			HttpResponse response;

			response = client.execute(getMethod);
			if (response.getStatusLine().getStatusCode() == 200) {
				String data = EntityUtils.toString(response.getEntity());
				// The body must have at least two CRLF-separated lines: a "Version:" line and then
				// a "Url:" line. With fewer lines, or any status other than 200, the method ends
				// silently.
				String[] strs = data.split("\r\n");
				if (strs.length >= 2) {
					String currVere = strs[0].replaceAll("Version:", "");
					// Strips the label and turns backslashes into forward slashes; for example,
					// "Url:a\b.apk" becomes "a/b.apk".
					String updateUrl = strs[1].replaceAll("Url:", "").replace(
							'\\', '/');
					PackageManager pm = this.getPackageManager();
					PackageInfo packinfo = pm.getPackageInfo(
							this.getApplicationInfo().packageName, 0);
					String currVersion = packinfo.versionName;
					// Compares the installed versionName with the trimmed server version, using
					// "\\." as the separator regex. A message is posted only when the check
					// returns true.
					boolean isUpdate = MenuPopup.isNewerVersion(currVersion,
							currVere.trim(), "\\.");

					if (isUpdate) {
						Message msg = new Message();
						msg.obj = updateUrl;
						msg.what = 0;
						handler.sendMessage(msg);
					}
				}
			}

		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		} catch (PackageManager.NameNotFoundException e) {
			// Protocol and I/O errors are swallowed without a trace, so an unreachable server
			// looks the same as "no update". Only a missing package is logged.
			e.printStackTrace();
		}
	}

	/**
	 * Static and takes the activity, so the caller can be outside the class. A dialog that is
	 * already showing is dismissed before the field is replaced with a new one.
	 */
	public static void showUpgradeDialog(final ActivityMain context,
			final String url) {
		if (context.dialog != null) {
			if (context.dialog.isShowing()) {
				context.dialog.dismiss();
			}
		}
		context.dialog = new AlertDialog.Builder(context).create();
		
		if (context.dialog != null) {
			context.dialog.dismiss();
		}
		
		// Shown before the custom view is set, for the same reason as the loading dialog: the
		// window content is replaced after AlertDialog installs its own.
		context.dialog.show();
		View view = context.inflater.inflate(R.layout.dialog_bj, null);
		TextView text = (TextView) view.findViewById(R.id.dialog_text);

		LinearLayout layout = (LinearLayout) view.findViewById(R.id.lnt_btn);
		layout.setVisibility(View.VISIBLE);
		TextView title = (TextView) view.findViewById(R.id.check_up);
		title.setText("LOL汇升级提醒");
		TextView btn_text3 = (TextView) view.findViewById(R.id.dialog_text3);
		btn_text3.setVisibility(View.VISIBLE);

		TextView btn_text2 = (TextView) view.findViewById(R.id.dialog_text2);
		text.setText("是否升级LOL英雄联盟汇");
		btn_text2.setText("升级");
		btn_text3.setText("取消");
		btn_text3.setVisibility(View.VISIBLE);
		// dialog_text2 is the upgrade button and receives the URL from checkUpdate; dialog_text3
		// is the cancel button and gets a dismiss listener.
		btn_text2.setOnClickListener(new MainLinkClickListener(context, url));
		btn_text3.setOnClickListener(new MainDismissClickListener(context));
		Window window = context.dialog.getWindow();
		window.setContentView(view);
		// Only touches outside are disabled; the builder default leaves the dialog cancelable with
		// the back key.
		context.dialog.setCanceledOnTouchOutside(false);
	}

	/**
	 * Queries the launcher's favorites provider for rows titled with app_name. The authority
	 * depends on the platform: "com.android.launcher.settings" before Froyo,
	 * "com.android.launcher2.settings" from Froyo on. Any row means a shortcut exists. A null
	 * cursor or any exception counts as no shortcut, so on launchers without this provider the
	 * shortcut thread runs at every start.
	 */
	private boolean hasShortcut() {
		boolean result = false;
		try {
			ContentResolver cr = getContentResolver();
			String authority;
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
				authority = "com.android.launcher.settings";
			} else {
				authority = "com.android.launcher2.settings";
			}
			Uri CONTENT_URI = Uri.parse("content://" + authority
					+ "/favorites?notify=true");

			Cursor c = cr.query(CONTENT_URI, new String[] { "title",
					"iconResource" }, "title=?",
					new String[] { getString(R.string.app_name) }, null);
			if (c != null && c.getCount() > 0) {
				result = true;
			}
			if (c != null) {
				c.close();
			}
		} catch (Exception ex) {
		}
		return result;
	}
}
