package com.lannenix.mancity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/** Code shared by the app's screens. */
public class utils {
	/** A font that the platform has. */
	public static String _fontname = "sans-serif-medium";

	/** The banner's height as a smart banner: 32 dip on screens up to 400 dip high, 50 up to 720, else 90. */
	public static int _getadviewheight(BA _ba) throws Exception {
		float _screenheight = Common.GetDeviceLayoutValues(_ba).Height / Common.Density;
		if (_screenheight <= 400) {
			return Common.DipToCurrent(32);
		}
		if (_screenheight <= 720) {
			return Common.DipToCurrent(50);
		}
		return Common.DipToCurrent(90);
	}
}
