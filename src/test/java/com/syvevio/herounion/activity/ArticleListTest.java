/*
 * Opens entries of ActivityMain's grid and checks the screens they start: entry 0 for news paging
 * and load-more, entry 4 for wide pictures and the sort popup, entries 1 and 3 for the no-data and
 * no-network states, and entry 2 for videos. Each test prepares the device, the server and the
 * database on its first open call and then reuses one ActivityMain, so later opens in the same
 * test see what earlier visits stored. Some tests set the stubs.data system property to a
 * temporary directory before that first open.
 */
package com.syvevio.herounion.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syvevio.herounion.Device;
import com.syvevio.herounion.R;
import com.syvevio.herounion.database.DBManager;
import com.syvevio.herounion.database.DbHelper;
import com.syvevio.herounion.model.LaArticle;
import com.syvevio.herounion.model.LcArticle;
import com.syvevio.herounion.view.MyListView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.content.ContentServer;
import unnamed.ArticleAdapter;
import unnamed.ScreenState;

/**
 * The article and video lists opened from the main grid, with the stand-in
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleListTest {
	private ContentServer server;
	/**
	 * Created by the first open call of a test and reused by later ones, so a second visit sees
	 * what the first one stored.
	 */
	private ActivityMain main;

	@After
	public void tearDown() {
		// server.stop needs an open call to have run. stubs.data is cleared because system
		// properties outlive the test and would otherwise reach the next one.
		server.stop();
		System.clearProperty("stubs.data");
	}

	/**
	 * The grid is waited on before each tap, because a freshly built ActivityMain fills it after
	 * setup returns. The requested activity is then built from the intent the tap started.
	 */
	private <T extends Activity> T open(int entry, Class<T> type) throws Exception {
		if (main == null) {
			server = Device.prepare();
			DBManager.uzipDB(R.raw.hero, RuntimeEnvironment.getApplication());
			main = Robolectric.buildActivity(ActivityMain.class).setup().get();
		}
		GridView grid = (GridView) main.findViewById(R.id.views);
		Device.waitFor(() -> grid.getChildCount() == 9);
		grid.getChildAt(entry).findViewById(R.id.item_rtl).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static String title(View row) {
		return ((TextView) row.findViewById(R.id.news_title)).getText().toString();
	}

	@Test
	public void newsRefreshesPagesAndLoadsMoreAtTheEnd() throws Exception {
		ActivityNews news = open(0, ActivityNews.class);
		MyListView list = (MyListView) news.findViewById(R.id.listView);
		// page 1 is stored, then the refresh finds nothing new
		Device.waitFor(() -> ShadowToast.showedToast("更新了0条数据"));
		assertEquals("新闻", ((TextView) news.findViewById(R.id.textType)).getText());
		// A page holds 20 articles. getListAdapter reads the article adapter without the list's
		// extra rows.
		assertEquals(20, ActivityNews.getListAdapter(news).getCount());
		assertEquals("新闻第1篇：赛事新闻", title(list.getChildAt(0)));

		TextView more = (TextView) news.findViewById(R.id.load_more);
		news.findViewById(R.id.load_more_layout).performClick();
		// The label changes on the tap itself, before the 5 remaining articles arrive.
		assertEquals("正在加载……", more.getText());
		Device.waitFor(() -> ShadowToast.showedToast("加载了5条数据"));
		assertEquals("加载更多", more.getText());
		assertEquals(25, ActivityNews.getListAdapter(news).getCount());
		news.findViewById(R.id.load_more_layout).performClick();
		Device.waitFor(() -> ShadowToast.showedToast("没有更多数据！"));
		assertEquals(25, ActivityNews.getListAdapter(news).getCount());

		// the end of the list shows the load-more state, which it leaves when loading completes
		list.setSelection(list.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		// With the last position selected, the third child from the end is article 25 and the one
		// after it is the ProgressBar state row.
		assertEquals("新闻第25篇：赛事新闻", title(list.getChildAt(list.getChildCount() - 3)));
		ProgressBar state = (ProgressBar) list.getChildAt(list.getChildCount() - 2);
		assertEquals(View.VISIBLE, state.getVisibility());
		Device.waitFor(() -> state.getVisibility() == View.GONE);
	}

	@Test
	public void picturesShowWideImagesAndTheSortPopupPicksASubcategory() throws Exception {
		ActivityNews news = open(4, ActivityNews.class);
		ListView list = (ListView) news.findViewById(R.id.listView);
		Device.waitFor(() -> ShadowToast.showedToast("更新了0条数据"));
		assertEquals(3, ActivityNews.getListAdapter(news).getCount());
		ImageView icon = (ImageView) list.getChildAt(0).findViewById(R.id.image_icon);
		// screen width by half of it (other types load a quarter-screen square)
		Device.waitFor(() -> icon.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) icon.getDrawable()).getBitmap() != null
				&& ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth() == ScreenState.screenWidth);
		assertEquals(ScreenState.screenWidth / 2, ((BitmapDrawable) icon.getDrawable()).getBitmap().getHeight());

		news.findViewById(R.id.news_sort).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ListView items = (ListView) popup.getContentView().findViewById(R.id.pop_list);
		assertEquals(3, items.getCount());
		assertEquals("游戏壁纸", ((LcArticle) items.getItemAtPosition(0)).getCaName());
		assertEquals("原创插画", ((LcArticle) items.getItemAtPosition(2)).getCaName());
		// Pending main-looper work runs before the adapter is captured, so the later comparison
		// sees only the swap made by the popup pick.
		shadowOf(Looper.getMainLooper()).idle();
		ArticleAdapter before = ActivityNews.getListAdapter(news);
		items.performItemClick(items.getChildAt(0), 0, 0);
		assertFalse(popup.isShowing());
		// list.getAdapter() counts two rows beyond the article adapter, so 4 means the new adapter
		// holds the 2 filtered articles.
		Device.waitFor(() -> ActivityNews.getListAdapter(news) != before && list.getAdapter().getCount() == 4);
		assertEquals(2, ActivityNews.getListAdapter(news).getCount());
		for (int i = 0; i < 2; i++) {
			assertEquals(501, ((LaArticle) ActivityNews.getListAdapter(news).getItem(i)).getSubclass());
		}
	}

	@Test
	public void emptyTypeShowsNoDataAndNoNetworkToasts() throws Exception {
		// An empty temporary directory, set before the first open, leaves entry 1's type without
		// articles, so the no-data view replaces the list. With Wi-Fi still on, no network toast
		// appears.
		System.setProperty("stubs.data", Files.createTempDirectory("empty").toString());
		ActivityNews empty = open(1, ActivityNews.class);
		Device.waitFor(() -> empty.findViewById(R.id.no_date).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, empty.findViewById(R.id.listView).getVisibility());
		assertFalse(ShadowToast.showedToast("没有可用网络"));

		// Turning Wi-Fi off before opening entry 3 adds the no-network toast to the same no-data
		// view; open reuses the ActivityMain that is already running.
		Device.setWifi(false);
		ActivityNews offline = open(3, ActivityNews.class);
		Device.waitFor(() -> offline.findViewById(R.id.no_date).getVisibility() == View.VISIBLE);
		assertTrue(ShadowToast.showedToast("没有可用网络"));
	}

	@Test
	public void videosLoadMoreOnTheUiThreadWithoutRepeatingRows() throws Exception {
		File data = Files.createTempDirectory("videos").toFile();
		// Each of the 25 lines is the first bundled line with every 3001 replaced by 3000 + i,
		// which runs from 3001 to 3025 and gives a page of 20 plus 5 more.
		String first = Files.readAllLines(Paths.get("stubs/content-data/articles-3.jsonl")).get(0);
		List<String> lines = new ArrayList<String>();
		for (int i = 1; i <= 25; i++) {
			lines.add(first.replace("3001", String.valueOf(3000 + i)));
		}
		Files.write(new File(data, "articles-3.jsonl").toPath(), lines);
		System.setProperty("stubs.data", data.getPath());
		// page 1 is stored by a first visit, so that both start loaders show it whole
		open(2, ActivityVideo.class);
		// Twenty stored rows of aType 3 mark page 1 as saved before the second visit opens.
		Device.waitFor(() -> new DbHelper<LaArticle>().queryForEq(LaArticle.class, "aType", 3).size() == 20);
		ActivityVideo video = open(2, ActivityVideo.class);
		Device.waitFor(() -> ActivityVideo.getListAdapter(video) != null && ActivityVideo.getListAdapter(video).getCount() == 20);

		video.findViewById(R.id.load_more_layout).performClick();
		// Polls for up to 200 × 50 ms, which is ten seconds, until the load handler holds a
		// pending message of what 2. Sleeping here runs no main-looper tasks, so the message stays
		// queued.
		for (int i = 0; i < 200 && !ActivityVideo.getLoadHandler(video).hasMessages(2); i++) {
			Thread.sleep(50);
		}
		// While that message waits, the adapter still has 20 rows, so the 5 new rows are added
		// only when the main thread handles it.
		assertEquals(20, ActivityVideo.getListAdapter(video).getCount());
		Device.waitFor(() -> ShadowToast.showedToast("加载了5条数据"));
		assertEquals(25, ActivityVideo.getListAdapter(video).getCount());
	}

	@Test
	public void videosListAndATapPlaysTheVideo() throws Exception {
		ActivityVideo video = open(2, ActivityVideo.class);
		ListView list = (ListView) video.findViewById(R.id.listView);
		Device.waitFor(() -> list.getChildCount() > 2 && list.getChildAt(0).findViewById(R.id.news_title) != null);
		assertEquals("视频", ((TextView) video.findViewById(R.id.textType)).getText());
		assertEquals("视频第1篇：精彩集锦", title(list.getChildAt(0)));
		list.getChildAt(0).performClick();
		Intent play = shadowOf(video).getNextStartedActivity();
		assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
		// The play intent carries the video path, built from server.address(), and the article's
		// title.
		assertEquals(server.address() + "/video/demo.mp4", play.getStringExtra("path"));
		assertEquals("视频第1篇：精彩集锦", play.getStringExtra("title"));
	}
}
