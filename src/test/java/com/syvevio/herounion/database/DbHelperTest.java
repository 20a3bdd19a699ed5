/*
 * Exercises the database layer on the bundled hero.zip. unpack mounts external storage and checks
 * that DBManager.checkDb turns from false to true across uzipDB; the tests then work through
 * DbHelper. They cover generic row calls with a column-to-value map, category look-ups by parent
 * id, and tag searches for heroes and props that must round-trip every column. They also cover
 * unpacking from a zip file, which replaces the database and resets its version, table creation
 * when no file exists, and unpacking into the app's files directory when storage is absent.
 */
package com.syvevio.herounion.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.j256.ormlite.field.DatabaseField;
import com.syvevio.herounion.R;
import com.syvevio.herounion.model.DbVersion;
import com.syvevio.herounion.model.LcArticle;
import com.syvevio.herounion.model.LdHero;
import com.syvevio.herounion.model.LdProps;
import com.syvevio.herounion.model.MyCollection;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * DbHelper, DBManager and the helper below them on the bundled database (res/raw/hero.zip).
 */
@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {

	/**
	 * Each test must start with no database file, since the first checkDb has to be false. The
	 * returned File is where uzipDB put the database.
	 */
	private static File unpack() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		assertFalse(DBManager.checkDb());
		File db = DBManager.uzipDB(R.raw.hero, RuntimeEnvironment.getApplication());
		assertTrue(DBManager.checkDb());
		return db;
	}

	@Test
	public void rowCallsAndCategories() {
		unpack();
		DbHelper<MyCollection> helper = new DbHelper<MyCollection>();
		MyCollection saved = new MyCollection("标题", 1, 42L, "2024-01-01");
		Map<String, Object> byArticle = new HashMap<String, Object>();
		byArticle.put("aId", 42L);
		assertFalse(helper.exists(saved, byArticle));
		// createIfNotExists matches on the map, not the whole row. The second row differs only in
		// its date, yet returns -1 because aId 42 is already present.
		assertEquals(1, helper.createIfNotExists(saved, byArticle));
		assertEquals(-1, helper.createIfNotExists(new MyCollection("标题", 1, 42L, "x"), byArticle));
		assertTrue(helper.exists(saved, byArticle));
		assertEquals(1, helper.create(new MyCollection("另一篇", 2, 43L, "x")));
		assertEquals(2, helper.queryForAll(MyCollection.class).size());
		saved.setmTitle("新标题");
		// saved was stored through createIfNotExists, so update and remove act on that row. The
		// other row stays, leaving one.
		assertEquals(1, helper.update(saved));
		assertEquals("新标题", helper.queryForEq(MyCollection.class, "aId", 42L).get(0).getmTitle());
		assertEquals(1, helper.remove(saved));
		assertFalse(helper.exists(saved, byArticle));
		assertEquals(1, helper.queryForAll(MyCollection.class).size());

		// the bundled categories of a type, as the category popups ask for them
		Map<String, Object> byType = new HashMap<String, Object>();
		// queryFileValue takes the same column-to-value map. The bundled data holds three
		// categories under parent 3, the first with id 301.
		byType.put("caParentId", 3);
		List<LcArticle> categories = new DbHelper<LcArticle>().queryFileValue(LcArticle.class, byType);
		assertEquals(3, categories.size());
		assertEquals(301, categories.get(0).getCaId());
		assertEquals("比赛视频", categories.get(0).getCaName());
	}

	@Test
	public void fuzzyHeroAndPropsMapEveryColumn() throws Exception {
		unpack();
		// filled gives every column a distinct value, so assertSameColumns notices any column the
		// search drops or swaps.
		LdHero hero = filled(new LdHero());
		hero.setDhbTags("法师,辅助");
		DbHelper<LdHero> heroes = new DbHelper<LdHero>();
		assertEquals(1, heroes.create(hero));
		// The tags hold "法师,辅助", so "法师" finds the row through one of its two parts, while "坦克"
		// finds nothing.
		assertEquals(0, heroes.fuzzyHero(LdHero.class, "坦克").size());
		List<LdHero> mages = heroes.fuzzyHero(LdHero.class, "法师");
		assertEquals(1, mages.size());
		assertSameColumns(hero, mages.get(0));

		LdProps props = filled(new LdProps());
		props.setDpTags("攻击类");
		DbHelper<LdProps> items = new DbHelper<LdProps>();
		assertEquals(1, items.create(props));
		assertEquals(0, items.fuzzyProps(LdProps.class, "防御").size());
		// The tag is "攻击類" in full, yet the shorter "攻击" still finds it, so the props search
		// matches part of a tag.
		List<LdProps> attack = items.fuzzyProps(LdProps.class, "攻击");
		assertEquals(1, attack.size());
		assertSameColumns(props, attack.get(0));
	}

	@Test
	public void unpackFromFileReplacesTheDatabase() throws Exception {
		File db = unpack();
		new DbHelper<MyCollection>().create(new MyCollection("标题", 1, 42L, "x"));
		File zip = new File(db.getParent(), "hero.zip");
		// The zip is copied from the project's res/raw, so the tests depend on running from the
		// project directory.
		Files.copy(Paths.get("res/raw/hero.zip"), zip.toPath());
		// uzipDB on a file unpacks to the same database path and deletes the zip. The row made
		// before is gone, the version is back at 1, and checkDbVersion returns false for the fresh
		// file.
		assertEquals(db, DBManager.uzipDB(zip));
		assertFalse(zip.exists());
		assertEquals(0, new DbHelper<MyCollection>().queryForAll(MyCollection.class).size());
		assertFalse(DBManager.checkDbVersion());
		assertEquals(1, new DbHelper<DbVersion>().queryForAll(DbVersion.class).get(0).getVersion());
	}

	@Test
	public void withoutTheFileTheHelperCreatesTheTables() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// With no unpack, creating a row through DbHelper makes the file and tables itself.
		// checkDb turns true, the categories table exists but is empty, and the SQLite user
		// version is 1.
		assertEquals(1, new DbHelper<MyCollection>().create(new MyCollection("标题", 1, 42L, "x")));
		assertTrue(DBManager.checkDb());
		assertEquals(0, new DbHelper<LcArticle>().queryForAll(LcArticle.class).size());
		SQLiteDatabase db = SQLiteDatabase.openDatabase(DBManager.getSDPath() + "/qitu/hero/hero", null, 0);
		assertEquals(1, db.getVersion());
		db.close();
	}

	@Test
	public void withoutStorageTheDatabaseIsUnpackedToAndOpenedFromTheAppFiles() {
		// Storage is left unmounted here, so uzipDB writes to getFilesDir()/hero. DbHelper then
		// opens that file, because the category query finds the bundled rows.
		File db = DBManager.uzipDB(R.raw.hero, RuntimeEnvironment.getApplication());
		assertEquals(new File(RuntimeEnvironment.getApplication().getFilesDir(), "hero"), db);
		Map<String, Object> byType = new HashMap<String, Object>();
		byType.put("caParentId", 3);
		assertEquals(3, new DbHelper<LcArticle>().queryFileValue(LcArticle.class, byType).size());
	}

	/** Every column gets its own value: its name, or a number of its own. */
	private static <T> T filled(T row) throws Exception {
		// Numbers start at 100 and rise by one for each non-string column in declaration order;
		// setInt also widens into long or double fields. Generated ids are skipped so that create
		// assigns them.
		int number = 100;
		for (Field f : row.getClass().getDeclaredFields()) {
			if (f.isAnnotationPresent(DatabaseField.class) && !f.getAnnotation(DatabaseField.class).generatedId()) {
				f.setAccessible(true);
				if (f.getType() == String.class) {
					f.set(row, f.getName());
				} else {
					f.setInt(row, number++);
				}
			}
		}
		return row;
	}

	private static void assertSameColumns(Object expected, Object actual) throws Exception {
		for (Field f : expected.getClass().getDeclaredFields()) {
			if (f.isAnnotationPresent(DatabaseField.class)) {
				f.setAccessible(true);
				// filled gave every column a non-null value and create assigns the id, so a null
				// here means a column was not read back.
				assertNotNull(f.get(actual));
				assertEquals(f.getName(), f.get(expected), f.get(actual));
			}
		}
	}
}
