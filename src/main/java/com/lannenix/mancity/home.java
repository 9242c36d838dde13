package com.lannenix.mancity;

import android.app.Activity;

/** The app's home screen, which newpic opens on Back. */
public class home extends Activity {
	public static boolean _isiranian = false;

	public static Class<?> getObject() {
		return home.class;
	}

	public static String _process_globals() throws Exception {
		_isiranian = starter._isiranian_locale;
		return "";
	}
}
