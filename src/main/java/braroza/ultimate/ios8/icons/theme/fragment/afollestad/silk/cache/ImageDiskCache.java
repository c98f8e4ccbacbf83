package braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.cache;

import android.content.Context;

import java.io.File;

/**
 * Resolves where downloaded images are stored in the cache directory.
 */
public final class ImageDiskCache {

    private final Context context;
    /**
     * Static so fileFor can work without an instance; it stays null until an ImageDiskCache is
     * constructed, and each construction overwrites it.
     */
    private static File cacheDir;

    /**
     * Creates a ImageDiskCache instance, using the external cache directory when one is available.
     *
     * @param context The context to use.
     */
    public ImageDiskCache(Context context) {
        this.context = context;
        // Uses the internal cache directory when there is no external cache directory.
        if ((cacheDir = this.context.getExternalCacheDir()) == null)
            cacheDir = this.context.getCacheDir();
        cacheDir.mkdirs();
    }

    /**
     * Gets a file that represents where an image should go to in the cache.
     *
     * @param bitmapName The name of the image.
     * @return Returns the File object representing the location of the image in the cache.
     */
    public static File fileFor(String bitmapName) {
        // ".jpeg" is always appended, so "logo" resolves to "logo.jpeg" inside the cache
        // directory.
        return new File(cacheDir, bitmapName+".jpeg");
    }


}
