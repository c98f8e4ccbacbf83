/*
 * Row tag holding a section row's label view and the LeftNavAdapter that created it.
 */
package braroza.ultimate.ios8.icons.theme.fragment.drawer;

import android.widget.TextView;

final class LeftSectionViewHolder {
		final LeftNavAdapter adapter;
		TextView label;

		LeftSectionViewHolder(LeftNavAdapter adapter) {
			this.adapter = adapter;
		}
	}
