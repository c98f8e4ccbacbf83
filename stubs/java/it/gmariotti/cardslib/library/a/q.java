// Stand-in for the cards library (cardslib), shrunk: a card thumbnail, from a drawable or a source.
package it.gmariotti.cardslib.library.a;

import android.content.Context;
import android.widget.ImageView;

public class q extends it.gmariotti.cardslib.library.a.a.a_2 {
	int D;
	r E;

	public q(Context context) {
		super(context);
	}

	public q(Context context, byte unused) {
		super(context);
	}

	public final void a(int drawable) { D = drawable; }
	public final void a(r source) { E = source; }

	/** Shows the thumbnail in view. */
	public final void a(ImageView view) {
		if (E != null) view.setImageBitmap(E.b());
		else view.setImageResource(D);
	}
}
