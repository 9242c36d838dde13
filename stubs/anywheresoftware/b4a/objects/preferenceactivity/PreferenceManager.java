/*
 * Reads and writes the app's default shared preferences; each setter saves through apply.
 */
package anywheresoftware.b4a.objects.preferenceactivity;

import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

/** Stand-in for the B4A settings store: the app's default shared preferences. */
public class PreferenceManager {
	private static SharedPreferences store() {
		return android.preference.PreferenceManager.getDefaultSharedPreferences(BA.applicationContext);
	}

	public String GetString(String key) {
		return GetString(key, "");
	}

	public String GetString(String key, String defaultValue) {
		return store().getString(key, defaultValue);
	}

	public void SetString(String key, String value) {
		store().edit().putString(key, value).apply();
	}

	public boolean GetBoolean(String key) {
		return GetBoolean(key, false);
	}

	public boolean GetBoolean(String key, boolean defaultValue) {
		return store().getBoolean(key, defaultValue);
	}

	public void SetBoolean(String key, boolean value) {
		store().edit().putBoolean(key, value).apply();
	}
}
