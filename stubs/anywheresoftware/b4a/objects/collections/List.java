/*
 * Keeps items in an ArrayList that Initialize creates.
 */
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

/** Stand-in for the B4A runtime's list. */
public class List {
	private ArrayList<Object> items;

	public void Initialize() {
		items = new ArrayList<Object>();
	}

	public void Add(Object item) {
		items.add(item);
	}

	public Object Get(int index) {
		return items.get(index);
	}
}
