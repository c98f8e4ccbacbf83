// Stand-in for the cards library (cardslib), shrunk: type of a card header's field.
package it.gmariotti.cardslib.library.a;

public interface m {
}
