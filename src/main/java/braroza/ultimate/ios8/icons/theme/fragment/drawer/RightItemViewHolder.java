/*
 * Row tag caching a right-drawer entry's label and icon views for reuse.
 */
package braroza.ultimate.ios8.icons.theme.fragment.drawer;

import android.widget.ImageView;
import android.widget.TextView;

final class RightItemViewHolder {
		TextView label;
		ImageView icon;
	}
