package ir.hitexroid.material.x;

import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.TextViewWrapper;

/** Stand-in for the material label library: a text label. */
public class Label extends TextViewWrapper<TextView> {
	public void Initialize(BA ba, String event) {
		init(ba, new TextView(ba.context), event);
	}
}
