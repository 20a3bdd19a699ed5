/*
 * Checks the app's network paths against a content server started for each test and a database
 * unpacked by DBManager.uzipDB from R.raw.hero. News pages load twenty at a time, and the footer
 * click appends the next page. A data update fills heroes, items and summoner skills, and a second
 * update adds only what is missing. NetworkDataLoader.fetchText decodes replies by a leading
 * format byte, and AppContext.getNetworkType maps connection kinds to numeric codes. Background
 * loads have no other completion signal here, so the tests wait on toasts or row counts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.GridView;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;
import com.syvevio.herounion.AppContext;
import com.syvevio.herounion.Device;
import com.syvevio.herounion.R;
import com.syvevio.herounion.activity.ActivityMain;
import com.syvevio.herounion.activity.ActivityNews;
import com.syvevio.herounion.database.DBManager;
import com.syvevio.herounion.database.DbHelper;
import com.syvevio.herounion.model.LaArticle;
import com.syvevio.herounion.model.LdHero;
import com.syvevio.herounion.model.LdProps;
import com.syvevio.herounion.model.LdSummoner;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import stubs.content.ContentServer;

/**
 * Articles and data from the stand-in server, fetchText's two formats, the network type.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkDataTest {
	private ContentServer server;

	@Before
	public void setUp() throws Exception {
		server = Device.prepare();
		DBManager.uzipDB(R.raw.hero, RuntimeEnvironment.getApplication());
	}

	@After
	public void tearDown() {
		server.stop();
		// Cleared here rather than in the test, so a failed assertion cannot leave the address
		// override for later tests.
		System.clearProperty("herounion.server");
	}

	@Test
	public void newsListFillsFromServerAndFooterFetchesPageTwo() throws Exception {
		final ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
		final GridView grid = (GridView) main.findViewById(R.id.views);
		Device.waitFor(() -> grid.getChildCount() == 9);
		// No news rows (aType 1) exist before the news screen first loads.
		assertEquals(0, articles());
		grid.getChildAt(0).findViewById(R.id.item_rtl).performClick();
		final ActivityNews news = Robolectric.buildActivity(ActivityNews.class, shadowOf(main).getNextStartedActivity()).setup().get();
		final ListView list = (ListView) news.findViewById(R.id.listView);
		// page 1 is stored and shown; the refresh that follows tells its count
		Device.waitFor(() -> list.getAdapter() != null && "更新了0条数据".equals(ShadowToast.getTextOfLatestToast()));
		// Twenty is one page; the adapter and the database must agree.
		assertEquals(20, ActivityNews.getListAdapter(news).getCount());
		assertEquals(20, articles());

		news.findViewById(R.id.load_more_layout).performClick();
		// the loader's thread leaves the shown rows to the UI thread
		for (int i = 0; i < 200 && !ActivityNews.getMessageHandler(news).hasMessages(2); i++) {
			Thread.sleep(50);
		}
		// Still 20 while message 2 waits in the queue, which shows the loader thread does not
		// touch the adapter itself.
		assertEquals(20, ActivityNews.getListAdapter(news).getCount());
		Device.waitFor(() -> "加载了5条数据".equals(ShadowToast.getTextOfLatestToast()));
		// 25 is page 1's twenty plus the five on page 2 of the served data.
		assertEquals(25, articles());
		assertEquals(25, ActivityNews.getListAdapter(news).getCount());
	}

	@Test
	public void dataUpdateFillsHeroesItemsAndSkillsWithoutDuplicates() throws Exception {
		ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
		// The three counts are summed, so a leftover row in any table fails.
		assertEquals(0, all(LdHero.class) + all(LdProps.class) + all(LdSummoner.class));
		// Builds the popup directly on the main screen instead of going through a title bar, then
		// clicks its update item.
		MenuPopup.create(main, main.findViewById(R.id.views)).getContentView().findViewById(R.id.menu_update).performClick();
		assertEquals("正在更新数据", ShadowToast.getTextOfLatestToast());
		// summoner skills come last
		Device.waitFor(() -> all(LdSummoner.class) == 4);
		assertEquals(4, all(LdHero.class));
		assertEquals(10, all(LdProps.class));
		// Looks up the hero by its dhbCnName column to check that field values, not just row
		// counts, come through.
		LdHero hero = new DbHelper<LdHero>().queryForEq(LdHero.class, "dhbCnName", "岩山").get(0);
		assertEquals("Iron Warden", hero.getDhbEnTitle());

		// a second update re-adds the one missing skill and nothing else
		DbHelper<LdSummoner> skills = new DbHelper<LdSummoner>();
		// Drops one stored skill so the second update has exactly one row to restore.
		skills.remove(skills.queryForAll(LdSummoner.class).get(0));
		MenuPopup.create(main, main.findViewById(R.id.views)).getContentView().findViewById(R.id.menu_update).performClick();
		Device.waitFor(() -> all(LdSummoner.class) == 4);
		// Heroes and props stay at 4 and 10 and skills return to 4, so the update skips rows that
		// are already stored instead of adding them again.
		assertEquals(4, all(LdHero.class));
		assertEquals(10, all(LdProps.class));
	}

	@Test
	public void fetchTextReadsPlainAndGzip() throws Exception {
		// Multi-byte characters check UTF-8 decoding on both paths, and the long run of x gives
		// gzip something to compress.
		final String text = "{\"article\": \"英雄联盟 " + "x".repeat(1000) + "\"}";
		// Port 0 binds a free loopback port, read back below.
		HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		http.createContext("/", ex -> {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] utf8 = text.getBytes(StandardCharsets.UTF_8);
			// Each path selects a reply: /unmarked gets raw text, /empty gets nothing, /gzip gets
			// byte 1 and then compressed text, and anything else (/plain, /missing) gets byte 0
			// and then plain text.
			if (ex.getRequestURI().getPath().equals("/unmarked")) {
				body.write(utf8);
			} else if (ex.getRequestURI().getPath().equals("/empty")) {
			} else if (ex.getRequestURI().getPath().equals("/gzip")) {
				body.write(1);
				GZIPOutputStream gz = new GZIPOutputStream(body);
				gz.write(utf8);
				gz.close();
			} else {
				body.write(0);
				body.write(utf8);
			}
			// A length of -1 sends no body; /missing still gets status 404 even though a body was
			// built.
			ex.sendResponseHeaders(ex.getRequestURI().getPath().equals("/missing") ? 404 : 200, body.size() == 0 ? -1 : body.size());
			OutputStream out = ex.getResponseBody();
			out.write(body.toByteArray());
			out.close();
		});
		http.start();
		// The assertions below expect fetchText to send the server.example URLs to this server
		// while keeping their paths, which is what picks each branch above.
		System.setProperty("herounion.server", "http://127.0.0.1:" + http.getAddress().getPort());
		try {
			assertEquals(text, NetworkDataLoader.fetchText("http://server.example:8083/plain"));
			assertEquals(text, NetworkDataLoader.fetchText("http://server.example:8083/gzip"));
			// A 404 reply gives null rather than the body text.
			assertNull(NetworkDataLoader.fetchText("http://server.example:8083/missing"));
			// a reply without the format byte is read whole, an empty one as no text
			assertEquals(text, NetworkDataLoader.fetchText("http://server.example:8083/unmarked"));
			assertEquals("", NetworkDataLoader.fetchText("http://server.example:8083/empty"));
		} finally {
			http.stop(0);
		}
	}

	@Test
	public void networkTypeBranches() {
		AppContext app = (AppContext) RuntimeEnvironment.getApplication();
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With wifi connected the code is 1; turning wifi off with no mobile network gives 0.
		assertEquals(1, app.getNetworkType());
		Device.setWifi(false);
		assertEquals(0, app.getNetworkType());
		NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
		shadowOf(cm).setActiveNetworkInfo(mobile);
		// Paired by index with types: null, empty or blank extra info gives 0 even on a connected
		// mobile network, cmnet in either case gives 3, and 3gnet gives 2.
		String[] extras = { null, "", " \t", "cmnet", "CMNET", "3gnet" };
		int[] types = { 0, 0, 0, 3, 3, 2 };
		for (int i = 0; i < extras.length; i++) {
			shadowOf(mobile).setExtraInfo(extras[i]);
			// The extra info is the failure message, so a failing case names its input.
			assertEquals(extras[i], types[i], app.getNetworkType());
		}
	}

	/**
	 * Counts every row of any model class through the raw DbHelper.
	 */
	private static int all(Class c) {
		return new DbHelper().queryForAll(c).size();
	}

	private static int articles() {
		// Only aType 1 rows count, the type the news list stores in these tests.
		return new DbHelper<LaArticle>().queryForEq(LaArticle.class, "aType", 1).size();
	}
}
