package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

/** Stand-in for the B4A runtime's button. */
public class ButtonWrapper extends TextViewWrapper<Button> {
	public void Initialize(BA ba, String event) {
		init(ba, new Button(ba.context), event);
	}
}
