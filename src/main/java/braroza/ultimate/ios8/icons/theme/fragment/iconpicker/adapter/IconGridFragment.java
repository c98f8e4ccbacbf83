/*
 * Shows a list of icon resource ids as a grid, with each cell built by getItemView for the
 * IconListAdapter that receives the fragment as its ItemViewProvider. The list comes from the
 * constructor and is also saved under "icons" in the bundle given to e, so a fragment built with
 * no arguments finds it again in c(Bundle). A cell tap goes to GridIconClickListener when
 * IconPickerFlags.enabled was true at setup, and to IconNameClickListener otherwise. c() reports
 * screenName to ThemeApp's tracker.
 */
package braroza.ultimate.ios8.icons.theme.fragment.iconpicker.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import braroza.ultimate.ios8.icons.theme.ThemeApp;
import braroza.ultimate.ios8.icons.theme.fragment.iconpicker.IconPickerFlags;
import braroza.ultimate.ios8.icons.theme.fragment.iconpicker.adapter.common.IconListAdapter;
import braroza.ultimate.ios8.icons.theme.fragment.iconpicker.adapter.common.ItemViewProvider;
import braroza.ultimate.ios8.icons.theme.icons.core.BaseGridFragment;

import com.google.a.a.a.aq;

import java.util.ArrayList;

public final class IconGridFragment extends BaseGridFragment implements ItemViewProvider {

    private ArrayList icons;
    private Boolean enabled;
    final String screenName = "Icons_base";
    public IconListAdapter adapter;

    public IconGridFragment(ArrayList list) {
        super();
        icons = list;
        Bundle args = new Bundle();
        // The list must be serializable to fit in the bundle, which an ArrayList of Integer ids
        // is.
        args.putSerializable("icons", list);
        e(args);
    }

    /**
     * The system uses this constructor when it recreates the fragment; icons then comes back from
     * the arguments.
     */
    public IconGridFragment() {
        super();
    }

    @Override
    public final void c() {
        super.c();
        ThemeApp.getTracker().a(aq.b().a("&cd", screenName).a());
    }

    @Override
    public final void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
    }

    @Override
    public final void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        // Copied once; getItemView unboxes it, so this must run before any cell is built.
        enabled = IconPickerFlags.enabled;
        // icons is set only by the list constructor; otherwise it is read from q under the same
        // "icons" key.
        if (icons == null) icons = (ArrayList) q.getSerializable("icons");
        adapter = new IconListAdapter(this, C.getBaseContext(), icons);

        // The column count comes from an integer resource, so it can vary with the device
        // configuration.
        getGridView().setNumColumns(f().getInteger(braroza.ultimate.ios8.icons.theme.R.integer.column_count_icon));

        setGridAdapter(adapter);
        getGridView().setOnItemClickListener(null);
        ProgressBar progressBar = (ProgressBar) getView().findViewById(braroza.ultimate.ios8.icons.theme.R.id.pending);
        // Icons are bound directly, so the pending indicator is hidden once the adapter is in
        // place.
        progressBar.setVisibility(View.GONE);
    }

    public final View getItemView(int position, View convertView) {
        final GridViewHolder viewHolder;
        if (convertView == null) {
            final LayoutInflater inflater = LayoutInflater.from(C);
            convertView = inflater.inflate(braroza.ultimate.ios8.icons.theme.R.layout.fragment_icons_grid, null, false);
            viewHolder = new GridViewHolder();
            viewHolder.image = (ImageView) convertView.findViewById(braroza.ultimate.ios8.icons.theme.R.id.wp_thumb);
            viewHolder.progress = (ProgressBar) convertView.findViewById(braroza.ultimate.ios8.icons.theme.R.id.progress);
            viewHolder.overlay = convertView.findViewById(braroza.ultimate.ios8.icons.theme.R.id.overlay);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GridViewHolder) convertView.getTag();
        }

        final Integer iconResId = (Integer) icons.get(position);
        viewHolder.progress.setVisibility(View.GONE);
        viewHolder.image.setImageResource(iconResId);

        // Both branches set a new listener, so a recycled cell never keeps the previous icon's
        // action.
        if (enabled) viewHolder.overlay.setOnClickListener(new GridIconClickListener(this, iconResId));
        else viewHolder.overlay.setOnClickListener(new IconNameClickListener(this, iconResId));

        return convertView;
    }

}
