package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** Stand-in for the B4A runtime's panel: a BALayout that holds views at given places. */
public class PanelWrapper extends ViewWrapper<ViewGroup> {
	public void Initialize(BA ba, String event) {
		init(ba, new BALayout(ba.context), event);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	@SuppressWarnings("unchecked")
	public ViewWrapper<View> GetView(int index) {
		return (ViewWrapper<View>) AbsObjectWrapper.ConvertToWrapper(new ViewWrapper<View>(), getObject().getChildAt(index));
	}
}
