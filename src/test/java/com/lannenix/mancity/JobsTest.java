/*
 * Checks each of newpic's jobs from a launch, one test per job: the grid of nine distinct random
 * picture numbers under its toolbar, the viewer opened on a tap, the toolbar and Back actions, the
 * banner's fallbacks, the house image's store link, and which full-screen ad each resume's dice
 * pick. Every test starts from LaunchBase's fresh process with nine pictures served. It then
 * drives the screen through views, events, the main looper's clock and the B4A log.
 */
package com.lannenix.mancity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;

import com.khaan.googleadssdk.AdViewWrapper;
import com.khaan.googleadssdk.InterstitialAdWrapper;
import com.khaan.googleadssdk.NativeAdWrapper;
import com.khaan.googleadssdk.RewardedAdWrapper;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** One test for each of newpic's jobs, from its launch. */
public class JobsTest extends LaunchBase {
	@Test
	public void opensAGridOfDistinctRandomPicturesUnderTheToolbar() throws Exception {
		launch();
		assertEquals(Color.WHITE, ((ColorDrawable) activity.layout.getBackground()).getColor());
		// The nine cells come from the GetItemnew setting of 9 that LaunchBase stores.
		assertEquals(9, grid().getAdapter().getCount());
		// A set of size nine means no number repeats; with the range check below, the numbers are
		// 1 to 9 in some order.
		assertEquals(9, new HashSet<String>(Arrays.asList(newpic._main_array)).size());
		for (String pick : newpic._main_array)
			assertTrue(pick, Integer.parseInt(pick) >= 1 && Integer.parseInt(pick) <= 9);
		// Waits until each visible cell's middle colour matches its served picture.
		assertTrue(start.waitFor(() -> start.picturesShown(activity), 5000));
		assertEquals(9, grid().getChildCount());
		ViewGroup cell = (ViewGroup) grid().getChildAt(0);
		// Binding cell 0 again must start the 1000 ms animation on its content.
		newpic._wallpaper_onbindviewholder((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), cell), 0);
		assertEquals(1000, cell.getChildAt(0).getAnimation().getDuration());
		// A cell is 30% of the layout's height, so a 1000 px layout gives 300 px cells.
		assertEquals((int) (30f / 100 * activity.layout.getHeight()), cell.getHeight());
		// These are the indigo and amber defaults that starter._service_create stores when no
		// colours are set.
		assertEquals(0xFF3F51B5, ((ColorDrawable) toolbar().getBackground()).getColor());
		TextView text = (TextView) toolbar().getChildAt(1);
		assertEquals("New Pictures", text.getText().toString());
		assertEquals(0xFFFFC107, text.getCurrentTextColor());
	}

	@Test
	public void tappingAPictureShowsItInTheViewerThenOffersAnAd() {
		// With fill set, the rewarded ad's load succeeds.
		RewardedAdWrapper.fill = true;
		launch();
		activity._rewardedad.LoadAd("rewarded");
		idle(10);
		// A rewarded roll above 2 makes a tap offer the rewarded ad.
		newpic._rnd_rewardedad = 3;
		GridView grid = grid();
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		int pick = Integer.parseInt(newpic._main_array[1]);
		// The selected position is the picture number shown at grid position 1, not the position
		// itself.
		assertEquals(pick, newpic._selectedposition);
		assertFalse(starter._pr.GetBoolean("load_Int_newpic"));
		// The viewer is built from the intent that newpic started.
		imageviewernew viewer = Robolectric.buildActivity(imageviewernew.class, started()).setup().get();
		ImageView picture = (ImageView) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(start.waitFor(() -> start.shown(picture) == start.colour(new File(start.pictures, pick + ".jpg")), 3000));
		// 300 ms of clock after the viewer opened, the flag is set and the rewarded ad is no
		// longer loaded.
		idle(300);
		assertTrue(starter._pr.GetBoolean("load_Int_newpic"));
		assertFalse(activity._rewardedad.IsLoaded());
	}

	@Test
	public void theToolbarsIconActionClosesTheScreenAndItsTextActionDoesNothing() {
		launch();
		// Child 1 is the title text; a click on it must leave the screen open.
		toolbar().getChildAt(1).performClick();
		assertFalse(activity.isFinishing());
		TextView icon = (TextView) toolbar().getChildAt(0);
		assertEquals("Back", icon.getText().toString());
		icon.performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backOpensHomeAndClosesTheScreen() {
		launch();
		// A Back key must start home and finish newpic.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(10);
		assertEquals(home.class.getName(), started().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void theBannerFallsBackToANativeAdAndAFilledBannerReplacesTheHouseImage() throws Exception {
		// A native ad with data fills the banner area while the banner itself has no fill.
		NativeAdWrapper.fill = new NativeAdWrapper.AdData("Headline", "Advertiser", "Body", "Install", null, 2);
		launch();
		ImageView house = activity._imageview.getObject();
		assertTrue(start.waitFor(() -> start.shown(house) == start.colour(new File(start.pictures, "banner.png")), 3000));
		// This is the middle bucket of utils._getadviewheight.
		assertEquals(Common.DipToCurrent(50), activity._adsbannercontainerpanel.getHeight());
		assertFalse(activity._admob_banner_smart.getVisible());
		assertNotNull(activity._nativead.getAdView().headlineView.getParent());
		// Once the banner loads, it shows and the house image is hidden.
		AdViewWrapper.fill = true;
		activity._admob_banner_smart.LoadAd();
		idle(10);
		assertTrue(activity._admob_banner_smart.getVisible());
		assertFalse(activity._imageview.getVisible());
	}

	@Test
	public void tappingTheHouseImageOpensTheStorePage() {
		start.setting("banner_click_package", "com.example.ads");
		launch();
		activity._imageview.getObject().performClick();
		// The stored package is opened as a bazaar details link.
		assertEquals("bazaar://details?id=com.example.ads", started().getDataString());
	}

	@Test
	public void theDiceOfEachResumeDecideTheFullScreenAdUntilOneHasShown() throws Exception {
		InterstitialAdWrapper.fill = RewardedAdWrapper.fill = true;
		launch();
		// Each resume rolls new dice, so this resumes up to 40 times until one roll loads an ad.
		// For example, interstitial 3 with rewarded 1 loads only the interstitial, and rewarded 3
		// loads only the rewarded ad, whatever the interstitial roll.
		for (int tries = 0; tries < 40; tries++) {
			boolean interstitial = newpic._rnd_interstitial > 2 && newpic._rnd_rewardedad < 3;
			boolean rewarded = newpic._rnd_rewardedad > 2;
			assertEquals(interstitial, logged("Admob_Interstitial Received"));
			assertEquals(rewarded, logged("onAdLoaded"));
			if (interstitial || rewarded)
				break;
			// Clearing the log lets the next check see only that resume's lines.
			ShadowLog.clear();
			controller.pause().resume();
			idle(10);
		}
		newpic._show_rewardads();
		assertTrue(starter._pr.GetBoolean("load_Int_newpic"));
		ShadowLog.clear();
		// The resume after an ad has shown still runs. It logs nothing starting with
		// load_Int_newpic and leaves the flag false.
		controller.pause().resume();
		idle(10);
		assertTrue(logged("** Activity (newpic) Resume"));
		assertFalse(logged("load_Int_newpic"));
		assertFalse(starter._pr.GetBoolean("load_Int_newpic"));
	}
}
