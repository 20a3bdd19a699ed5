/*
 * Checks the update prompt on the main screen. ContentServer.setOfferedVersion sets the version
 * the server reports; a main screen started with action "wgw" runs a MainNetCheckThread, and a
 * dialog offers upgrade or cancel when the offer is newer by MenuPopup.isNewerVersion. Upgrade
 * opens the server's /download/app.apk with ACTION_VIEW, while cancel only closes the dialog.
 * tearDown resets the offered version to "1.1" and clears the herounion.server property, because
 * both are global state shared with other tests.
 */
package com.syvevio.herounion.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.syvevio.herounion.Device;
import com.syvevio.herounion.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.content.ContentServer;
import unnamed.MainNetCheckThread;
import unnamed.MenuPopup;

/**
 * The main screen asks the stand-in for an update when opened from the welcome screen.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
	private ContentServer server;

	@Before
	public void setUp() throws Exception {
		server = Device.prepare();
	}

	@After
	public void tearDown() {
		ContentServer.setOfferedVersion("1.1");
		server.stop();
		System.clearProperty("herounion.server");
	}

	@Test
	public void laterVersionShowsUpgradeDialog() throws Exception {
		ContentServer.setOfferedVersion("1.1");
		ActivityWelcome welcome = Robolectric.buildActivity(ActivityWelcome.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent fromWelcome = shadowOf(welcome).getNextStartedActivity();
		ActivityMain main = Robolectric.buildActivity(ActivityMain.class, fromWelcome).setup().get();
		// The check runs off the main thread and the dialog appears some time after setup, so the
		// test polls for the latest dialog instead of sleeping a fixed time.
		Device.waitFor(() -> ShadowDialog.getLatestDialog() != null);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		TextView upgrade = (TextView) dialog.findViewById(R.id.dialog_text2);
		assertEquals("升级", upgrade.getText().toString());
		upgrade.performClick();
		Intent view = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(server.address() + "/download/app.apk", view.getDataString());
		assertFalse(dialog.isShowing());

		// A second start from a copy of the same intent must prompt again, so an answered prompt
		// is not remembered.
		ActivityMain again = Robolectric.buildActivity(ActivityMain.class, new Intent(fromWelcome)).setup().get();
		// ShadowDialog keeps reporting the first dialog as latest until a new one shows, so the
		// wait is for a different object.
		Device.waitFor(() -> ShadowDialog.getLatestDialog() != dialog);
		Dialog second = ShadowDialog.getLatestDialog();
		TextView cancel = (TextView) second.findViewById(R.id.dialog_text3);
		assertEquals("取消", cancel.getText().toString());
		cancel.performClick();
		assertFalse(second.isShowing());
		assertNull(shadowOf(again).getNextStartedActivity());
	}

	@Test
	public void noDialogForSameOrEarlierVersionOrWithoutNetwork() throws Exception {
		// With Wi-Fi on, the offers "1.0" and "0.9" must not prompt. The third round offers "1.1",
		// which prompts in the test above, but turns Wi-Fi off (i < 2 is false) and must still see
		// no dialog, so the check needs a network.
		String[] offers = { "1.0", "0.9", "1.1" };
		for (int i = 0; i < offers.length; i++) {
			ContentServer.setOfferedVersion(offers[i]);
			Device.setWifi(i < 2);
			Robolectric.buildActivity(ActivityMain.class, new Intent("wgw")).setup();
			// Instead of a timed wait, the test waits until no MainNetCheckThread is alive. It
			// then idles the looper so any dialog the thread posted would show before the
			// assertion.
			Device.waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof MainNetCheckThread));
			shadowOf(Looper.getMainLooper()).idle();
			assertNull(offers[i], ShadowDialog.getLatestDialog());
		}
	}

	@Test
	public void newerVersionRules() {
		// The cases pin down a part-by-part numeric comparison. For "1.9" against "1.10", 9 < 10
		// makes the second newer. A longer version is newer only when an extra part is above zero:
		// "1.0.1" is newer than "1.0", but "1.0.0" equals it.
		assertTrue(MenuPopup.isNewerVersion("1.0", "1.1", "\\."));
		assertTrue(MenuPopup.isNewerVersion("1.0", "2.0", "\\."));
		assertTrue(MenuPopup.isNewerVersion("1.9", "1.10", "\\."));
		assertTrue(MenuPopup.isNewerVersion("1.0", "1.0.1", "\\."));
		assertFalse(MenuPopup.isNewerVersion("1.0", "1.0", "\\."));
		assertFalse(MenuPopup.isNewerVersion("1.0", "1.0.0", "\\."));
		assertFalse(MenuPopup.isNewerVersion("1.0", "0.9", "\\."));
		assertFalse(MenuPopup.isNewerVersion("1.0.1", "1.0", "\\."));
		assertFalse(MenuPopup.isNewerVersion("1.10", "1.9", "\\."));
	}
}
