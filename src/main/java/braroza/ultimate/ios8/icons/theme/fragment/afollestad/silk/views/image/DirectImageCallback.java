/*
 * Listener that SilkImageView uses for its fallback image: it passes the bitmap through unchanged
 * and sets it on the view straight away, without posting it or comparing the delivered url as
 * PostingImageCallback does.
 */
package braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.views.image;

import android.graphics.Bitmap;

import braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.loader.ImageLoadListener;

/**
 * Sets the fallback image on a SilkImageView.
 */
final class DirectImageCallback implements ImageLoadListener {

    DirectImageCallback(SilkImageView imageView) {
        this.imageView = imageView;
    }

    private final SilkImageView imageView;

    @Override
    public final Bitmap transformBitmap(Bitmap bitmap) {
        return SilkImageView.passThrough(bitmap);
    }

    @Override
    public final void onBitmapLoaded(String downloadedUrl, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        // Unlike BitmapPostRunnable, this leaves any placeholder view as it is.
        if (imageView.adjustToBitmap) {
            imageView.requestLayout();
            imageView.invalidate();
        }
        imageView.checkState();
    }
}
