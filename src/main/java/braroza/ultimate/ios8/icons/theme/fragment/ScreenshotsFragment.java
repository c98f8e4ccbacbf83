/*
 * Shows the theme preview images in a swipeable pager. In c(Bundle) it finds the HackyViewPager in
 * the inflated layout and gives it a ScreenshotsPagerAdapter, which takes its pages from
 * getPreviewImages.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import braroza.ultimate.ios8.icons.theme.ThemeApp;
import braroza.ultimate.ios8.icons.theme.util.HackyViewPager;

import com.google.a.a.a.aq;

public final class ScreenshotsFragment extends Fragment {

    final String screenName = "ScreensFrag";

	@Override
    public final void c() {
        super.c();
        // Reports screenName under the "&cd" key to ThemeApp's tracker.
        ThemeApp.getTracker().a(aq.b(). a("&cd", screenName)
                .a());
    }

    @Override
    public final View a(final LayoutInflater inflater,
            final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(braroza.ultimate.ios8.icons.theme.R.layout.fragment_screenshots, container, false);
    }

    @Override
    public final void c(final Bundle savedInstanceState) {
        super.c(savedInstanceState);

		HackyViewPager viewPager = (HackyViewPager)getView().findViewById(braroza.ultimate.ios8.icons.theme.R.id.view_pager);
		viewPager.setAdapter(new ScreenshotsPagerAdapter(this));
    }

	/**
	 * Builds a new array of four drawable ids on every call, in page order, so a caller can keep
	 * or change it without affecting others.
	 */
	public static int[] getPreviewImages() {
		return new int[] {braroza.ultimate.ios8.icons.theme.R.drawable.theme_preview1,
				braroza.ultimate.ios8.icons.theme.R.drawable.theme_preview2,
				braroza.ultimate.ios8.icons.theme.R.drawable.theme_preview3,
				braroza.ultimate.ios8.icons.theme.R.drawable.theme_preview4};
	}
}
