/*
 * Drives the app as a user would: the welcome screen is built and its delay idled away, the intent
 * it started opens the main screen, and each test waits until the grid holds nine entries. One
 * test clicks every entry and checks the class and action of the screen it starts. The other
 * watches the launcher broadcasts for the shortcut request and checks the preference that keeps it
 * from repeating. The ContentServer from Device.prepare lives for one test and must be stopped
 * after it.
 */
package com.syvevio.herounion.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.syvevio.herounion.Device;
import com.syvevio.herounion.R;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.content.ContentServer;

/**
 * The main screen's grid and the one-time shortcut request (the update check is tested apart).
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	/**
	 * Set in prepare and stopped in stopServer, so each test gets its own server.
	 */
	private ContentServer server;

	@Before
	public void prepare() throws Exception {
		server = Device.prepare();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** The main screen as the welcome screen opens it. */
	private static ActivityMain startApp() throws Exception {
		ActivityWelcome welcome = Robolectric.buildActivity(ActivityWelcome.class).setup().get();
		// Three seconds of main-looper time let the welcome screen's delayed start fire; StartTest
		// shows that nothing is started at 2.9 seconds.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		// Building from the intent the welcome screen started, rather than a fresh one, gives the
		// main screen the same action it gets in real use.
		ActivityMain main = Robolectric.buildActivity(ActivityMain.class, shadowOf(welcome).getNextStartedActivity())
				.setup().get();
		GridView grid = (GridView) main.findViewById(R.id.views);
		// The grid may fill after setup returns, so the test polls for it; clicking earlier could
		// meet missing children.
		Device.waitFor(() -> grid.getChildCount() == 9);
		return main;
	}

	@Test
	public void eachEntryOpensItsScreen() throws Exception {
		ActivityMain main = startApp();
		GridView grid = (GridView) main.findViewById(R.id.views);
		String[] names = { "新闻", "攻略", "视频", "杂谈", "美图", "英雄资料", "物品装备", "召唤师技能", "我的收藏" };
		Class<?>[] screens = { ActivityNews.class, ActivityNews.class, ActivityVideo.class, ActivityNews.class,
				ActivityNews.class, ActivityHeros.class, ActivityOutfit.class, ActivityKael.class,
				ActivityMyCollection.class };
		// Only the first five entries carry an action, "1" to "5" in grid order. Four of them
		// share ActivityNews, so the action alone tells those screens apart; the rest start with
		// no action.
		String[] actions = { "1", "2", "3", "4", "5", null, null, null, null };
		for (int i = 0; i < 9; i++) {
			assertEquals(names[i], ((TextView) grid.getChildAt(i).findViewById(R.id.txt_userAge)).getText().toString());
			grid.getChildAt(i).findViewById(R.id.item_rtl).performClick();
			// getNextStartedActivity consumes the recorded intent, so each loop round sees only
			// the start caused by its own click.
			Intent started = shadowOf(main).getNextStartedActivity();
			assertEquals(names[i], screens[i].getName(), started.getComponent().getClassName());
			assertEquals(names[i], actions[i], started.getAction());
		}
		// an entry serializes without its icon and intent
		new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(main.browserItems.get(0));
	}

	@Test
	public void shortcutIsRequestedOnlyOnTheFirstStart() throws Exception {
		startApp();
		// The request is broadcast some time after the screen starts, so the test waits for it
		// rather than checking at once.
		Device.waitFor(() -> shortcutRequests().size() == 1);
		Intent request = shortcutRequests().get(0);
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name), request.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		Intent launch = request.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		assertEquals(ActivityWelcome.class.getName(), launch.getComponent().getClassName());
		// The "shotCut" flag in the "wgw" preferences is read with a default of true; its turning
		// false marks the shortcut as done, and the second start must see it.
		Device.waitFor(() -> !RuntimeEnvironment.getApplication().getSharedPreferences("wgw", Context.MODE_PRIVATE)
				.getBoolean("shotCut", true));

		startApp();
		// The sleep and idle give the second start's work time to broadcast. A count still at 1
		// then means no second request, rather than a request that has not arrived yet.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, shortcutRequests().size());
	}

	/**
	 * Collects every broadcast the application has sent so far with the launcher's
	 * install-shortcut action. The list is cumulative across the test, so counts include earlier
	 * starts.
	 */
	private static List<Intent> shortcutRequests() {
		return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
				.filter(i -> "com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction()))
				.collect(Collectors.toList());
	}
}
