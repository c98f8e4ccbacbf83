package braroza.ultimate.ios8.icons.theme.icons.core;

import java.util.ArrayList;

/**
 * Icons already loaded in this process; null until something loads them.
 */
public final class IconLoader {
	public static ArrayList currentIcons;
}
