/*
 * Abstract base for wallpaper grid screens: onCreateView inflates the grid layout, and
 * setWallpapers fills it later with a WallpaperAdapter, so the two must run in that order.
 * Subclasses supply the interface methods, including onItemClick(int) for taps.
 */
package braroza.ultimate.ios8.icons.theme.wallpaper.core;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import braroza.ultimate.ios8.icons.theme.R;
import braroza.ultimate.ios8.icons.theme.wallpaper.core.ui.TwoWayGridView;
import braroza.ultimate.ios8.icons.theme.wallpaper.core.ui.GridListener;

import java.util.ArrayList;

public abstract class BaseWallpaperFragment extends Fragment
        implements AdapterView.OnItemLongClickListener, ViewCreator, GridListener {
	    private View rootView;
	    private TwoWayGridView grid;
	    private WallpaperAdapter adapter;
	
	    @Override
	    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	        super.onCreateView(inflater, container, savedInstanceState);
	
	        View view;
	        // Without a container nothing is inflated and grid stays null, so setWallpapers must
	        // not be called.
	        if (container == null) {
	            view = null;
	        } else {
	            // attachToRoot is false because the fragment manager adds the returned view
	            // itself; attaching it here as well would give the view two parents.
	            rootView = inflater.inflate(R.layout.fragment_wallpaper_grid_base, container, false);
	            grid = (TwoWayGridView) rootView.findViewById(R.id.grid);
	            view = rootView;
	        }
	        return view;
	    }
	
	    /**
	     * Call only after onCreateView has created the grid. The same integer resource sets both
	     * the column count and the row count.
	     */
	    public final void setWallpapers(ArrayList items) {
	        // Each call builds a fresh adapter, replacing any earlier one and its items.
	        adapter = new WallpaperAdapter(this, super.C, items);
	        grid.setAdapter(adapter);
	        grid.setNumColumns(super.getResources().getInteger(R.integer.column_count_wallpaper));
	        grid.setNumRows(super.getResources().getInteger(R.integer.column_count_wallpaper));
	        // This fragment receives item clicks; long clicks are turned off.
	        grid.setOnItemClickListener(this);
	        grid.setLongClickable(false);
	        grid.setClickable(true);
	    }
}
