/*
 * Pager adapter that turns each preview drawable into a full-size PhotoView page. Pages are built
 * on demand and added to the container. Each is returned as its own key object, removed again when
 * discarded, and matched by identity.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.view.View;
import android.view.ViewGroup;

import braroza.ultimate.ios8.icons.theme.wallpaper.core.photoview.PhotoView;

final class ScreenshotsPagerAdapter extends android.support.v4.view.ai {

    private int[] previewImages;
    final ScreenshotsFragment fragment;

    ScreenshotsPagerAdapter(final ScreenshotsFragment fragment) {

        super();

    	// Fixed at construction to four ids, so page positions run from 0 to 3.
    	previewImages = ScreenshotsFragment.getPreviewImages(); 
        this.fragment = fragment;

    }

    @Override
    public final Object a(final ViewGroup container, final int position) {

    	PhotoView photoView = new PhotoView(container.getContext());
    	photoView.setImageResource(previewImages[position]);
        // Now just add PhotoView to ViewPager and return it
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
 
        return photoView;

    }

    @Override
    public final int b() {

        return previewImages.length;

    }

    @Override
    public final void a(final ViewGroup container, final Object object) {

        // The object is the PhotoView created for the page, so it can be removed directly.
        container.removeView((View)object);

    }

    @Override
    public final boolean a(final View view, final Object object) {

        // This works because the page-creating method returns the view itself as its object.
        return view == object;

    }

    
}
