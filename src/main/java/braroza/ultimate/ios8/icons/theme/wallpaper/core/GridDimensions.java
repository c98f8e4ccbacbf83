package braroza.ultimate.ios8.icons.theme.wallpaper.core;

/**
 * Shared static grid size; both values are 0 until assigned.
 */
public final class GridDimensions {
    public static int rowCount = 0;
    public static int columnCount = 0;
}
