package com.adivery.b4a;

import anywheresoftware.b4a.BA;

import java.util.HashSet;

/**
 * Plain stand-in for the Adivery interstitials; no ad network is reached. A request answers later
 * on the main thread with on_error(placement, message), no fill, or, where a test fills it, a
 * loaded ad whose Show raises on_interstitial_ad_closed(placement) when it closes.
 */
public class Adivery {
	/** Set only by a test's own call: interstitials then fill. */
	public static boolean fill;
	private final HashSet<String> loaded = new HashSet<String>();

	public void Initialize(BA ba, String appId) {
	}

	public void SetLoggingEnabled(BA ba, boolean enabled) {
	}

	public void PrepareInterstitialAd(final BA ba, final String placement) {
		BA.handler.post(new Runnable() {
			public void run() {
				if (fill)
					loaded.add(placement);
				else
					ba.raiseEvent(Adivery.this, "on_error", placement, "no fill");
			}
		});
	}

	public boolean IsLoaded(BA ba, String placement) {
		return loaded.contains(placement);
	}

	public void Show(BA ba, String placement) {
		if (loaded.remove(placement))
			ba.raiseEventFromUI(this, "on_interstitial_ad_closed", placement);
	}
}
