/*
 * Holds one wallpaper row's thumbnail and progress bar and is stored as the row view's tag for
 * reuse.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.widget.ImageView;
import android.widget.ProgressBar;

final class WallpaperViewHolder {
	 ImageView thumb;
     ProgressBar progressBar;
}
