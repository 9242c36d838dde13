package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.KeyCodes;

import java.util.Random;

/** Stand-in for the B4A runtime's keywords, with the members that this app's modules call. */
public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;
	/** Set by BALayout.setDeviceScale when the process starts. */
	public static float Density = 1;
	public static KeyCodes KeyCodes;
	private static final Random random = new Random();

	public static class Colors {
		public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Transparent = 0, Red = 0xFFFF0000,
				Green = 0xFF00FF00, Cyan = 0xFF00FFFF, Magenta = 0xFFFF00FF, Yellow = 0xFFFFFF00, LightGray = 0xFFCDCDCD;
	}

	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER;
	}

	public static class Typeface {
		public static final android.graphics.Typeface DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;
	}

	public static class File {
		/** Paths under this folder are read from the app's assets. */
		public static String getDirAssets() {
			return "file:///android_asset";
		}

		public static String Combine(String dir, String fileName) {
			return dir + "/" + fileName;
		}
	}

	public static class LayoutValues {
		public int Height;
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	/** A random whole number from min up to max, max excluded. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	/** Percent of the activity's width. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getWidth());
	}

	/** Percent of the activity's height. */
	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getHeight());
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		LayoutValues values = new LayoutValues();
		values.Height = ba.context.getResources().getDisplayMetrics().heightPixels;
		return values;
	}

	/** Starts the activity of a module, given its class, from the live activity where there is one. */
	public static void StartActivity(BA ba, Object activity) {
		BA current = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		Context context = current == null ? ba.context : current.activity;
		Intent intent = new Intent(context, (Class<?>) activity);
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/**
	 * Resumes the sub on the main looper after ms milliseconds, at the state it stored. A wait that
	 * ends while the activity is paused goes on when it resumes.
	 */
	public static void Sleep(final BA ba, final BA.ResumableSub sub, int ms) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				if (ba.sharedProcessBA.isActivityPaused) {
					ba.sharedProcessBA.whenResumed.add(this);
					return;
				}
				try {
					sub.resume(ba, null);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}, ms);
	}

	public static Exception LastException(BA ba) {
		return ba.sharedProcessBA.lastException;
	}

	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}

	/** With an empty format the value is written as B4A writes numbers and objects. */
	public static String SmartStringFormatter(String format, Object value) {
		return value instanceof Number ? BA.NumberToString(((Number) value).doubleValue()) : BA.ObjectToString(value);
	}
}
