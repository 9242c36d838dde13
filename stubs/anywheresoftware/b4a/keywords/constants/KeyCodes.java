package anywheresoftware.b4a.keywords.constants;

import android.view.KeyEvent;

/** Stand-in for the B4A runtime's key codes. */
public class KeyCodes {
	public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
}
