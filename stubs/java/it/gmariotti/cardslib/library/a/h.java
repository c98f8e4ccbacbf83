// Stand-in for the cards library (cardslib), shrunk: list adapter showing each card in a CardView.
package it.gmariotti.cardslib.library.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import it.gmariotti.cardslib.library.view.CardView;

import java.util.List;

public class h extends BaseAdapter {
	final Context a;
	final List c;

	public h(Context context, List cards) {
		a = context;
		c = cards;
	}

	/** Shows the cards again. */
	public final void b() {
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return c.size();
	}

	@Override
	public Object getItem(int position) {
		return c.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CardView view = convertView instanceof CardView ? (CardView) convertView : new CardView(a);
		view.setCard((a_2) c.get(position));
		return view;
	}
}
