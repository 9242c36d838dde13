package com.lannenix.mancity;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager;

import java.util.Locale;

/**
 * The starter service: the runtime starts it before the first activity of a process. It holds the
 * settings stores and the ad ids that the activities read.
 */
public class starter extends Service {
	public static PreferenceManager _sp = null;
	public static PreferenceManager _pr = null;
	public static String _admob_banner_smart = "";
	public static String _admob_interstitial = "";
	public static String _admob_rewarded = "";
	public static String _admob_native = "";
	public static String _adivery_app_id = "";
	public static String _adivery_banner_smart_id = "";
	public static String _interstitialplacement = "";
	public static boolean _isiranian_locale = false;

	@Override
	public void onCreate() {
		super.onCreate();
		main.initializeProcessGlobals();
		_service_create();
		ServiceHelper.StarterHelper.runWaitForLayouts(getApplicationContext());
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public static String _process_globals() throws Exception {
		_sp = new PreferenceManager();
		_pr = new PreferenceManager();
		// The ad networks' ids of the app's accounts are not part of this repository.
		_admob_banner_smart = "admob-banner";
		_admob_interstitial = "admob-interstitial";
		_admob_rewarded = "admob-rewarded";
		_admob_native = "admob-native";
		_adivery_app_id = "adivery-app";
		_adivery_banner_smart_id = "adivery-banner";
		_interstitialplacement = "adivery-interstitial";
		Locale locale = BA.applicationContext.getResources().getConfiguration().getLocales().get(0);
		_isiranian_locale = locale.getCountry().equals("IR") || locale.getLanguage().equals("fa");
		return "";
	}

	/** The toolbar's colours, stored as numbers in strings, default to indigo and amber. */
	public static String _service_create() {
		if (_pr.GetString("PrimaryColor").equals(""))
			_pr.SetString("PrimaryColor", BA.NumberToString(0xFF3F51B5));
		if (_pr.GetString("AccentColor").equals(""))
			_pr.SetString("AccentColor", BA.NumberToString(0xFFFFC107));
		return "";
	}
}
