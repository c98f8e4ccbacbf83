package braroza.ultimate.ios8.icons.theme.fragment.iconpicker;

/**
 * Set to have the icon pager rebuilt at its next resume; shared process-wide, false until set.
 */
public final class PickerOptions {
    public static boolean reloadRequired = false;
}
