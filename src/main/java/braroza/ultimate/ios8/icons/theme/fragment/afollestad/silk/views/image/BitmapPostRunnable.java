/*
 * Applies a loaded bitmap to the SilkImageView held by a PostingImageCallback, which hands this
 * runnable to the view's post so the work runs on the view's UI thread.
 */
package braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.views.image;

import android.graphics.Bitmap;
import android.view.View;

final class BitmapPostRunnable implements Runnable {

    final PostingImageCallback callback;
    final Bitmap bitmap;
    final String url;

    BitmapPostRunnable(PostingImageCallback callback, Bitmap bitmap, String downloadedUrl) {
        super();
        this.callback = callback;
        this.bitmap = bitmap;
        this.url = downloadedUrl;
    }

    @Override
    public final void run() {
        callback.imageView.setImageBitmap(bitmap);
        // With adjustToBitmap set, layout is requested again so the view can re-measure for the
        // new bitmap's size.
        if (callback.imageView.adjustToBitmap) {
            callback.imageView.requestLayout();
            callback.imageView.invalidate();
        }
        // Undoes the swap that onSizeChanged made while the load ran, showing the image again in
        // place of the placeholder.
        if (callback.imageView.placeholderView != null) {
            callback.imageView.placeholderView.setVisibility(View.GONE);
            callback.imageView.setVisibility(View.VISIBLE);
        }
        callback.imageView.checkState();
    }

}
