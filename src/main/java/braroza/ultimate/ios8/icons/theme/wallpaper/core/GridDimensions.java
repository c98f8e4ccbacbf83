package braroza.ultimate.ios8.icons.theme.wallpaper.core;

/**
 * Shared static crop size, set when a crop is saved; both values are 0 until assigned.
 */
public final class GridDimensions {
    public static int width = 0;
    public static int height = 0;
}
