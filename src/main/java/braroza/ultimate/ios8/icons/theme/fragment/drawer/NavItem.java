package braroza.ultimate.ios8.icons.theme.fragment.drawer;

/**
 * A row in a drawer list. getId is the value passed to selectItem when the row is tapped.
 */
public interface NavItem {
	/** Row type: 0 for a section, 1 for an entry, 2 for the header. */
	public int getType();

	public boolean changesTitle();

	public String getTitle();

	public boolean isSelectable();

	public int getId();
}
