// Stand-in for the cards library (cardslib), shrunk: told when a card is unselected.
package it.gmariotti.cardslib.library.a;

public interface f {
	void a(a_2 card);
}
