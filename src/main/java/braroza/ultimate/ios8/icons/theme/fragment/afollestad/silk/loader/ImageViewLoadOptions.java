/*
 * Captures a SilkImageView's measured width and height once, at construction.
 */
package braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.loader;

import braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.views.image.SilkImageView;

/**
 * The size of the view an image is loaded for.
 */
public final class ImageViewLoadOptions {

    public final int width;
    public final int height;

    public ImageViewLoadOptions(SilkImageView view) {
        // Before the view is measured both values are 0, and later resizes are not seen.
        width = view.getMeasuredWidth();
        height = view.getMeasuredHeight();
    }
}
