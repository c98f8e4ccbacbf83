/*
 * Loads six string arrays of drawable names into lists of resource ids when the class initialises,
 * in field order, using ThemeApp's static context, which must already be set.
 */
package braroza.ultimate.ios8.icons.theme.icons.core;

import android.content.Context;

import braroza.ultimate.ios8.icons.theme.R;
import braroza.ultimate.ios8.icons.theme.ThemeApp;

import java.util.ArrayList;

/**
 * Drawable ids of the six icon sections, read from res/values/icon_lists.xml on first use.
 */
public final class IconSections {
	public static ArrayList section1 = load(R.array.icon_section1);
	public static ArrayList section2 = load(R.array.icon_section2);
	public static ArrayList section3 = load(R.array.icon_section3);
	public static ArrayList section4 = load(R.array.icon_section4);
	public static ArrayList section5 = load(R.array.icon_section5);
	public static ArrayList section6 = load(R.array.icon_section6);

	static ArrayList[] all() {
		// A new array on each call, but it wraps the same six lists, so changes to them show
		// everywhere.
		return new ArrayList[] {section1, section2, section3, section4, section5, section6};
	}

	/** Drawable ids for the names in a string array; names without a drawable are skipped. */
	static ArrayList load(int arrayRes) {
		Context context = ThemeApp.getContext();
		ArrayList ids = new ArrayList();
		for (String name : context.getResources().getStringArray(arrayRes)) {
			int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
			// getIdentifier gives 0 for a name with no drawable, so for names a and missing only
			// the id of a is kept.
			if (id != 0) ids.add(Integer.valueOf(id));
		}
		return ids;
	}
}
