package com.khaan.googleadssdk.utils.options;

/** Plain stand-in for the AdMob native ad options; without an ad network they change nothing. */
public class NativeAdOptionsBuilderWrapper {
	public NativeAdOptionsBuilderWrapper Initialize() {
		return this;
	}

	public NativeAdOptionsBuilderWrapper setAdChoicesPlacement(int placement) {
		return this;
	}

	public NativeAdOptionsBuilderWrapper setVideoOptions(VideoOptionsBuilderWrapper options) {
		return this;
	}

	public NativeAdOptionsBuilderWrapper setRequestMultipleImages(boolean multiple) {
		return this;
	}
}
