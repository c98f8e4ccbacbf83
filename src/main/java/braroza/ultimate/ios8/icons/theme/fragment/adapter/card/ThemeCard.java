/*
 * Builds a card header whose text is a string resource looked up by the launcher name at run time.
 */
package braroza.ultimate.ios8.icons.theme.fragment.adapter.card;

import android.content.Context;

import it.gmariotti.cardslib.library.a.l;

/**
 * Header of a help card, titled with the launcher's name (string launcher_<name>; "ninelauncher"
 * is launcher_nine).
 */
public final class ThemeCard extends l {

	public ThemeCard(Context context, String name) {
		super(context);
		// A name with no matching string makes getIdentifier return 0, and getString then throws
		// Resources.NotFoundException.
		G = context.getString(context.getResources().getIdentifier(
				"launcher_" + (name.equals("ninelauncher") ? "nine" : name), "string", context.getPackageName()));
	}
}
