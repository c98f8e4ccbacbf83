/*
 * Click handler for NavDrawerActivity's left drawer list. It maps the clicked row to a NavItem and
 * passes the item's id to the activity's selectItem. It then checks that row, unchecks the first
 * eight rows of the right drawer list, and sets the title when the item asks for it.
 */
package braroza.ultimate.ios8.icons.theme.fragment.drawer;

import android.view.View;
import android.widget.AdapterView;

final class DrawerItemClickListener implements AdapterView.OnItemClickListener {
	private final NavDrawerActivity host;

	DrawerItemClickListener(NavDrawerActivity host) {
		this.host = host;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		// The position indexes navConfig.leftItems directly, so the array must line up with the left
		// adapter's rows.
		NavItem item = host.navConfig.leftItems[position];
		// selectItem receives the item's id, not the row position.
		host.selectItem(item.getId());
		host.leftDrawerList.setItemChecked(position, true);
		// Rows 0 to 7 are cleared one by one, so any rows past 7 in the right list keep their
		// checked state.
		host.rightDrawerList.setItemChecked(0, false);
		host.rightDrawerList.setItemChecked(1, false);
		host.rightDrawerList.setItemChecked(2, false);
		host.rightDrawerList.setItemChecked(3, false);
		host.rightDrawerList.setItemChecked(4, false);
		host.rightDrawerList.setItemChecked(5, false);
		host.rightDrawerList.setItemChecked(6, false);
		host.rightDrawerList.setItemChecked(7, false);
		if (item.changesTitle())
			host.setTitle(item.getTitle());
		if (host.drawerLayout.g(host.leftDrawerList))
			host.drawerLayout.f(host.leftDrawerList);
	}
}
