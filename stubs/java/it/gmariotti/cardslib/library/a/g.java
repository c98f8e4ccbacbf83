// Stand-in for the cards library (cardslib), shrunk: told when a card is selected.
package it.gmariotti.cardslib.library.a;

public interface g {
	void a(a_2 card);
}
