/*
 * Checks the rules, branches and error paths under newpic's jobs, each from LaunchBase's fresh
 * process: a colour that is not a number, no network, a tall screen, the retry rules of the
 * interstitial and rewarded ads, the Iranian locale, the native ad's layout, a cell's loading and
 * error images, and events during a pause. Settings and fill flags are set before launch. The main
 * looper's clock is then run past each retry wait of about 4 s.
 */
package com.lannenix.mancity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

import com.adivery.b4a.AdiveryBannerAd;
import com.khaan.googleadssdk.InterstitialAdWrapper;
import com.khaan.googleadssdk.NativeAdWrapper;
import com.khaan.googleadssdk.RewardedAdWrapper;

import java.net.ServerSocket;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The rules, branches and error paths that newpic's jobs rest on. */
public class RulesTest extends LaunchBase {
	@Test
	public void aColourThatIsNotANumberLeavesTheToolbarUnbuiltAndTheGridShown() {
		// A colour that is not a number stops the toolbar being built but not the grid.
		start.setting("PrimaryColor", "indigo");
		launch();
		assertEquals(0, toolbar().getChildCount());
		assertEquals(9, grid().getAdapter().getCount());
		assertTrue(grid().isShown());
	}

	@Test
	public void offlineThereIsNoBannerArea() {
		// With no active network the banner container is never added to a parent.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		launch();
		assertNull(activity._adsbannercontainerpanel.getObject().getParent());
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp")
	public void aTallScreenGetsATallBanner() {
		launch();
		assertEquals(Common.DipToCurrent(90), activity._adsbannercontainerpanel.getHeight());
	}

	@Test
	public void theInterstitialIsLoadedAgainOnceAndOnlyAfterNoFill() throws Exception {
		// With showing turned off, a loaded interstitial stays loaded, so IsLoaded tells whether a
		// retry happened.
		start.setting("Show_InterstitialAds", false);
		InterstitialAdWrapper.fill = true;
		launch();
		// Error code 2 brings no reload; code 3 brings one within 4100 ms. After that ad is shown,
		// a further code 3 brings no second reload.
		newpic._admob_interstitial_onadfailedtoload(2);
		idle(4100);
		assertFalse(activity._admob_interstitial.IsLoaded());
		newpic._admob_interstitial_onadfailedtoload(3);
		idle(4100);
		assertTrue(activity._admob_interstitial.IsLoaded());
		activity._admob_interstitial.Show();
		newpic._admob_interstitial_onadfailedtoload(3);
		idle(4100);
		assertFalse(activity._admob_interstitial.IsLoaded());
	}

	@Test
	public void theRewardedAdIsLoadedAgainOnceForBothItsFailures() throws Exception {
		// A single reload covers both kinds of failure. After a failed load has reloaded the ad
		// and it has been shown, a failure to show loads nothing more.
		start.setting("Show_RewardAds", false);
		RewardedAdWrapper.fill = true;
		launch();
		newpic._rewardedad_onadfailedtoload(3);
		idle(4100);
		assertTrue(activity._rewardedad.IsLoaded());
		activity._rewardedad.Show();
		newpic._rewardedad_onadfailedtoshowfullscreencontent(0);
		idle(4100);
		assertFalse(activity._rewardedad.IsLoaded());
	}

	@Test
	@Config(qualifiers = "fa-rIR")
	public void anIranianLocaleGetsItsBannerAddressAndAnAdiveryBannerAfterTheNativeAdFails() throws Exception {
		// The non-Iranian address points at a missing file, so a link to banner.png proves the
		// Iranian address was chosen.
		start.setting("banner_address_notIran", start.host() + "missing.png");
		launch();
		assertEquals(start.host() + "banner.png", activity._link_image);
		// In this locale the rewarded roll is 1.
		assertEquals(1, newpic._rnd_rewardedad);
		View adivery = activity._adivery_banner_smart.getObject();
		assertEquals(activity._adsbannercontainerpanel.getObject(), adivery.getParent());
		// The Adivery banner sits in the banner container but stays hidden until the native ad
		// fails and Adivery fills.
		assertFalse(activity._adivery_banner_smart.getVisible());
		AdiveryBannerAd.fill = true;
		newpic._nativead_onadfailedtoload(3);
		idle(400);
		assertTrue(activity._adivery_banner_smart.getVisible());
	}

	@Test
	public void theNativeAdMovesTheHeadlineBesideItsIconAndDropsAnEmptyAdvertiserLine() {
		// An advertiser line of one space counts as empty.
		NativeAdWrapper.fill = new NativeAdWrapper.AdData("Headline", " ", "Body", "Install", new ColorDrawable(0xFF2196F3), 2);
		launch();
		NativeAdWrapper.AdView ad = activity._nativead.getAdView();
		BALayout.LayoutParams headline = (BALayout.LayoutParams) ad.headlineView.getLayoutParams();
		BALayout.LayoutParams advertiser = (BALayout.LayoutParams) ad.advertiserView.getLayoutParams();
		BALayout.LayoutParams body = (BALayout.LayoutParams) ad.bodyView.getLayoutParams();
		BALayout.LayoutParams media = (BALayout.LayoutParams) ad.mediaView.getObject().getLayoutParams();
		// The headline starts 16 + 48 + 16 = 80 dip in, beside the icon.
		assertEquals(Common.DipToCurrent(16 + 48 + 16), headline.left);
		assertEquals(0, advertiser.height);
		// The body starts 32 dip below the headline's bottom.
		assertEquals(headline.top + headline.height + Common.DipToCurrent(32), body.top);
		// The media is half as high as it is wide, so 300 px wide gives 150 px high.
		assertEquals(media.width / 2, media.height);
	}

	@Test
	public void aCellShowsTheLoadingImageWhileItsPictureLoadsAndTheErrorImageWhenItFails() throws Exception {
		// A socket that accepts connections but never answers keeps each picture load pending, so
		// the cell shows the loading GIF.
		try (ServerSocket silent = new ServerSocket(0, 50, java.net.InetAddress.getByName("127.0.0.1"))) {
			start.setting("linkpicsnew", "http://127.0.0.1:" + silent.getLocalPort() + "/");
			launch();
			assertTrue(start.waitFor(() -> grid().getChildCount() > 0, 2000));
			assertEquals(start.colour(new java.io.File("src/main/assets/loading51.gif")), start.shown(start.cellImage(grid(), 0)));
		}
		// Closing the socket makes the pending load fail, and the cell turns to the error image.
		ImageView cell = start.cellImage(grid(), 0);
		assertTrue(start.waitFor(() -> start.shown(cell) == start.colour(errorImage), 3000));
	}

	@Test
	public void eventsAndWaitsDoNotReachTheScriptWhileTheActivityIsPaused() throws Exception {
		start.setting("Show_InterstitialAds", false);
		InterstitialAdWrapper.fill = true;
		launch();
		newpic._admob_interstitial_onadfailedtoload(3);
		// While paused, the click is dropped, so no activity starts. The retry's wait ends during
		// the pause and is held in whenResumed.
		controller.pause();
		activity._imageview.getObject().performClick();
		idle(4100);
		assertNull(started());
		assertFalse(activity._admob_interstitial.IsLoaded());
		// Resuming posts the held wait, so the interstitial loads, and clicks reach the script
		// again.
		controller.resume();
		idle(10);
		assertTrue(activity._admob_interstitial.IsLoaded());
		activity._imageview.getObject().performClick();
		assertNotNull(started());
	}
}
