/*
 * Type-0 section heading row whose title is bound by the nav adapters; it is not selectable and
 * never changes the host title.
 */
package braroza.ultimate.ios8.icons.theme.fragment.drawer;

public final class NavSection implements NavItem {
	String title;
	private int id;

	private NavSection() {
	}

	@Override
	public final int getType() {
		return 0;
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
