package com.khaan.googleadssdk;

import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Plain stand-in for the AdMob banner; no ad network is reached. A request answers later on the
 * main thread with event_onadfailedtoload(3), no fill, or event_onadloaded where a test fills it.
 */
public class AdViewWrapper extends ViewWrapper<View> {
	/** Set only by a test's own call: banners then fill. */
	public static boolean fill;
	/** Sizes are taken as given; the stand-in shows the same plain label at every size. */
	public final Object SIZE_SMART_BANNER = "smart banner";
	private BA ba;
	private String event;

	public Object SIZE_ADAPTIVE(BA ba, int width) {
		return width;
	}

	public void Initialize(BA ba, String event, String adUnitId, Object size) {
		this.ba = ba;
		this.event = event;
		TextView ad = new TextView(ba.context);
		ad.setText("Ad");
		init(ba, ad, "");
	}

	public void LoadAd() {
		if (fill)
			ba.raiseEventFromUI(this, event + "_onadloaded");
		else
			ba.raiseEventFromUI(this, event + "_onadfailedtoload", 3);
	}
}
