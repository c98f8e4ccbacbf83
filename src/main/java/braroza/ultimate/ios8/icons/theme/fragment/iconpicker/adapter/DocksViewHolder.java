/*
 * Row tag caching a dock row's image, overlay and progress views for reuse.
 */
package braroza.ultimate.ios8.icons.theme.fragment.iconpicker.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

final class DocksViewHolder {

    ImageView image;
    View overlay;
    ProgressBar progress;

    DocksViewHolder() {
    }
}
