package com.lannenix.mancity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.adivery.b4a.Adivery;
import com.adivery.b4a.AdiveryBannerAd;
import com.khaan.googleadssdk.AdViewWrapper;
import com.khaan.googleadssdk.InterstitialAdWrapper;
import com.khaan.googleadssdk.NativeAdWrapper;
import com.khaan.googleadssdk.RewardedAdWrapper;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Launches newpic in a new process, with the pictures served and their settings stored. */
@RunWith(RobolectricTestRunner.class)
public abstract class LaunchBase {
	static final File errorImage = new File("src/main/assets/error.png");
	ActivityController<newpic> controller;
	newpic activity;

	/** Each test is a new process: the statics that a process starts with are set back. */
	@Before
	public void newProcess() throws Exception {
		newpic.processBA = null;
		newpic.mostCurrent = null;
		newpic.isFirst = true;
		newpic.previousOne = null;
		main.processGlobalsRun = false;
		AdViewWrapper.fill = InterstitialAdWrapper.fill = RewardedAdWrapper.fill = Adivery.fill = AdiveryBannerAd.fill = false;
		NativeAdWrapper.fill = null;
		start.setting("linkpicsnew", start.host());
		start.setting("GetItemnew", "9");
		start.setting("main_array_count", "9");
		start.setting("banner_address", start.host() + "banner.png");
		start.setting("banner_address_notIran", start.host() + "banner.png");
	}

	/** Closes the screen, so a picture still loading for it can't lay it out in the next test. */
	@After
	public void close() {
		if (controller != null)
			controller.pause().stop().destroy();
	}

	newpic launch() {
		controller = start.launch();
		return activity = controller.get();
	}

	GridView grid() {
		return activity._wallpaper.getObject();
	}

	LinearLayout toolbar() {
		return (LinearLayout) activity.layout.getChildAt(0);
	}

	static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Runs the main looper's tasks for ms of its clock. */
	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static boolean logged(String start) {
		return ShadowLog.getLogsForTag("B4A").stream().anyMatch(item -> item.msg.startsWith(start));
	}
}
