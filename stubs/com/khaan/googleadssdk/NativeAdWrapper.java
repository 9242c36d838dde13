/*
 * Load reads the static fill when its posted task runs on the main thread, not when Load is
 * called, so a test may set fill after Load but before that task runs. The ad view holds the
 * registered views in fields and never adds them to the FrameLayout it builds.
 */
package com.khaan.googleadssdk;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import com.khaan.googleadssdk.utils.MediaViewWrapper;
import com.khaan.googleadssdk.utils.options.NativeAdOptionsBuilderWrapper;

/**
 * Plain stand-in for the AdMob native ad; no ad network is reached. Load answers later on the main
 * thread with event_onadfailedtoload(3), no fill, or, where a test fills it, event_onadloaded with
 * the test's ad. The ad view only holds the views registered with it.
 */
public class NativeAdWrapper {
	/** Set only by a test's own call: native ads then fill with this ad. */
	public static AdData fill;
	private BA ba;
	private String event;
	private AdData data;
	private final AdView adView = new AdView();

	public void Initialize(BA ba, String event) {
		this.ba = ba;
		this.event = event;
	}

	public void WithAdOptions(NativeAdOptionsBuilderWrapper options) {
	}

	public void Load(String adUnitId) {
		BA.handler.post(new Runnable() {
			public void run() {
				// Reads the ad a test set at this moment; null means no fill.
				data = fill;
				if (data != null)
					ba.raiseEvent(NativeAdWrapper.this, event + "_onadloaded");
				else
					ba.raiseEvent(NativeAdWrapper.this, event + "_onadfailedtoload", 3);
			}
		});
	}

	public AdData getAdData() {
		return data;
	}

	public AdView getAdView() {
		return adView;
	}

	public void SetAsNativeAd() {
	}

	public class AdView {
		private View view;
		public View iconView, headlineView, advertiserView, bodyView, callToActionView;
		public MediaViewWrapper mediaView;

		public View build() {
			// Made once and reused, so every call gives the same empty frame.
			if (view == null)
				view = new FrameLayout(ba.context);
			return view;
		}

		public void setIconView(View v) {
			iconView = v;
		}

		public void setHeadlineView(View v) {
			headlineView = v;
		}

		public void setAdvertiserView(View v) {
			advertiserView = v;
		}

		public void setBodyView(View v) {
			bodyView = v;
		}

		public void setCallToActionView(View v) {
			callToActionView = v;
		}

		public void setMediaView(MediaViewWrapper v) {
			mediaView = v;
		}
	}

	public static class AdData {
		private final String headline, advertiser, body, callToAction;
		private final Drawable icon;
		private final MediaContent media;

		public AdData(String headline, String advertiser, String body, String callToAction, Drawable icon,
				float aspectRatio) {
			this.headline = headline;
			this.advertiser = advertiser;
			this.body = body;
			this.callToAction = callToAction;
			this.icon = icon;
			media = new MediaContent(aspectRatio);
		}

		public boolean getIsAdAboutApps() {
			return false;
		}

		public boolean getHasIcon() {
			return icon != null;
		}

		public Drawable getIcon() {
			return icon;
		}

		public String getHeadline() {
			return headline;
		}

		public String getAdvertiser() {
			return advertiser;
		}

		public String getBody() {
			return body;
		}

		public String getCallToAction() {
			return callToAction;
		}

		public MediaContent getMediaContent() {
			return media;
		}
	}

	public static class MediaContent {
		private final float aspectRatio;

		MediaContent(float aspectRatio) {
			this.aspectRatio = aspectRatio;
		}

		public float getAspectRatio() {
			return aspectRatio;
		}
	}
}
