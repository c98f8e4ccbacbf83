/*
 * Row tag caching a grid cell's image, overlay and progress views for reuse.
 */
package braroza.ultimate.ios8.icons.theme.fragment.iconpicker.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

final class GridViewHolder {

    ImageView image;
    View overlay;
    ProgressBar progress;

    GridViewHolder() {
    }
}
