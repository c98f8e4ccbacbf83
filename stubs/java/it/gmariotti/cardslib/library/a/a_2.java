// Stand-in for the cards library (cardslib), shrunk: a card with header, thumbnail, inner content
// and expand area, optionally selectable.
package it.gmariotti.cardslib.library.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class a_2 extends it.gmariotti.cardslib.library.a.a.a_2 {
	public l D;
	public q E;
	public k F;
	public f H;
	public g I;
	/** Selectable; a selectable card starts selected. */
	public boolean k;
	public boolean J = true;
	String K;

	public a_2(Context context) {
		super(context);
	}

	public a_2(Context context, int layoutRes) {
		super(context);
		C = layoutRes;
	}

	public final void a(l header) { D = header; }
	public final void a(q thumbnail) { E = thumbnail; }
	public final void a(k expand) { F = expand; }
	public final void a(f listener) { H = listener; }
	public final void a(g listener) { I = listener; }
	public final void a(String id) { K = id; }
	public final String s() { return K; }

	/** Adds the inner view to parent, then fills it. */
	@Override
	public View a(Context context, ViewGroup parent) {
		View view = super.a(context, parent);
		if (view != null) {
			parent.addView(view);
			a(parent, view);
		}
		return view;
	}

	/** Fills the inner view; nothing here. */
	public void a(ViewGroup parent, View view) {
	}
}
