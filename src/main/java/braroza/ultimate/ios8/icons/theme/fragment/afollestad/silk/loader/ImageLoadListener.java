/*
 * Two-step callback: transformBitmap may change the bitmap, which can be null, before
 * onBitmapLoaded receives the result with its URL.
 */
package braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.loader;

import android.graphics.Bitmap;

/**
 * Gets an image an ImageManager loaded.
 */
public interface ImageLoadListener {

    Bitmap transformBitmap(Bitmap bitmap);

    void onBitmapLoaded(String url, Bitmap bitmap);
}
