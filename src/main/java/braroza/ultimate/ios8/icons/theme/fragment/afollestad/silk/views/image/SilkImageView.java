/*
 * Image view that waits until its size is measured, then asks an ImageManager to load either its
 * source url or, when that is blank, a fallback image. The url being loaded is kept in imageUrl so
 * PostingImageCallback can drop results for a url the view no longer shows. A placeholder view, if
 * set, is shown during the load and hidden again by BitmapPostRunnable.
 */
package braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.views.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.loader.ImageManager;
import braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.loader.ImageViewLoadOptions;

/**
 * An ImageView that loads its image through an image manager once its size is known.
 */
public class SilkImageView extends ImageView {

    public SilkImageView(Context context) {
        super(context);
    }

    public SilkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SilkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private ImageManager manager;
    private boolean useCache = true;
    private boolean animate = true;
    private String sourceUrl;
    protected String imageUrl;
    protected boolean adjustToBitmap;
    View placeholderView;

    /**
     * Checks whether the manager is ready.
     */
    protected final void checkState() {
        if (manager != null) {
            if (manager.ready == false) return;
        }
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Set image after the size is measured and the view is created instead of on app initialization which just defaults to 0
        super.onSizeChanged(w, h, oldw, oldh);

        // Without a manager, a size change loads nothing.
        if (manager == null) return;

        // A null, empty or blank url such as "  " loads the fallback image through
        // DirectImageCallback instead.
        if (sourceUrl == null || sourceUrl.trim().isEmpty()) {
            if (manager == null)
                throw new IllegalStateException("You cannot load the fallback image until you have set a SilkImageManager via setManager().");
            checkState();
            manager.load("aimage://fallback_image", new DirectImageCallback(this), new ImageViewLoadOptions(this));
            return;
        }
        // Both sizes at zero means the view is not laid out yet, so nothing loads until a later
        // size change; a view 0 wide but 100 tall still loads.
        if (getMeasuredWidth() == 0 && getMeasuredHeight() == 0) {
            checkState();
            return;
        }

        // Recorded before loading so PostingImageCallback can compare each delivered url against
        // it.
        imageUrl = sourceUrl;
        // With useCache off, null options are passed both to the callback and to the manager.
        ImageViewLoadOptions options = null;
        if (useCache)
            options = new ImageViewLoadOptions(this);

        // The placeholder stays visible until BitmapPostRunnable hides it and shows this view
        // again.
        if (placeholderView != null) {
            placeholderView.setVisibility(View.VISIBLE);
            setVisibility(View.GONE);
        }

        manager.load(sourceUrl, new PostingImageCallback(this, options), options, animate);
    }

    /**
     * Both callbacks' transformBitmap methods use this to return the bitmap unchanged.
     */
    protected static Bitmap passThrough(Bitmap bitmap) {
        return bitmap;
    }
}
