package braroza.ultimate.ios8.icons.theme.fragment;

import com.e.a.b.a.f;

final class WallpaperProgressListener implements f {

	final WallpaperFragment fragment;
	final WallpaperViewHolder holder;

	WallpaperProgressListener(final WallpaperFragment fragment, final WallpaperViewHolder holder) {
		this.fragment = fragment;
		this.holder = holder;
	}
    @Override
    public final void a(final int current, final int total) {
        // Float math avoids integer truncation, e.g. 512 of 2048 gives 25.
        holder.progressBar.setProgress(Math.round(100.0f * current / total));
    }
}
