/*
 * Show asks the module for the item count once and then fills the grid from the events. A new cell
 * raises create and then bind, while a reused cell raises only bind. Spacing, background and
 * pressed colour need Build to run first.
 */
package wir.hitex.recycler;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Stand-in for the recycler layout library: a grid whose cells the module fills through the
 * events event_getitemcount, event_oncreateviewholder(holder, viewType) for each new cell panel,
 * event_onbindviewholder(holder, position) and event_itemclick(cell, position) on a tap.
 */
public class Hitex_LayoutView {
	private BA ba;
	private String event;
	private int columns;
	private GridView grid;

	public Hitex_LayoutView Initializer(BA ba, String event) {
		this.ba = ba;
		// Lowercased, so the event names raised below are all lowercase.
		this.event = event.toLowerCase(BA.cul);
		return this;
	}

	public Hitex_LayoutView GridView(int columns) {
		this.columns = columns;
		return this;
	}

	public void Build() {
		grid = new GridView(ba.context);
		grid.setNumColumns(columns);
	}

	public GridView getObject() {
		return grid;
	}

	public void setColor(int color) {
		grid.setBackgroundColor(color);
	}

	/** The pressed colour follows: Ripple().Color(c). */
	public Hitex_LayoutView Ripple() {
		return this;
	}

	public void Color(int pressedColor) {
		StateListDrawable selector = new StateListDrawable();
		selector.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(pressedColor));
		grid.setSelector(selector);
	}

	/** The gap between cells follows: Divider().Add1(color, size). */
	public Hitex_LayoutView Divider() {
		return this;
	}

	public void Add1(int color, int size) {
		grid.setHorizontalSpacing(size);
		grid.setVerticalSpacing(size);
		// The background shows through the cell gaps as the divider and replaces any colour set by
		// setColor.
		grid.setBackgroundColor(color);
	}

	public void Show() {
		// Read once and unboxed, so the handler must return an Integer, and later changes to the
		// count are not seen.
		final int count = (Integer) ba.raiseEvent2(this, true, event + "_getitemcount", false);
		grid.setAdapter(new BaseAdapter() {
			public int getCount() {
				return count;
			}

			public Object getItem(int position) {
				return position;
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View cell, ViewGroup parent) {
				PanelWrapper holder = new PanelWrapper();
				if (cell == null) {
					holder.Initialize(ba, "");
					holder.getObject().setLayoutParams(new AbsListView.LayoutParams(-1, -2));
					// viewType is always 0.
					ba.raiseEvent(Hitex_LayoutView.this, event + "_oncreateviewholder", holder, 0);
				} else
					holder.setObject((ViewGroup) cell);
				ba.raiseEvent(Hitex_LayoutView.this, event + "_onbindviewholder", holder, position);
				return holder.getObject();
			}
		});
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View cell, int position, long id) {
				ba.raiseEvent(Hitex_LayoutView.this, event + "_itemclick",
						AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) cell), position);
			}
		});
	}
}
