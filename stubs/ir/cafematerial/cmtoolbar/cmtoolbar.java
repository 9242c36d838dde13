package ir.cafematerial.cmtoolbar;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.util.ArrayList;

/**
 * Stand-in for the toolbar library: a bar at the top of its parent with a title and actions; a
 * tap on an action raises event_actionclick(id, title). The actions' views are made by _build.
 */
public class cmtoolbar {
	public int _gravity_righttoleft = View.LAYOUT_DIRECTION_RTL;
	private BA ba;
	private String event;
	private LinearLayout bar;
	private int color;
	private String title = "";
	private boolean titleVisible = true;
	private final ArrayList<TextView> actions = new ArrayList<TextView>();

	public cmtoolbar _initialize(BA ba, Object module, String event) {
		this.ba = ba;
		this.event = event;
		bar = new LinearLayout(ba.context);
		bar.setGravity(Gravity.CENTER_VERTICAL);
		return this;
	}

	public String _addtoparent(PanelWrapper parent) {
		parent.AddView(bar, 0, _gettop(), -1, _getheight());
		return "";
	}

	public int _gettop() {
		return 0;
	}

	public int _getheight() {
		return Common.DipToCurrent(56);
	}

	public String _setcolor(int color) {
		this.color = color;
		bar.setBackgroundColor(color);
		return "";
	}

	public String _settitle(String title) {
		this.title = title;
		return "";
	}

	public String _settitlevisibility(boolean visible) {
		titleVisible = visible;
		return "";
	}

	/** Lays the bar out from the left (LAYOUT_DIRECTION_LTR) or from the right. */
	public String _setgravity(int direction) {
		bar.setLayoutDirection(direction);
		return "";
	}

	/**
	 * An action shown as an icon. The icon's glyph is missing art: it stands as a solid circle in
	 * the action's colour with a word on it in the bar's colour.
	 */
	public String _addiconicaction2(int id, int icon, String text, int size, int iconColor) {
		GradientDrawable circle = new GradientDrawable();
		circle.setShape(GradientDrawable.OVAL);
		circle.setColor(iconColor);
		TextView action = action(id, text, "Back", size);
		action.setBackground(circle);
		action.setTextColor(color);
		return "";
	}

	public String _addtextaction2(int id, String text, String fontName, float size, int textColor) {
		TextView action = action(id, text, text, size);
		action.setTypeface(Typeface.create(fontName, Typeface.NORMAL));
		action.setTextColor(textColor);
		return "";
	}

	private TextView action(final int id, final String title, String shown, float size) {
		TextView action = new TextView(ba.context);
		action.setText(shown);
		action.setTextSize(size);
		action.setGravity(Gravity.CENTER);
		int pad = Common.DipToCurrent(8);
		action.setPadding(pad, pad, pad, pad);
		action.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ba.raiseEvent(cmtoolbar.this, event + "_actionclick", id, title);
			}
		});
		actions.add(action);
		return action;
	}

	/** Puts the title, where visible, and the actions on the bar. */
	public String _build() {
		if (titleVisible) {
			TextView titleView = new TextView(ba.context);
			titleView.setText(title);
			bar.addView(titleView, new LinearLayout.LayoutParams(0, -2, 1));
		}
		for (TextView action : actions) {
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
			lp.setMarginStart(Common.DipToCurrent(8));
			bar.addView(action, lp);
		}
		return "";
	}
}
