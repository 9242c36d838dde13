package anywheresoftware.b4a;

/** Stand-in for the B4A runtime's modal dialog state. */
public class Msgbox {
	public static boolean isDismissing;

	/** No module here opens a modal dialog, so none is left to close. */
	public static void dismiss(boolean includeDialogs) {
	}
}
