package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

/** Stand-in for the B4A runtime's service helper: starts the app's starter service first. */
public class ServiceHelper {
	public static class StarterHelper {
		/** The application whose starter service has been created; a new process has another. */
		private static Context startedFor;
		private static Runnable waiting;

		/**
		 * Starts the starter service the first time in a process and keeps the activity's layout
		 * wait, to run once the service has been created. Returns true when the starter already
		 * runs, so the activity starts the wait itself.
		 */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean unused) {
			if (startedFor == activity.getApplicationContext())
				return true;
			waiting = waitForLayout;
			activity.startService(new Intent().setClassName(activity, activity.getPackageName() + ".starter"));
			return false;
		}

		/** Called by the starter service once it has been created. */
		public static void runWaitForLayouts(Context application) {
			startedFor = application;
			if (waiting != null)
				BA.handler.post(waiting);
			waiting = null;
		}
	}
}
