/*
 * Serves a list of items to list and spinner widgets and leaves view building to a ViewCreator. It
 * holds the list and an inflater taken from the activity, and getView and getDropDownView pass the
 * same arguments to the creator.
 */
package braroza.ultimate.ios8.icons.theme.wallpaper.core;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;

public final class WallpaperAdapter extends BaseAdapter implements SpinnerAdapter {
    private final String tag = "Adapter";
    private ArrayList items;
    private final LayoutInflater inflater;
    private final ViewCreator viewCreator;

    public WallpaperAdapter(ViewCreator viewCreator, Activity mainActivity, ArrayList items) {
        // A null list becomes an empty one, so the count starts at 0 instead of failing.
        if (items == null)
            this.items = new ArrayList();
        else
            this.items = items;

        this.inflater = LayoutInflater.from(mainActivity);
        this.viewCreator = viewCreator;
    }

    public final int getCount() {
        int count;
        if (this.items != null)
            count = items.size();
        else
            count = 0;

        return count;
    }

    public final Object getItem(int position) {
        Object item;
        if (this.items != null)
            item = items.get(position);
        else
            item = null;
        return item;
    }

    /**
     * The id is the position itself, so ids change when items are inserted or removed.
     */
    public final long getItemId(int position) {
        long itemId;
        if (this.items != null)
            itemId = position;
        else
            itemId = 0;
        return itemId;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        // Without a creator each position gets an empty LinearLayout, so the widget still works
        // with nothing to show.
        if (viewCreator == null)
            return new LinearLayout(inflater.getContext());
        return viewCreator.createView(position, convertView, parent, this.inflater);
    }

    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (viewCreator == null) {
            return new LinearLayout(inflater.getContext());
        } else {
            return viewCreator.createView(position, convertView, parent, this.inflater);
        }
    }


}
