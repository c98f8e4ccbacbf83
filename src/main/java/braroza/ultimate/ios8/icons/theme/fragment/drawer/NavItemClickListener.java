/*
 * Handles drawer taps: it looks the item up in the host's drawerItems, selects it by id, updates
 * the checked rows and retitles the host when the item changes titles.
 */
package braroza.ultimate.ios8.icons.theme.fragment.drawer;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;

final class NavItemClickListener implements AdapterView.OnItemClickListener {
		final NavDrawerActivity host;

		NavItemClickListener(NavDrawerActivity host) {
			this.host = host;
		}

		@Override
		public final void onItemClick(AdapterView parent, View view, int position, long id) {
			// position indexes drawerItems directly, so that array must line up with the rows of
			// the tapped list.
			final NavItem clickedItem = host.navConfig.drawerItems[position];
			host.selectItem(clickedItem.getId());
			host.rightDrawerList.setItemChecked(position, true);
			host.leftDrawerList.setItemChecked(position, true);
			// Clears left rows 0 to 7 after the check above, so the left list keeps a check only
			// for positions 8 and up; a tap at position 3 leaves it unchecked.
			host.leftDrawerList.setItemChecked(0, false);
			host.leftDrawerList.setItemChecked(1, false);
			host.leftDrawerList.setItemChecked(2, false);
			host.leftDrawerList.setItemChecked(3, false);
			host.leftDrawerList.setItemChecked(4, false);
			host.leftDrawerList.setItemChecked(5, false);
			host.leftDrawerList.setItemChecked(6, false);
			host.leftDrawerList.setItemChecked(7, false);
			if (clickedItem.changesTitle()) {
				host.setTitle(clickedItem.getTitle());
			}
			if (host.drawerLayout.g(host.rightDrawerList))
				host.drawerLayout.f(host.rightDrawerList);
		}
	}
