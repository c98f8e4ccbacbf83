// Stand-in for the cards library (cardslib), shrunk: a list of cards.
package it.gmariotti.cardslib.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.ListView;

import it.gmariotti.cardslib.library.a.h;

public class CardListView extends ListView {
	/** The cards behind the shown adapter. */
	public h a;

	public CardListView(Context context) {
		super(context);
	}

	public CardListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Shows the cards through shown (an adapter wrapping cards). */
	public final void a(BaseAdapter shown, h cards) {
		a = cards;
		setAdapter(shown);
	}
}
