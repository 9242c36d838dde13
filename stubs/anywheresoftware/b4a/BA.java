package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Stand-in for the B4A runtime's BA, written from the calls in this app's modules. A module's
 * static _name methods are its subs, found by the lower-case name; events reach them through
 * raiseEvent. A process BA holds what the process shares; an activity BA shares it.
 */
public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static Context applicationContext;
	public static final Locale cul = Locale.US;
	public final Context context;
	public final Activity activity;
	/** The activity's root layout; null for a process BA. */
	public final BALayout vg;
	public final SharedProcessBA sharedProcessBA;

	/** What a process's BAs share: subs, pause state, last exception and the live activity BA. */
	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		public final HashMap<String, Method> subs = new HashMap<String, Method>();
		public boolean isActivityPaused;
		public Exception lastException;
		/** Resumable subs whose wait ended while the activity was paused. */
		public final ArrayList<Runnable> whenResumed = new ArrayList<Runnable>();
	}

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		if (processBA == null)
			applicationContext = context.getApplicationContext();
	}

	public void loadHtSubs(Class<?> module) {
		for (Method m : module.getDeclaredMethods())
			if (m.getName().startsWith("_") && java.lang.reflect.Modifier.isStatic(m.getModifiers()))
				sharedProcessBA.subs.put(m.getName().substring(1).toLowerCase(cul), m);
	}

	public boolean subExists(String sub) {
		return sharedProcessBA.subs.containsKey(sub.toLowerCase(cul));
	}

	public void setActivityPaused(boolean paused) {
		sharedProcessBA.isActivityPaused = paused;
		if (!paused) {
			for (Runnable r : sharedProcessBA.whenResumed)
				handler.post(r);
			sharedProcessBA.whenResumed.clear();
		}
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/**
	 * Calls the sub named event with params and returns its result. While the activity is paused
	 * the event is dropped unless allowDuringPause; a missing sub is skipped unless
	 * throwErrorIfMissingSub.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
			Object... params) {
		if (sharedProcessBA.isActivityPaused && !allowDuringPause) {
			LogInfo("ignoring event: " + event);
			return null;
		}
		Method m = sharedProcessBA.subs.get(event.toLowerCase(cul));
		if (m == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		try {
			return m.invoke(null, params);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/** Raises the event from the main looper's queue, after the current callback has returned. */
	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
			final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
			}
		});
	}

	/** Calls the hook sub of that name where the module has one; true when it handled the call. */
	public boolean runHook(String hook, Object target, Object[] args) {
		return subExists(hook) && Boolean.TRUE.equals(raiseEvent2(target, true, hook, false, args));
	}

	/** No module here starts an activity for a result, so no sub waits for one. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
	}

	/** The debugger's shell mode is not part of this build. */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String text) {
		Log.i("B4A", text);
	}

	/** Whole numbers without ".0", others as Java writes them. */
	public static String NumberToString(double value) {
		return value == Math.rint(value) && Math.abs(value) < 1e15 ? String.valueOf((long) value) : String.valueOf(value);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
	}

	/** The state machine of a sub that waits (Sleep): state is where it goes on, catchState where an error goes. */
	public abstract static class ResumableSub {
		public int state;
		public int catchState;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}
}
