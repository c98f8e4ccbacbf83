package braroza.ultimate.ios8.icons.theme.fragment.drawer;

import android.widget.BaseAdapter;

/**
 * Holds the drawer setup. drawerItems is read by click position, so its order must match the list
 * adapters.
 */
public final class NavConfig {
	public int itemLayout;
	public int headerLayout;
	public int sectionLayout;
	public NavItem[] drawerItems;
	public NavItem[] menuItems;
	public int rowCount;
	public int columnCount;
	public int selectedIndex;
	public int titleRes;
	public BaseAdapter leftAdapter;
	public BaseAdapter rightAdapter;
}
