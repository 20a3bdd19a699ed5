/*
 * Robolectric helpers that put the device into the state the app expects: external storage
 * mounted, a connected Wi-Fi network, and a ContentServer whose address is published in the
 * herounion.server system property. prepare must run before the app reads that property. waitFor
 * lets queued main-thread work run by draining the main looper between checks.
 */
package com.syvevio.herounion;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.function.BooleanSupplier;

import stubs.content.ContentServer;

/**
 * The device's part, as the launcher and the tests need it: mounted external storage, a Wi-Fi
 * network and the stand-in content server that the app's addresses point at.
 */
public final class Device {

	public static ContentServer prepare() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		setWifi(true);
		ContentServer server = ContentServer.start(0);
		System.setProperty("herounion.server", server.address());
		return server;
	}

	public static void setWifi(boolean connected) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Passing null removes the active network, which NetworkChecker then reports as
		// unavailable.
		shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
	}

	/** Idles the main looper until the condition holds, for at most ten seconds. */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			// The 50 ms sleep gives other threads time between looper passes. The deadline is
			// tested after the condition, so one last check runs past ten seconds before the
			// timeout.
			Thread.sleep(50);
		}
	}
}
