/*
 * Click listener bound to one grid icon and set only while picking is enabled; a tap passes the
 * fragment's C and the icon's id to IconUtils.selectIcon.
 */
package braroza.ultimate.ios8.icons.theme.fragment.iconpicker.adapter;

import android.view.View;

import braroza.ultimate.ios8.icons.theme.icons.core.IconUtils;

final class GridIconClickListener implements View.OnClickListener {
    final IconGridFragment fragment;
    final Integer iconId;

    GridIconClickListener(IconGridFragment fragment, Integer iconId) {
        this.fragment = fragment;
        this.iconId = iconId;
    }

    @Override
    public final void onClick(View view) {
        IconUtils.selectIcon(this.fragment.C, this.iconId);
    }
}
