// Stand-in for ListViewAnimations (com.nhaarman.listviewanimations), shrunk: the swing-in
// animation adapter; rows pass through unanimated.
package com.c.a.b.a;

import android.widget.BaseAdapter;

public class a_2 extends com.c.a.b.a_2 {
	public a_2(BaseAdapter decorated) {
		super(decorated);
	}
}
