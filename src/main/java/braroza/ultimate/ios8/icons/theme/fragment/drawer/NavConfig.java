package braroza.ultimate.ios8.icons.theme.fragment.drawer;

import android.widget.BaseAdapter;

/**
 * Holds the drawer setup. leftItems and drawerItems (the right list) are read by click position, so
 * their order must match the list adapters.
 */
public final class NavConfig {
	public int contentLayout;
	public int drawerLayoutId;
	public int leftDrawerId;
	public int rightDrawerId;
	public NavItem[] leftItems;
	public int shadowRes;
	public int drawerOpenRes;
	public int drawerCloseRes;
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
