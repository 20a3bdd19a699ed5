/*
 * Drives the app from its welcome screen into the main grid and checks the shared title bar on
 * every screen reached from a grid cell or a list row. On each screen, the settings button must
 * show a popup, home must start ActivityMain with exactly FLAG_ACTIVITY_CLEAR_TOP, and return must
 * finish the screen. The popup's update item must close the popup, show a toast and fill the
 * database. Its exit item must finish the main screen and every activity in ActivityStack.
 * Robolectric only records started intents, so open and start build each recorded intent into a
 * real activity.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.syvevio.herounion.Device;
import com.syvevio.herounion.R;
import com.syvevio.herounion.activity.ActivityImage;
import com.syvevio.herounion.activity.ActivityMain;
import com.syvevio.herounion.activity.ActivityWelcome;
import com.syvevio.herounion.database.DbHelper;
import com.syvevio.herounion.model.LdSummoner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.content.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class MenuPopupTest {
	/**
	 * Returned by Device.prepare before any activity is built, and stopped after each test.
	 */
	private ContentServer server;
	private ActivityMain main;

	@Before
	public void start() throws Exception {
		server = Device.prepare();
		ActivityWelcome welcome = Robolectric.buildActivity(ActivityWelcome.class).setup().get();
		// Advances the main looper three seconds so anything the welcome screen posts with a delay
		// has run before its started intent is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		main = Robolectric.buildActivity(ActivityMain.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
		// All nine cells must exist because open() and the list table below pick cells by position
		// 0 to 8.
		Device.waitFor(() -> ((GridView) main.findViewById(R.id.views)).getChildCount() == 9);
	}

	@After
	public void stop() {
		server.stop();
	}

	@Test
	public void titleBarsUpdateAndExit() throws Exception {
		// 设置 → 更新数据：英雄、物品、召唤师技能从服务器写入数据库
		Activity heroes = open(5);
		heroes.findViewById(R.id.btn_setting).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		// The expected width is the screen width times DisplayConstants.scaleRatio, truncated to
		// int.
		assertEquals((int) (main.getResources().getDisplayMetrics().widthPixels * DisplayConstants.scaleRatio), popup.getWidth());
		popup.getContentView().findViewById(R.id.menu_update).performClick();
		assertFalse(popup.isShowing());
		assertEquals("正在更新数据", ShadowToast.getTextOfLatestToast());
		// Four summoner rows mark the update as finished, since summoner skills are written last.
		Device.waitFor(() -> new DbHelper<LdSummoner>().queryForAll(LdSummoner.class).size() == 4);
		checkTitleBar(heroes);

		// 新闻、英雄资料、物品装备、召唤师技能及其第一行打开的详情页
		int[][] lists = {{0, R.id.listView}, {5, R.id.heros_listView}, {6, R.id.outfit_listView}, {7, R.id.Kael_listView}};
		for (int[] entry : lists) {
			Activity screen = open(entry[0]);
			ListView list = (ListView) screen.findViewById(entry[1]);
			// Waits for at least one row beyond any footer views, so child 0 is a data row.
			Device.waitFor(() -> list.getChildCount() > list.getFooterViewsCount());
			// A row view that handles its own click returns true; otherwise the click goes through
			// the ListView's item listener.
			if (!list.getChildAt(0).performClick()) {
				list.performItemClick(list.getChildAt(0), 0, 0);
			}
			// Builds the detail page the row started and checks its bar before the list screen's
			// own.
			checkTitleBar(start(screen, shadowOf(screen).getNextStartedActivity()));
			checkTitleBar(screen);
		}
		// 视频、我的收藏、图片页
		checkTitleBar(open(2));
		checkTitleBar(open(8));
		checkTitleBar(Robolectric.buildActivity(ActivityImage.class).setup().get());

		// 设置 → 退出：所有页面都关闭
		Activity kael = open(7);
		kael.findViewById(R.id.btn_setting).performClick();
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menu_exit).performClick();
		assertTrue(main.isFinishing());
		// Exit must close every activity ActivityStack holds, not only the main screen.
		for (Activity a : ActivityStack.activities) {
			assertTrue(a.toString(), a.isFinishing());
		}
	}

	// 点主界面的格子打开它的页面
	private Activity open(int entry) throws Exception {
		((GridView) main.findViewById(R.id.views)).getChildAt(entry).findViewById(R.id.item_rtl).performClick();
		return start(main, shadowOf(main).getNextStartedActivity());
	}

	/**
	 * Builds whichever class the intent names and passes the intent along so its extras reach the
	 * activity; a class that is not an Activity makes asSubclass throw.
	 */
	private static Activity start(Activity from, Intent intent) throws Exception {
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	// 设置弹出菜单，首页回到主界面，返回关闭本页
	private static void checkTitleBar(Activity screen) {
		screen.findViewById(R.id.btn_setting).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		// The null check turns "no popup ever shown" into an assertion failure named after the
		// screen.
		assertTrue(screen.toString(), popup != null && popup.isShowing());
		popup.dismiss();
		screen.findViewById(R.id.btn_home).performClick();
		Intent home = shadowOf(screen).getNextStartedActivity();
		assertEquals(ActivityMain.class.getName(), home.getComponent().getClassName());
		// Compared with equals, so any flag besides CLEAR_TOP also fails.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
		screen.findViewById(R.id.btn_return).performClick();
		assertTrue(screen.isFinishing());
	}
}
