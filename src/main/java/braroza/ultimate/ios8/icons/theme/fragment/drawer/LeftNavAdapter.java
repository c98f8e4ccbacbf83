/*
 * Renders the left drawer list from NavItem rows and picks the layout by getType: 1 is an entry
 * with a label and an icon, 0 is a section title, and 2 is a header with no bound data.
 * getItemViewType returns that same type, so a recycled view always comes from a row of the same
 * type, and that keeps the tag casts valid. isEnabled follows isSelectable, so only entries take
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

public final class LeftNavAdapter extends ArrayAdapter {
	private LayoutInflater inflater;
	public Context context;

	public LeftNavAdapter(Context context, NavItem[] items) {
		super(context, R.layout.activity_drawer_item_left, items);
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public final View getView(int position, View view, ViewGroup parent) {
		// The casts below rely on each type matching its class: NavEntry reports 1, NavSection 0
		// and NavHeader 2.
		final NavItem item = (NavItem) getItem(position);
		View v = null;
		if (item.getType() == 1) {
			NavEntry entry = (NavEntry) item;
			LeftItemViewHolder holder = null;
			if (view == null) {
				view = inflater.inflate(R.layout.activity_drawer_item_left, parent, false);
				final TextView label = (TextView) view.findViewById(R.id.navmenuitem_label);
				final ImageView icon = (ImageView) view.findViewById(R.id.navmenuitem_icon);
				holder = new LeftItemViewHolder();
				holder.label = label;
				holder.icon = icon;
				view.setTag(holder);
			}
			// The view was recycled, so its holder is the one stored as its tag when it was
			// inflated.
			if (holder == null) {
				holder = (LeftItemViewHolder) view.getTag();
			}
			holder.label.setText(entry.label);
			holder.icon.setImageResource(entry.iconRes);
			v = view;
		} else if (item.getType() == 0) {
			NavSection section = (NavSection) item;
			LeftSectionViewHolder holder = null;
			if (view == null) {
				view = inflater.inflate(R.layout.activity_drawer_section, parent, false);
				final TextView label = (TextView) view.findViewById(R.id.navmenusection_label);
				holder = new LeftSectionViewHolder(this);
				holder.label = label;
				view.setTag(holder);
			}
			if (holder == null) {
				holder = (LeftSectionViewHolder) view.getTag();
			}
			holder.label.setText(section.title);
			v = view;
		} else if (item.getType() == 2) {
			// The header binds no data, so a recycled header is returned unchanged.
			if (view == null) {
				view = inflater.inflate(R.layout.activity_drawer_header_left, parent, false);
			}
			v = view;
		}
		return v;
	}

	@Override
	public final int getViewTypeCount() {
		// One recycle pool per row type, so every getType value must fall within 0 to 2.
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
