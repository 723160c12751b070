// Stand-in for the report server's class.
package com.fr.general;

import java.util.ArrayList;
import java.util.List;

public class FArray {

	private List items = new ArrayList();

	public void add(Object item) {
		items.add(item);
	}

	public void add(FArray other) {
		items.addAll(other.items);
	}

	public int length() {
		return items.size();
	}

	public Object elementAt(int i) {
		return items.get(i);
	}
}
