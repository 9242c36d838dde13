package anywheresoftware.b4a.objects;

import android.widget.ImageView;

import anywheresoftware.b4a.BA;

/** Stand-in for the B4A runtime's image view. */
public class ImageViewWrapper extends ViewWrapper<ImageView> {
	public void Initialize(BA ba, String event) {
		init(ba, new ImageView(ba.context), event);
	}
}
