/*
 * Holds one process-wide, writable mode value, starting at centerCrop, its only named choice.
 */
package braroza.ultimate.ios8.icons.theme.wallpaper.core;

/**
 * How WallpaperFullFragment cuts a wallpaper: centerCrop takes the middle of the source.
 */
public final class CropMode {
	public static final int centerCrop = 1;
	public static int currentMode = centerCrop;
}
