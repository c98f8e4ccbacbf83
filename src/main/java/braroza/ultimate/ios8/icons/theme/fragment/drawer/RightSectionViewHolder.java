/*
 * Row tag holding a right-drawer section's label view and the RightNavAdapter that created it.
 */
package braroza.ultimate.ios8.icons.theme.fragment.drawer;

import android.widget.TextView;

final class RightSectionViewHolder {
		final RightNavAdapter adapter;
		TextView label;

		RightSectionViewHolder(RightNavAdapter adapter) {
			this.adapter = adapter;
		}
	}
