/*
 * A plain GridView plus an overload of setOnItemClickListener that takes a GridListener.
 */
package braroza.ultimate.ios8.icons.theme.wallpaper.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * A vertically scrolling grid that reports taps by position.
 */
public class TwoWayGridView extends GridView {
	public TwoWayGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// A vertical grid has as many rows as its items need; the row count only applies sideways.
	public void setNumRows(int numRows) {
	}

	public void setOnItemClickListener(final GridListener listener) {
		// Wraps the listener and drops the view and id. It replaces any listener set before, and a
		// null listener fails only on the first tap.
		super.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				listener.onItemClick(position);
			}
		});
	}
}
