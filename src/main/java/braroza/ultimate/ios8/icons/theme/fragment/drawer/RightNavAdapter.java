/*
 * Renders the right drawer list the same way LeftNavAdapter renders the left, using right-side
 * entry and header layouts and the shared section layout. getView picks the layout by getType: 1
 * is an entry with a label and an icon, 0 is a section title, and 2 is a header with no bound
 * data. getItemViewType returns that type, so a recycled view always comes from a row of the same
 * type, which keeps the tag casts valid. isEnabled follows isSelectable, so only entries take
 * taps.
 */
package braroza.ultimate.ios8.icons.theme.fragment.drawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import braroza.ultimate.ios8.icons.theme.R;

public final class RightNavAdapter extends ArrayAdapter {
	private LayoutInflater inflater;

	public RightNavAdapter(Context context, NavItem[] items) {
		super(context, R.layout.activity_drawer_item_right, items);
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public final View getView(int position, View view, ViewGroup parent) {
		final NavItem item = (NavItem) getItem(position);
		View v = null;
		if (item.getType() == 1) {
			NavEntry entry = (NavEntry) item;
			RightItemViewHolder holder = null;
			if (view == null) {
				view = inflater.inflate(R.layout.activity_drawer_item_right, parent, false);
				final TextView label = (TextView) view.findViewById(R.id.navmenuitem_label);
				final ImageView icon = (ImageView) view.findViewById(R.id.navmenuitem_icon);
				holder = new RightItemViewHolder();
				holder.label = label;
				holder.icon = icon;
				view.setTag(holder);
			}
			// Reached for a recycled view, whose holder was stored as its tag at inflation.
			if (holder == null) {
				holder = (RightItemViewHolder) view.getTag();
			}
			holder.label.setText(entry.label);
			holder.icon.setImageResource(entry.iconRes);
			v = view;
		} else if (item.getType() == 0) {
			NavSection section = (NavSection) item;
			RightSectionViewHolder holder = null;
			if (view == null) {
				view = inflater.inflate(R.layout.activity_drawer_section, parent, false);
				final TextView label = (TextView) view.findViewById(R.id.navmenusection_label);
				holder = new RightSectionViewHolder(this);
				holder.label = label;
				view.setTag(holder);
			}
			if (holder == null) {
				holder = (RightSectionViewHolder) view.getTag();
			}
			holder.label.setText(section.title);
			v = view;
		} else if (item.getType() == 2) {
			// Header rows bind no data, so a recycled one is returned unchanged.
			if (view == null) {
				view = inflater.inflate(R.layout.activity_drawer_header_right, parent, false);
			}
			v = view;
		}
		return v;
	}

	@Override
	public final int getViewTypeCount() {
		// One recycle pool per row type, so getItemViewType must stay within 0 to 2.
		return 3;
	}

	@Override
	public final int getItemViewType(int position) {
		final NavItem item = (NavItem) getItem(position);
		return item.getType();
	}

	@Override
	public final boolean isEnabled(int position) {
		final NavItem item = (NavItem) getItem(position);
		return item.isSelectable();
	}
}
