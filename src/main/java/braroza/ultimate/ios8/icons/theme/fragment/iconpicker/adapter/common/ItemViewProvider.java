/*
 * Callback building the view for a position, given a recycled view that may be null.
 */
package braroza.ultimate.ios8.icons.theme.fragment.iconpicker.adapter.common;

import android.view.View;

/**
 * Builds the view of one row or cell for IconListAdapter.
 */
public interface ItemViewProvider {
	View getItemView(int position, View convertView);
}
