package braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.b.a_2;

import java.util.ArrayList;

/**
 * Adapter over a list of items; subclasses make each row in a(position, recycled, item).
 */
public abstract class SilkAdapter extends BaseAdapter {

    /**
     * Last scroll state of the list, set by SilkListView.
     */
    public int scrollState;
    private final ArrayList<a_2> items = new ArrayList<a_2>();

    public final void add(a_2 item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public abstract View a(int position, View recycled, a_2 item);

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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return a(position, convertView, items.get(position));
    }
}
