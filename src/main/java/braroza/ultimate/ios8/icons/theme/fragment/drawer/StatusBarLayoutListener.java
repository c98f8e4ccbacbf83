/*
 * One-shot layout listener that NavDrawerActivity registers from setupTranslucentBar when
 * translucent decor is enabled. After the first layout pass it removes itself. It then adds a view
 * as tall as the statusBar view's top margin, painted with the statusbar_background layer of the
 * window background. Finally it pushes the content view down by the action bar height plus that
 * same amount.
 */
package braroza.ultimate.ios8.icons.theme.fragment.drawer;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import braroza.ultimate.ios8.icons.theme.R;

final class StatusBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final NavDrawerActivity host;
	final View statusBar;
	final Drawable background;
	final ViewGroup decorChildView;
	final View contentView;

	StatusBarLayoutListener(NavDrawerActivity host, View statusBar, Drawable background, ViewGroup decorChildView, View contentView) {
		this.host = host;
		this.statusBar = statusBar;
		this.background = background;
		this.decorChildView = decorChildView;
		this.contentView = contentView;
	}

	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	@Override
	public final void onGlobalLayout() {
		ViewTreeObserver obs = statusBar.getViewTreeObserver();
		// The listener is removed first so the layout changes made below do not run it again. The
		// removal method was renamed in Jelly Bean.
		if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			obs.removeGlobalOnLayoutListener(this);
		} else {
			obs.removeOnGlobalLayoutListener(this);
		}

		// Throws IllegalStateException if the window background is not a LayerDrawable or lacks
		// this layer.
		Drawable systemBar = NavDrawerActivity.findLayer(background, R.id.statusbar_background, "statusbar_background");
		// The top margin of the view passed as statusBar serves as the status bar height.
		int statusBarHeight = ((ViewGroup.MarginLayoutParams) statusBar.getLayoutParams()).topMargin;

		// Add a background view at the top, as high as the status bar
		View systemBackground = new View(host);
		NavDrawerActivity.setViewBackground(systemBackground, systemBar);

		ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, statusBarHeight, Gravity.TOP | Gravity.FILL_HORIZONTAL);
		// Index 0 makes the new view draw first, behind the existing children.
		decorChildView.addView(systemBackground, 0, params);

		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
		// A 56 px action bar and a 25 px status bar give an 81 px top margin.
		lp.topMargin = host.getActionBar().getHeight() + statusBarHeight;
		contentView.setLayoutParams(lp);
	}
}
