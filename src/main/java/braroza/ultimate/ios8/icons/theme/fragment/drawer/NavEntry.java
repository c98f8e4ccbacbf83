/*
 * Selectable type-1 drawer row with a label and an icon. It is built only through create, which
 * always marks it as title-changing, so a click on it retitles the host.
 */
package braroza.ultimate.ios8.icons.theme.fragment.drawer;

import android.content.Context;

public final class NavEntry implements NavItem {
	private int id;
	String label;
	int iconRes;
	private boolean changesTitle;

	private NavEntry() {
	}

	public static NavEntry create(int id, String label, String icon, Context context) {
		NavEntry entry = new NavEntry();
		entry.id = id;
		entry.label = label;
		// Looks the icon name up as a drawable in the app's own package; getIdentifier gives 0
		// when no drawable has that name.
		entry.iconRes = context.getResources().getIdentifier(icon, "drawable", context.getPackageName());
		entry.changesTitle = true;
		return entry;
	}

	@Override
	public final int getType() {
		return 1;
	}

	@Override
	public final int getId() {
		return id;
	}

	@Override
	public final String getTitle() {
		return label;
	}

	@Override
	public final boolean changesTitle() {
		return changesTitle;
	}

	@Override
	public final boolean isSelectable() {
		return true;
	}
}
