package braroza.ultimate.ios8.icons.theme.fragment.afollestad.cardsui;

/**
 * A card a card adapter shows.
 */
public interface CardBase extends braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.adapter.SilkItem {
}
