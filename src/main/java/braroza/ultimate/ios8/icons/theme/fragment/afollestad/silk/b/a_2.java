package braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.b;

/**
 * An item a SilkAdapter shows.
 */
public interface a_2 {
}
