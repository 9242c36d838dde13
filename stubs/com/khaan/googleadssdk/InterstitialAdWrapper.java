package com.khaan.googleadssdk;

import anywheresoftware.b4a.BA;

/**
 * Plain stand-in for the AdMob interstitial; no ad network is reached. LoadAd answers later on the
 * main thread with event_onadfailedtoload(3), no fill, or, where a test fills it, event_onadloaded;
 * a loaded ad's Show raises event_onadshowedfullscreencontent.
 */
public class InterstitialAdWrapper {
	/** Set only by a test's own call: interstitials then fill. */
	public static boolean fill;
	private BA ba;
	private String event;
	private boolean loaded;

	public void Initialize(BA ba, String event) {
		this.ba = ba;
		this.event = event;
	}

	boolean fills() {
		return fill;
	}

	Object[] loadedParams() {
		return null;
	}

	public void LoadAd(String adUnitId) {
		BA.handler.post(new Runnable() {
			public void run() {
				loaded = fills();
				if (loaded)
					ba.raiseEvent(InterstitialAdWrapper.this, event + "_onadloaded", loadedParams());
				else
					ba.raiseEvent(InterstitialAdWrapper.this, event + "_onadfailedtoload", 3);
			}
		});
	}

	public boolean IsLoaded() {
		return loaded;
	}

	public void Show() {
		if (!loaded)
			return;
		loaded = false;
		ba.raiseEvent(this, event + "_onadshowedfullscreencontent");
	}
}
