/*
 * Runs ActivityWelcome on Robolectric's paused main looper and checks its start-up order. The
 * loading animation runs at once; after three seconds the bundled database is unpacked to external
 * storage and the main screen is started with action "wgw". A restart keeps user rows unless the
 * stored DbVersion is older than the bundled one. The test that skips Device.prepare expects the
 * storage-missing path: a toast and no start.
 */
package com.syvevio.herounion.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.syvevio.herounion.Device;
import com.syvevio.herounion.database.DbHelper;
import com.syvevio.herounion.model.DbVersion;
import com.syvevio.herounion.model.MyCollection;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.content.ContentServer;

/**
 * The welcome screen, its animation, the storage check and the bundled database.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	private ContentServer server;

	@After
	public void stopServer() {
		// server stays null in the storage test, which never calls Device.prepare.
		if (server != null) {
			server.stop();
		}
	}

	/** Starts the app from the launcher and lets the welcome delay pass; returns what it started. */
	private static Intent start() {
		ActivityWelcome welcome = Robolectric.buildActivity(ActivityWelcome.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		// Callers that ignore the returned intent still get the full three-second start, including
		// the unpack.
		return shadowOf(welcome).getNextStartedActivity();
	}

	@Test
	public void welcomeUnpacksTheDatabaseAndOpensTheMainScreen() throws Exception {
		server = Device.prepare();
		File db = new File(Environment.getExternalStorageDirectory(), "qitu/hero/hero");
		ActivityWelcome welcome = Robolectric.buildActivity(ActivityWelcome.class).setup().get();
		assertTrue(welcome.loadingAnimation.isRunning());
		// Idling 2900 ms and then 100 ms brackets the three-second delay. At 2.9 s neither the
		// database file nor a started activity may exist, and both appear by 3.0 s, so the unpack
		// happens in the delayed step and not in onCreate.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertFalse(db.exists());
		assertNull(shadowOf(welcome).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertTrue(db.exists());
		assertTrue(welcome.isFinishing());
		Intent next = shadowOf(welcome).getNextStartedActivity();
		assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
		assertEquals("wgw", next.getAction());
	}

	@Test
	public void restartKeepsTheDatabaseUnlessItsVersionIsOutdated() throws Exception {
		server = Device.prepare();
		start();
		DbHelper<MyCollection> collection = new DbHelper<MyCollection>();
		assertEquals(1, collection.create(new MyCollection("标题", 1, 42L, "2024-01-01")));
		// A second start with a current version keeps the row created above, so the unpack is
		// skipped when the database is present and up to date.
		start();
		assertEquals("标题", collection.queryForAll(MyCollection.class).get(0).getmTitle());

		DbHelper<DbVersion> versions = new DbHelper<DbVersion>();
		DbVersion version = versions.queryForAll(DbVersion.class).get(0);
		// Version 0 is older than the bundled version, which the assertion below expects to be 1.
		// The next start unpacks again, replacing the file and dropping the collection row.
		version.setVersion(0);
		versions.update(version);
		start();
		assertEquals(1, versions.queryForAll(DbVersion.class).get(0).getVersion());
		assertEquals(0, collection.queryForAll(MyCollection.class).size());
	}

	@Test
	public void storageNotMountedShowsToastAndCloses() {
		ActivityWelcome welcome = Robolectric.buildActivity(ActivityWelcome.class).setup().get();
		// The toast and the finish both happen during setup, before any delay runs.
		assertEquals("请插入存储卡后，再重启软件", ShadowToast.getTextOfLatestToast());
		assertTrue(welcome.isFinishing());
		// Idling past the three-second mark shows that the finishing screen never starts the main
		// screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertNull(shadowOf(welcome).getNextStartedActivity());
	}
}
