// Stand-in for the cards library (cardslib), shrunk: the base of every card piece.
package it.gmariotti.cardslib.library.a.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class a_2 {
	/** Context, inner layout (-1: none) and title. */
	public Context B;
	public int C = -1;
	public String G;

	public a_2(Context context) {
		B = context;
		if (it.gmariotti.cardslib.library.c.card_header_inner_simple_title == 0) it.gmariotti.cardslib.library.c.a(context);
	}

	/** Inflates C for parent without adding it; null when there is no layout. */
	public View a(Context context, ViewGroup parent) {
		return C < 0 ? null : LayoutInflater.from(context).inflate(C, parent, false);
	}

	public final Context k() {
		return B;
	}
}
