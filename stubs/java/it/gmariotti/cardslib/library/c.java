// Stand-in for the cards library (cardslib), shrunk: its id class. The ids are the app's own,
// found by name in the app's resources when the first card piece is made.
package it.gmariotti.cardslib.library;

import android.content.Context;
import android.content.res.Resources;

public final class c {
	public static int card_header_inner_simple_title;
	public static int card_expand_inner_simple_title;

	public static void a(Context context) {
		Resources r = context.getResources();
		card_header_inner_simple_title = r.getIdentifier("card_header_inner_simple_title", "id", context.getPackageName());
		card_expand_inner_simple_title = r.getIdentifier("card_expand_inner_simple_title", "id", context.getPackageName());
	}
}
