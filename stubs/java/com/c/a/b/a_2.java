// Stand-in for ListViewAnimations (com.nhaarman.listviewanimations), shrunk: an adapter decorator
// that passes the decorated adapter's rows through unchanged.
package com.c.a.b;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

public class a_2 extends BaseAdapter {
	protected final BaseAdapter a;
	protected AbsListView b;

	public a_2(BaseAdapter decorated) {
		a = decorated;
	}

	/** The list this adapter is shown in. */
	public final void a(AbsListView listView) {
		b = listView;
	}

	@Override
	public int getCount() {
		return a.getCount();
	}

	@Override
	public Object getItem(int position) {
		return a.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return a.getItemId(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return a.getView(position, convertView, parent);
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		a.registerDataSetObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		a.unregisterDataSetObserver(observer);
	}
}
