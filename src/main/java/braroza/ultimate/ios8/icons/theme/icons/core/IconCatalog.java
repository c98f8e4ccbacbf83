/*
 * Holds dock ids loaded when the class is first touched, which also initialises IconSections and
 * needs ThemeApp's context.
 */
package braroza.ultimate.ios8.icons.theme.icons.core;

import braroza.ultimate.ios8.icons.theme.R;

import java.util.ArrayList;

/**
 * Drawable ids of the docks (the dock_pack array), read on first use.
 */
public final class IconCatalog {
	public static ArrayList docks = IconSections.load(R.array.dock_pack);
}
