/*
 * Process-wide switch the icon fragments copy at setup; enable() can only turn it on.
 */
package braroza.ultimate.ios8.icons.theme.fragment.iconpicker;

public final class IconPickerFlags {
    public static boolean enabled = false;

    public static void enable() {
        enabled = true;
    }
}
