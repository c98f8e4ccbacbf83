/*
 * Single process-wide static flag, active, which stays false until some code sets it.
 */
package braroza.ultimate.ios8.icons.theme.fragment.iconpicker;

public final class FragmentState {
    public static boolean active;
}
