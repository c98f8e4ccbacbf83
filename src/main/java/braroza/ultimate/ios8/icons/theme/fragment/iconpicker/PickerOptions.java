package braroza.ultimate.ios8.icons.theme.fragment.iconpicker;

/**
 * A static option shared process-wide; it is false until some code sets it.
 */
public final class PickerOptions {
    public static boolean editable = false;
}
