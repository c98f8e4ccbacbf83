/*
 * BaseAdapter over a caller-owned list that delegates every view to an ItemViewProvider, passing
 * only the position and the recycled view.
 */
package braroza.ultimate.ios8.icons.theme.fragment.iconpicker.adapter.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Adapter over a list of icons whose views come from the ItemViewProvider.
 */
public final class IconListAdapter extends BaseAdapter {
	private final ItemViewProvider provider;
	private final ArrayList items;

	public IconListAdapter(ItemViewProvider provider, Context context, ArrayList items) {
		this.provider = provider;
		// The list is kept by reference, so the caller's later changes show in getCount and
		// getItem.
		this.items = items;
	}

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
		// The parent is not passed on, so providers cannot inflate against it.
		return provider.getItemView(position, convertView);
	}
}
