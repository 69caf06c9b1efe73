/*
 * Robolectric tests check how AdMobAdCaller's static displayAds and hideAds change the activity's
 * content view. displayAds should leave one top-centred LinearLayout holding one loaded banner,
 * hideAds should empty that container, and a later displayAds should reuse it. setUp resets the
 * static instance field and builds a fresh activity before each test. The nested Example runs the
 * calls named in -Dcalls and prints the container after each one.
 */
package com.pelmelor.ads;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.ads.AdView;
import com.unity3d.player.UnityPlayer;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdMobAdCallerTest {
	private ViewGroup content;

	@Before
	public void setUp() throws Exception {
		// Each test starts with no instance
		Field instance = AdMobAdCaller.class.getDeclaredField("instance");
		instance.setAccessible(true);
		// A null target sets the static field, so each test starts without an instance left over
		// from an earlier one.
		instance.set(null, null);
		UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
		content = UnityPlayer.currentActivity.findViewById(android.R.id.content);
	}

	private LinearLayout container() {
		// This fails unless the content view has exactly one child, so a second displayAds that
		// added another container would fail here.
		assertEquals(1, content.getChildCount());
		return (LinearLayout) content.getChildAt(0);
	}

	@Test
	public void displayAdsAddsLoadedBannerAtTopCentre() {
		AdMobAdCaller.displayAds();
		assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, container().getGravity());
		assertTrue(container().getChildAt(0) instanceof AdView);
		// loadAd logs once under this tag, so one entry means the banner was loaded exactly once.
		assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
		AdMobAdCaller.displayAds();
		assertEquals(1, container().getChildCount());
	}

	@Test
	public void hideAdsEmptiesContainerAndDisplayAdsReusesIt() {
		AdMobAdCaller.displayAds();
		LinearLayout container = container();
		View banner = container.getChildAt(0);
		AdMobAdCaller.hideAds();
		assertEquals(View.GONE, banner.getVisibility());
		assertEquals(0, container.getChildCount());
		AdMobAdCaller.displayAds();
		assertSame(container, container());
		assertEquals(1, container.getChildCount());
		assertNotSame(banner, container.getChildAt(0));
	}

	@Test
	public void hideAdsBeforeDisplayAdsDoesNothing() {
		AdMobAdCaller.hideAds();
		assertEquals(0, content.getChildCount());
	}

	/** The Unity game's part, not a test: makes the calls in -Dcalls. */
	@RunWith(RobolectricTestRunner.class)
	public static class Example {
		@Test
		public void run() throws Exception {
			ShadowLog.stream = System.out;
			UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
			ViewGroup content = UnityPlayer.currentActivity.findViewById(android.R.id.content);
			// The names default to "displayAds,hideAds", and each must be a public no-argument
			// method, or getMethod throws NoSuchMethodException.
			for (String call : System.getProperty("calls", "displayAds,hideAds").split(",")) {
				AdMobAdCaller.class.getMethod(call).invoke(null);
				System.out.println(call + ":");
				if (content.getChildCount() > 0) {
					LinearLayout container = (LinearLayout) content.getChildAt(0);
					// TOP (0x30) | CENTER_HORIZONTAL (0x01) prints as 0x31.
					System.out.println(" container gravity 0x" + Integer.toHexString(container.getGravity()));
					for (int j = 0; j < container.getChildCount(); j++)
						System.out.println("  " + container.getChildAt(j));
				}
			}
		}
	}
}
