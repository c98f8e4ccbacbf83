package braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.adapter;

/**
 * An item a SilkAdapter shows.
 */
public interface SilkItem {
}
