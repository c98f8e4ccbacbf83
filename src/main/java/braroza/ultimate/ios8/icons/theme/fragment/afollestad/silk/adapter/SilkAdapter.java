/*
 * Keeps its items in an internal list filled only through add; getView hands each row to
 * getRowView with the recycled view and the item, and ids are plain positions.
 */
package braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Adapter over a list of items; subclasses make each row in getRowView(position, recycled, item).
 */
public abstract class SilkAdapter extends BaseAdapter {

    /**
     * Last scroll state of the list, set by SilkListView.
     */
    public int scrollState;
    private final ArrayList<SilkItem> items = new ArrayList<SilkItem>();

    public final void add(SilkItem item) {
        items.add(item);
        // Each add tells attached lists to refresh, so adding many items causes as many
        // notifications.
        notifyDataSetChanged();
    }

    public abstract View getRowView(int position, View recycled, SilkItem item);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they do not follow an item if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getRowView(position, convertView, items.get(position));
    }
}
