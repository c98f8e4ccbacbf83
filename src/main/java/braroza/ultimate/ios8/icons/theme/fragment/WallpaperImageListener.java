package braroza.ultimate.ios8.icons.theme.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.e.a.b.a.m;

/**
 * Shows the row's progress bar while an image loads and hides it in both other callbacks.
 */
final class WallpaperImageListener extends m {


	final WallpaperFragment fragment;
	final WallpaperViewHolder holder;

	WallpaperImageListener(final WallpaperFragment fragment, final WallpaperViewHolder holder) {
		this.fragment = fragment;
		this.holder = holder;
	}

    @Override
    public final void a() {
        // Reset to 0 before showing, so a recycled row never starts from an earlier image's value.
        holder.progressBar.setProgress(0);
        holder.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void b() {
        holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void a(final Bitmap bitmap) {
        holder.progressBar.setVisibility(View.GONE);

    }
}
