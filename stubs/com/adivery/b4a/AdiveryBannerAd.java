package com.adivery.b4a;

import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Plain stand-in for the Adivery banner; no ad network is reached. Initialize2 answers later on
 * the main thread with event_on_error(message), no fill, or event_ad_loaded where a test fills it.
 */
public class AdiveryBannerAd extends ViewWrapper<View> {
	public static final int SMART_BANNER = 1;
	/** Set only by a test's own call: banners then fill. */
	public static boolean fill;

	public void Initialize2(BA ba, String event, String placementId, int size) {
		TextView ad = new TextView(ba.context);
		ad.setText("Ad");
		init(ba, ad, "");
		if (fill)
			ba.raiseEventFromUI(this, event + "_ad_loaded");
		else
			ba.raiseEventFromUI(this, event + "_on_error", "no fill");
	}

	/** Fades the banner in or out over ms milliseconds. */
	public void SetVisibleAnimated(int ms, final boolean visible) {
		View view = getObject();
		view.setVisibility(View.VISIBLE);
		view.setAlpha(visible ? 0 : 1);
		view.animate().alpha(visible ? 1 : 0).setDuration(ms).withEndAction(new Runnable() {
			public void run() {
				setVisible(visible);
			}
		});
	}
}
