package com.khaan.googleadssdk.utils.options;

/** Plain stand-in for the AdMob video options; without an ad network they change nothing. */
public class VideoOptionsBuilderWrapper {
	public VideoOptionsBuilderWrapper Initialize() {
		return this;
	}

	public VideoOptionsBuilderWrapper setStartMuted(boolean muted) {
		return this;
	}
}
