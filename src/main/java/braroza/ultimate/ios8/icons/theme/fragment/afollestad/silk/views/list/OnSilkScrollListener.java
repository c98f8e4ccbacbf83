/*
 * Empty listener type that SilkListView stores through setOnSilkScrollListener.
 */
package braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.views.list;

public interface OnSilkScrollListener {

}
