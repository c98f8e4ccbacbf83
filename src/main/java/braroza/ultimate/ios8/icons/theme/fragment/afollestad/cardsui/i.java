package braroza.ultimate.ios8.icons.theme.fragment.afollestad.cardsui;

/**
 * Told the position of a tapped card.
 */
public interface i {
    void a(int position);
}
