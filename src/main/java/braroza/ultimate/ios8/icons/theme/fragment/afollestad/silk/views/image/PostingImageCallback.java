package braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.views.image;

import android.graphics.Bitmap;

import braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.loader.ImageLoadListener;
import braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.loader.ImageViewLoadOptions;

/**
 * Posts the bitmap for a SilkImageView.
 */
final class PostingImageCallback implements ImageLoadListener {

    PostingImageCallback(SilkImageView imageView, ImageViewLoadOptions options) {
        this.imageView = imageView;
        this.options = options;
    }

    /**
     * Package-visible so BitmapPostRunnable can reach the view and its options.
     */
    final SilkImageView imageView;
    final ImageViewLoadOptions options;

    @Override
    public final Bitmap transformBitmap(Bitmap bitmap) {
        return SilkImageView.passThrough(bitmap);
    }

    @Override
    public final void onBitmapLoaded(String downloadedUrl, Bitmap bitmap) {
        // A null imageUrl accepts any downloaded URL. The comparison is exact string equality, so
        // any other spelling of the same address counts as a changed source.
        if (imageView.imageUrl != null && !imageView.imageUrl.equals(downloadedUrl)) {
			/*
			 * {@link SilkImageView} will set imageUrl when it starts loading an image this allows us to determine what
			 * {@link SilkImageView} to put the image in. If this becomes false then the View most probably has changed,
			 * and a new image set. If this is the case we should not change the bitmap associated with the view.
			 */
            imageView.checkState();
        } else {
            // View changes are posted so they run on the view's thread, whichever thread delivered
            // the bitmap.
            imageView.post(new BitmapPostRunnable(this, bitmap, downloadedUrl));
        }
    }
}
