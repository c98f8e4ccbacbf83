/*
 * Shows the dock icons from IconCatalog.docks as a list whose rows are built by getItemView, which
 * the fragment supplies by passing itself to IconListAdapter as the ItemViewProvider. Setup in
 * c(Bundle) copies IconPickerFlags.enabled once, and rows get a listener that sends the tapped
 * icon to IconUtils.selectIcon only when that copy was true. c() sends screenName to ThemeApp's
 * tracker, and d(Bundle) writes the list and position into the outgoing bundle.
 */
package braroza.ultimate.ios8.icons.theme.fragment.iconpicker.adapter;

import android.os.Bundle;
import android.support.v4.app.aj;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import braroza.ultimate.ios8.icons.theme.ThemeApp;
import braroza.ultimate.ios8.icons.theme.fragment.iconpicker.IconPickerFlags;
import braroza.ultimate.ios8.icons.theme.fragment.iconpicker.adapter.common.IconListAdapter;
import braroza.ultimate.ios8.icons.theme.fragment.iconpicker.adapter.common.ItemViewProvider;
import braroza.ultimate.ios8.icons.theme.icons.core.IconCatalog;

import com.google.a.a.a.aq;

import java.util.ArrayList;

public final class DocksFragment extends aj implements ItemViewProvider {
    private final String cacheKey = "docks_cache";
    private final String positionKey = "docks_position";
    private ArrayList icons;
    private Boolean enabled;
    private int position = -1;
    final String screenName = "Icons_docks";
    public IconListAdapter adapter;

    public DocksFragment() {
    }

    @Override
    public final void c() {
        super.c();
        ThemeApp.getTracker().a(aq.b().a("&cd", screenName).a());
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(braroza.ultimate.ios8.icons.theme.R.layout.activity_docks_list_base, null);
    }

    @Override
    public final void c(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        // Read once here, so a later enable() is not seen until this runs again; getItemView needs
        // it set because if (enabled) unboxes it.
        enabled = IconPickerFlags.enabled;
        icons = IconCatalog.docks;

        adapter = new IconListAdapter(this, C.getBaseContext(), icons);

        a(adapter);
        super.s();

        // With no item listener on b, taps reach only the per-image listeners set in getItemView.
        this.b.setOnItemClickListener(null);
    }

    @Override
    public final void d(Bundle outState) {
        // Nothing is written while icons is still null, as it is before setup.
        if (icons != null) {
            outState.putSerializable(cacheKey, icons);
            outState.putInt(positionKey, position);
        }

        super.d(outState);
    }

    public final View getItemView(int position, View convertView) {
        final DocksViewHolder viewHolder;
        if (convertView == null) {
            final LayoutInflater inflater = LayoutInflater.from(C);
            convertView = inflater.inflate(braroza.ultimate.ios8.icons.theme.R.layout.activity_docks_list, null, false);
            viewHolder = new DocksViewHolder();
            viewHolder.image = (ImageView) convertView.findViewById(braroza.ultimate.ios8.icons.theme.R.id.wp_thumb);
            viewHolder.progress = (ProgressBar) convertView.findViewById(braroza.ultimate.ios8.icons.theme.R.id.progress);
            viewHolder.overlay = convertView.findViewById(braroza.ultimate.ios8.icons.theme.R.id.overlay);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DocksViewHolder) convertView.getTag();
        }

        // Each list element is a drawable resource id, passed straight to setImageResource.
        final Integer iconResId = (Integer) icons.get(position);
        // The image is set synchronously, so the progress bar is hidden at once.
        viewHolder.progress.setVisibility(View.GONE);
        viewHolder.image.setImageResource(iconResId);

        if (enabled) viewHolder.image.setOnClickListener(new DocksIconClickListener(this, iconResId));

        return convertView;
    }
}
