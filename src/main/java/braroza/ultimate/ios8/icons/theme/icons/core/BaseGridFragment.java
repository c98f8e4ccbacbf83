/*
 * Builds its view in code as a FrameLayout holding a GridView and, above it, a centred ProgressBar
 * with id pending; subclasses reach the grid through getGridView and setGridAdapter.
 */
package braroza.ultimate.ios8.icons.theme.icons.core;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ProgressBar;

import braroza.ultimate.ios8.icons.theme.R;

/**
 * Fragment whose view is a GridView with a centred `pending` ProgressBar above it.
 */
public class BaseGridFragment extends Fragment {
	private GridView grid;

	@Override
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FrameLayout root = new FrameLayout(inflater.getContext());
		grid = new GridView(inflater.getContext());
		root.addView(grid);
		ProgressBar pending = new ProgressBar(inflater.getContext());
		pending.setId(R.id.pending);
		// Added after the grid so it draws above it; -2 is wrap_content in both directions.
		root.addView(pending, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
		return root;
	}

	public GridView getGridView() {
		return grid;
	}

	public void setGridAdapter(ListAdapter adapter) {
		// grid is only set once a(...) has built the view, so a call before that throws
		// NullPointerException.
		grid.setAdapter(adapter);
	}
}
