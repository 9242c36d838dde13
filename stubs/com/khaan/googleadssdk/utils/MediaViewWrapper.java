package com.khaan.googleadssdk.utils;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** Plain stand-in for the AdMob media view: an empty view where the ad's media would play. */
public class MediaViewWrapper extends ViewWrapper<View> {
	public void Initialize(BA ba) {
		init(ba, new View(ba.context), "");
	}
}
