/*
 * Non-selectable type-2 row marking the drawer header. It carries only the title from create and
 * never changes the host title, and getId always returns 0 because id is never assigned.
 */
package braroza.ultimate.ios8.icons.theme.fragment.drawer;

public final class NavHeader implements NavItem {
		private int id;
		private String title;

		private NavHeader() {
		}

		public static NavHeader create(String title) {
			NavHeader header = new NavHeader();
			header.title = title;
			return header;
		}

		@Override
		public final int getType() {
			return 2;
		}

		@Override
		public final String getTitle() {
			return title;
		}

		@Override
		public final boolean changesTitle() {
			return false;
		}

		@Override
		public final boolean isSelectable() {
			return false;
		}

		@Override
		public final int getId() {
			return id;
		}
	}
