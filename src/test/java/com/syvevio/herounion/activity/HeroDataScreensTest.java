/*
 * Exercises the hero, equipment and summoner-skill lists and their detail screens, using data that
 * DbSyncController copies from the ContentServer into the unpacked R.raw.hero database. Each test
 * gets its own server and database in setUp and calls updateData before opening a screen. It then
 * waits on list children or the loading dialog, because the lists fill after setup returns. The
 * helpers read trimmed view text, compare shown images pixel for pixel with the files under
 * stubs/content-data, open the activity a click started and tap sort-popup entries. The last test
 * skips updateData to see the screens on the bundled database alone.
 */
package com.syvevio.herounion.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syvevio.herounion.AppContext;
import com.syvevio.herounion.Device;
import com.syvevio.herounion.R;
import com.syvevio.herounion.database.DBManager;
import com.syvevio.herounion.database.DbHelper;
import com.syvevio.herounion.model.LdHero;
import com.syvevio.herounion.model.LdProps;
import com.syvevio.herounion.model.LdSummoner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.content.ContentServer;
import unnamed.DbSyncController;

/**
 * Heroes, hero detail, equipment and summoner skills, on the data that the data update
 * brings from the stand-in server into the bundled database.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HeroDataScreensTest {
	private ContentServer server;
	private Application app;

	@Before
	public void setUp() throws Exception {
		server = Device.prepare();
		app = RuntimeEnvironment.getApplication();
		DBManager.uzipDB(R.raw.hero, app);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private void updateData() throws Exception {
		// Waiting on the last table filled, four summoner rows, means heroes and items are already
		// stored when updateData returns.
		new DbSyncController(app).start();
		// heroes, then items, then summoner skills
		Device.waitFor(() -> new DbHelper<LdSummoner>().queryForAll(LdSummoner.class).size() == 4);
	}

	private static String text(View parent, int id) {
		// Values are trimmed, so leading or trailing spaces in a label never affect the
		// comparisons.
		return ((TextView) parent.findViewById(id)).getText().toString().trim();
	}

	private static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	private static void waitForPicture(Activity activity, int id, String path) throws Exception {
		waitForPicture(activity.getWindow().getDecorView(), id, path);
	}

	/** Waits until the view shows the stand-in's picture at that path. */
	private static void waitForPicture(View parent, int id, String path) throws Exception {
		// sameAs compares size, pixel configuration and every pixel, so the view must show the
		// file's bitmap at its own size; a scaled or still-loading image keeps the wait going. The
		// file path is relative to the working directory.
		ImageView view = (ImageView) parent.findViewById(id);
		byte[] data = Files.readAllBytes(Paths.get("stubs/content-data" + path));
		Bitmap expected = BitmapFactory.decodeByteArray(data, 0, data.length);
		Device.waitFor(() -> view.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) view.getDrawable()).getBitmap().sameAs(expected));
	}

	private static <T extends Activity> T openNext(Activity from, Class<T> type) {
		Intent next = shadowOf(from).getNextStartedActivity();
		// Checking the component first turns a click that opened the wrong screen into a clear
		// failure, rather than building the wrong activity.
		assertEquals(type.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(type, next).setup().get();
	}

	private static List<String> names(Adapter adapter) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			Object item = adapter.getItem(i);
			// Any item that is not an LdHero is cast to LdProps, so an adapter holding anything
			// else throws ClassCastException.
			names.add(item instanceof LdHero ? ((LdHero) item).getDhbCnName() : ((LdProps) item).getDpName());
		}
		return names;
	}

	/** Taps the sort button, then the popup's entry at that position; returns the popup. */
	private static PopupWindow pickSortEntry(Activity activity, int position) {
		activity.findViewById(R.id.news_sort).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		ListView entries = (ListView) popup.getContentView().findViewById(R.id.pop_list);
		// populateItems gives the popup's list its child rows, which performItemClick needs in
		// order to click that position.
		shadowOf(entries).populateItems();
		shadowOf(entries).performItemClick(position);
		return popup;
	}

	@Test
	public void heroListShowsEveryHeroWithIconNamesAndPrices() throws Exception {
		updateData();
		ActivityHeros heros = Robolectric.buildActivity(ActivityHeros.class).setup().get();
		ListView list = (ListView) heros.findViewById(R.id.heros_listView);
		Device.waitFor(() -> list.getChildCount() == 4);
		// By the time the four rows show, the loading dialog has already closed.
		assertFalse(ActivityHeros.getLoadingDialog(heros).isShowing());
		// Each expected line is the title, brief, RMB price and G price joined by single spaces,
		// in the order the four heroes are listed.
		String[] rows = { "钢铁守卫-岩山 Iron Warden-Yanshan 2000 4150", "火焰术士-炽羽 Flame Caster-Chiyu 2500 5150",
				"疾风射手-青岚 Gale Archer-Qinglan 3000 6150", "林间歌者-月铃 Forest Singer-Yueling 3500 7150" };
		for (int i = 0; i < rows.length; i++) {
			View row = list.getChildAt(i);
			assertEquals(rows[i], text(row, R.id.hero_title) + " " + text(row, R.id.hero_brief) + " "
					+ text(row, R.id.hero_RMB) + " " + text(row, R.id.hero_G));
			// Row i shows hero-(i+1).png; for example, row 0 shows hero-1.png.
			waitForPicture(row, R.id.hero_icon, "/img/hero-" + (i + 1) + ".png");
		}
	}

	@Test
	public void eachSortEntryListsOnlyTheHeroesWhoseTagsHoldIt() throws Exception {
		updateData();
		ActivityHeros heros = Robolectric.buildActivity(ActivityHeros.class).setup().get();
		Device.waitFor(() -> !ActivityHeros.getLoadingDialog(heros).isShowing());
		String[] entries = { "战士", "坦克", "法师", "远程", "辅助" };
		// A hero is listed under every tag it holds: 月铃 appears for 法师, 远程 and 辅助, which matches
		// its tag text checked in the detail test.
		String[][] expected = { { "岩山" }, { "岩山" }, { "炽羽", "月铃" }, { "炽羽", "青岚", "月铃" }, { "月铃" } };
		for (int k = 0; k < entries.length; k++) {
			// each pick closes the popup and the next tap opens it again
			assertFalse(pickSortEntry(heros, k).isShowing());
			// A pick starts a new load, shown by the loading dialog, so the list is read only
			// after the dialog closes.
			Device.waitFor(() -> !ActivityHeros.getLoadingDialog(heros).isShowing());
			assertEquals(entries[k], text(heros, R.id.news_sort));
			ListView list = (ListView) heros.findViewById(R.id.heros_listView);
			// The entry name is the assertion message, so a failure names the filter that failed.
			assertEquals(entries[k], Arrays.asList(expected[k]), names(list.getAdapter()));
		}
	}

	@Test
	public void heroOpensWithStatsAndBarsAndFillsSkillsAndBackgroundTabs() throws Exception {
		updateData();
		ActivityHeros heros = Robolectric.buildActivity(ActivityHeros.class).setup().get();
		Device.waitFor(() -> !ActivityHeros.getLoadingDialog(heros).isShowing());
		// opened from a sorted list, so the hero comes through DbHelper.fuzzyHero's row mapping
		pickSortEntry(heros, 4);
		// Entry 4 is 辅助, which leaves only 月铃 in the list.
		ListView list = (ListView) heros.findViewById(R.id.heros_listView);
		Device.waitFor(() -> !ActivityHeros.getLoadingDialog(heros).isShowing() && list.getChildCount() == 1);
		list.getChildAt(0).performClick();
		ActivityHeroDb hero = openNext(heros, ActivityHeroDb.class);

		assertEquals("林间歌者 - 月铃", text(hero, R.id.hero_title));
		assertEquals("Forest Singer - Yueling", text(hero, R.id.hero_label));
		waitForPicture(hero, R.id.hero_icon, "/img/hero-4.png");
		int[] bars = { R.id.hero_life_value_progress, R.id.hero_physical_attacks_progress,
				R.id.hero_skills_against_progress, R.id.hero_operation_difficulty_progress };
		int[] values = { 5, 2, 6, 3 };
		for (int i = 0; i < bars.length; i++) {
			assertEquals(values[i], ((ProgressBar) hero.findViewById(bars[i])).getProgress());
		}
		// The stored tags 辅助,法师,远程 are exactly the three sort entries that list 月铃.
		assertEquals("辅助,法师,远程", text(hero, R.id.hero_lable_content));
		assertEquals("580 (+90)", text(hero, R.id.hero_life_value_t));
		assertEquals("290 (+50)", text(hero, R.id.hero_mana_text_t));
		assertEquals("0.625 (+2%)", text(hero, R.id.hero_attack_speed_text_t));
		assertEquals("550", text(hero, R.id.hero_range_text_t));

		// The skills and background radio buttons each show their own layout and hide the other
		// panels.
		hero.findViewById(R.id.radioButton_skills).performClick();
		assertEquals(View.VISIBLE, hero.findViewById(R.id.hero_skills_layout).getVisibility());
		assertEquals(View.GONE, hero.findViewById(R.id.hero_material_layout).getVisibility());
		assertEquals("月铃被动 月铃的被动：造成60点伤害。", text(hero, R.id.hero_p_name) + " " + text(hero, R.id.hero_skill_p));
		assertEquals("月铃一技能", text(hero, R.id.hero_q_name));
		assertEquals("月铃二技能", text(hero, R.id.hero_w_name));
		assertEquals("月铃三技能", text(hero, R.id.hero_e_name));
		assertEquals("月铃终极技能 月铃的终极技能：造成300点伤害。", text(hero, R.id.hero_r_name) + " " + text(hero, R.id.hero_skill_r));

		hero.findViewById(R.id.radioButton_bg).performClick();
		assertEquals(View.VISIBLE, hero.findViewById(R.id.hero_bg_layout).getVisibility());
		assertEquals(View.GONE, hero.findViewById(R.id.hero_skills_layout).getVisibility());
		assertEquals("林间歌者月铃的故事：来自远方的辅助。", text(hero, R.id.hero_bg_text));
	}

	@Test
	public void equipmentListShowsEveryItemAndEachFilterKeepsTheRightItems() throws Exception {
		updateData();
		ActivityOutfit outfit = Robolectric.buildActivity(ActivityOutfit.class).setup().get();
		ListView list = (ListView) outfit.findViewById(R.id.outfit_listView);
		Device.waitFor(() -> !ActivityOutfit.getLoadingDialog(outfit).isShowing() && list.getChildCount() > 0);
		// Ten items in stored order. Row p uses item-(p+1).png; for example, 守护铠甲 at row 2 uses
		// item-3.png.
		assertEquals(Arrays.asList("布衣", "生命之石", "守护铠甲", "长剑", "锋刃", "魔法书", "智慧法杖", "轻便鞋", "疾行靴", "治疗药水"),
				names(list.getAdapter()));
		View row = list.getChildAt(2);
		assertEquals("守护铠甲 1200G", text(row, R.id.outfit_title) + " " + text(row, R.id.outfit_money));
		waitForPicture(row, R.id.outfit_icon, "/img/item-3.png");

		String[] entries = { "防御类", "攻击类", "法术类", "移动速度", "消耗品" };
		// 治疗药水 is under both 防御类 and 消耗品, so an item can pass more than one filter.
		String[][] expected = { { "布衣", "生命之石", "守护铠甲", "治疗药水" }, { "长剑", "锋刃" }, { "魔法书", "智慧法杖" },
				{ "轻便鞋", "疾行靴" }, { "治疗药水" } };
		for (int k = 0; k < entries.length; k++) {
			assertFalse(pickSortEntry(outfit, k).isShowing());
			Device.waitFor(() -> !ActivityOutfit.getLoadingDialog(outfit).isShowing());
			assertEquals(entries[k], text(outfit, R.id.news_sort));
			assertEquals(entries[k], Arrays.asList(expected[k]), names(list.getAdapter()));
		}
	}

	/**
	 * Detail screens fill their grids after setup, so the test waits on the child count before
	 * reading any view.
	 */
	@Test
	public void itemOpensWithPricesDescriptionAndIconGridsAndHidesAGridWithoutData() throws Exception {
		updateData();
		ActivityOutfit outfit = Robolectric.buildActivity(ActivityOutfit.class).setup().get();
		ListView list = (ListView) outfit.findViewById(R.id.outfit_listView);
		Device.waitFor(() -> !ActivityOutfit.getLoadingDialog(outfit).isShowing() && list.getChildCount() > 2);

		// 守护铠甲: made from two items, upgrades to nothing
		list.getChildAt(2).performClick();
		ActivityOutfitfinal item = openNext(outfit, ActivityOutfitfinal.class);
		GridView fit = (GridView) item.findViewById(R.id.outfit_fit);
		// The fit grid has two children, the items 守护铠甲 is made from, showing item-1 and item-2.
		Device.waitFor(() -> fit.getChildCount() == 2);
		assertEquals("守护铠甲", text(item, R.id.outfit_name_cn));
		assertEquals("1200G", text(item, R.id.outfit_final_sum));
		assertEquals("500G", text(item, R.id.outfit_final_everyone));
		assertEquals("守护铠甲：+护甲", text(item, R.id.outfit_final_content));
		waitForPicture(item, R.id.outfit_final_icon, "/img/item-3.png");
		waitForPicture(fit.getChildAt(0), R.id.hero_icon, "/img/item-1.png");
		waitForPicture(fit.getChildAt(1), R.id.hero_icon, "/img/item-2.png");
		// Nothing upgrades from 守护铠甲, so both the advance grid and its label are hidden.
		assertEquals(View.GONE, item.findViewById(R.id.outfit_advance).getVisibility());
		assertEquals(View.GONE, item.findViewById(R.id.outfit_advance_text).getVisibility());

		// 布衣: made from nothing, upgrades to 守护铠甲
		list.getChildAt(0).performClick();
		// The outfit list stays usable after the first detail screen opened, so a second row click
		// starts another ActivityOutfitfinal.
		ActivityOutfitfinal cloth = openNext(outfit, ActivityOutfitfinal.class);
		GridView advance = (GridView) cloth.findViewById(R.id.outfit_advance);
		Device.waitFor(() -> advance.getChildCount() == 1);
		assertEquals("布衣", text(cloth, R.id.outfit_name_cn));
		// 布衣's one upgrade is 守护铠甲, the reverse of the link checked above.
		waitForPicture(advance.getChildAt(0), R.id.hero_icon, "/img/item-3.png");
		assertEquals(View.GONE, cloth.findViewById(R.id.outfit_fit).getVisibility());
		assertEquals(View.GONE, cloth.findViewById(R.id.outfit_fit_text).getVisibility());
	}

	@Test
	public void summonerSkillOpensWithGradeCooldownDescriptionAndDemoPicture() throws Exception {
		updateData();
		ActivityKael kael = Robolectric.buildActivity(ActivityKael.class).setup().get();
		ListView list = (ListView) kael.findViewById(R.id.Kael_listView);
		Device.waitFor(() -> list.getChildCount() == 4);
		assertFalse(ActivityKael.getLoadingDialog(kael).isShowing());
		View row = list.getChildAt(2);
		// Row 2 is 闪现; its brief and money fields hold the required level and the cooldown text.
		assertEquals("闪现 需要召唤师等级12 冷却时间：300", text(row, R.id.outfit_title) + " " + text(row, R.id.outfit_brief) + " "
				+ text(row, R.id.outfit_money));

		row.performClick();
		ActivityKaelfinal skill = openNext(kael, ActivityKaelfinal.class);
		Device.waitFor(() -> text(skill, R.id.kael_name_cn).equals("闪现"));
		assertEquals("需要召唤师等级12", text(skill, R.id.kael_Level));
		assertEquals("300", text(skill, R.id.kael_cool));
		assertEquals("向指定方向瞬间移动一小段距离。", text(skill, R.id.kael_content));
		waitForPicture(skill, R.id.kael_final_icon, "/img/summoner-3.png");
		waitForPicture(skill, R.id.kael_result_img, "/img/demo.png");

		// showing it again finds the demo picture's load params of the first time
		int cached = AppContext.imageLoader.loadParamsCache.size();
		// cached is taken after both pictures have shown, so any growth would come from the second
		// screen's loads.
		row.performClick();
		ActivityKaelfinal again = openNext(kael, ActivityKaelfinal.class);
		Device.waitFor(() -> text(again, R.id.kael_name_cn).equals("闪现"));
		assertEquals(cached, AppContext.imageLoader.loadParamsCache.size());
	}

	@Test
	public void beforeTheFirstDataUpdateTheListsAreEmptyAndCloseTheirLoadingDialog() throws Exception {
		// Without updateData the screens read only the freshly unpacked database; the server runs,
		// but nothing syncs from it.
		ActivityHeros heros = Robolectric.buildActivity(ActivityHeros.class).setup().get();
		ActivityOutfit outfit = Robolectric.buildActivity(ActivityOutfit.class).setup().get();
		ActivityKael kael = Robolectric.buildActivity(ActivityKael.class).setup().get();
		Device.waitFor(() -> !ActivityHeros.getLoadingDialog(heros).isShowing()
				&& !ActivityOutfit.getLoadingDialog(outfit).isShowing() && !ActivityKael.getLoadingDialog(kael).isShowing());
		// Each list still has an adapter, one with no rows, rather than no adapter at all.
		assertEquals(0, ((ListView) heros.findViewById(R.id.heros_listView)).getAdapter().getCount());
		assertEquals(0, ((ListView) outfit.findViewById(R.id.outfit_listView)).getAdapter().getCount());
		assertEquals(0, ((ListView) kael.findViewById(R.id.Kael_listView)).getAdapter().getCount());
	}
}
