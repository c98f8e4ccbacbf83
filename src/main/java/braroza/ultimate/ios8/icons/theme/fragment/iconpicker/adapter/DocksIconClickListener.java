/*
 * Click listener bound to one dock icon; a tap passes the owning fragment's C and that icon's
 * resource id to IconUtils.selectIcon.
 */
package braroza.ultimate.ios8.icons.theme.fragment.iconpicker.adapter;

import android.view.View;

import braroza.ultimate.ios8.icons.theme.icons.core.IconUtils;

final class DocksIconClickListener implements View.OnClickListener
  {
    final DocksFragment fragment;
    final Integer iconId;
    
    DocksIconClickListener(DocksFragment fragment, Integer iconId)
    {
      this.fragment = fragment;
      this.iconId = iconId;
    }
    
    @Override
    public final void onClick(View view)
    {
      IconUtils.selectIcon(this.fragment.C, this.iconId);
    }
  }
