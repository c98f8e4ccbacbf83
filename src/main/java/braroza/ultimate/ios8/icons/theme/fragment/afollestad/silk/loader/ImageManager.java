/*
 * Fetches a bitmap from a URL with BitmapFactory and passes it through the listener's transform to
 * onBitmapLoaded; the four-argument load only runs the three-argument one on a new thread.
 */
package braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads images from URLs for SilkImageViews.
 */
public class ImageManager {

    public boolean ready = true;

    /**
     * Loads on the calling thread; a URL that cannot be read gives a null bitmap.
     */
    public void load(String url, ImageLoadListener listener, ImageViewLoadOptions options) {
        Bitmap bitmap = null;
        try {
            // A malformed URL throws MalformedURLException, an IOException caught below; a network
            // URL opened on Android's main thread throws NetworkOnMainThreadException instead.
            InputStream in = new URL(url).openStream();
            bitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (IOException e) {
            // no image
        }
        // Failures still reach the listener, as a null handed to transformBitmap.
        listener.onBitmapLoaded(url, listener.transformBitmap(bitmap));
    }

    /**
     * Loads on a thread of its own; the listener is called there.
     */
    public void load(final String url, final ImageLoadListener listener, final ImageViewLoadOptions options, boolean animate) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                load(url, listener, options);
            }
        }).start();
    }
}
