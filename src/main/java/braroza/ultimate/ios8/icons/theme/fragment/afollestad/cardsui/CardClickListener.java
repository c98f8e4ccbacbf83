/*
 * Callback taking the position CardListView gets from an item click.
 */
package braroza.ultimate.ios8.icons.theme.fragment.afollestad.cardsui;

/**
 * Told the position of a tapped card.
 */
public interface CardClickListener {
    void onCardClick(int position);
}
