package braroza.ultimate.ios8.icons.theme.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import braroza.ultimate.ios8.icons.theme.R;
import braroza.ultimate.ios8.icons.theme.fragment.afollestad.cardsui.a_2;
import braroza.ultimate.ios8.icons.theme.fragment.afollestad.cardsui.c;
import braroza.ultimate.ios8.icons.theme.fragment.afollestad.cardsui.f;
import braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.views.image.SilkImageView;
import braroza.ultimate.ios8.icons.theme.util.ThemeManager;

/**
 * Card whose title color follows the saved theme position and whose icon image comes from the
 * item's c field.
 */
public final class IconCard extends c {
	
	private int position = -1;
	private braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.c.c imageLoader;
	
	@Override
	public final View a(int position, View convertView, braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.b.a_2 cardListItem) {
		// The item is cast to a_2 before delegating, so passing any other item type throws
		// ClassCastException here rather than in the superclass.
		return super.a(position, convertView, (a_2)cardListItem);
	}
	
	@Override
	protected final boolean a(ImageView icon, f card) {	
		// Both casts are unchecked: card must be an a_2 and icon must be a SilkImageView, or this
		// throws ClassCastException. It always returns true.
		a_2 item = (a_2)card;
		final String packageName = item.a;
	  ((SilkImageView)icon).setImageDrawable(item.c);
	  return true;
	}
	
    public IconCard(Context context) {
            super(context, (byte) 0);
            int color;

            // Theme positions 1 and 3 use the light title color, all others the dark one
            ThemeManager.themePosition = ThemeManager.readThemePosition(c);
			// Any value outside 0 to 3, including a negative one, falls through to the dark color.
			if(ThemeManager.themePosition == 0) {
				color = R.color.card_title_dark;
			} else if (ThemeManager.themePosition == 1) {
				color = R.color.card_title_light;
			} else if (ThemeManager.themePosition == 2) {
				color = R.color.card_title_dark;
			} else if (ThemeManager.themePosition == 3) {
				color = R.color.card_title_light;
			} else {
				color = R.color.card_title_dark;
			}
            
            
            // The resource ID is resolved to an actual color value here; assigning the ID itself
            // would give a meaningless color.
            a = c.getResources().getColor(color);
            // Each card gets its own loader instance; none is shared between cards.
            imageLoader = new braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.c.c(context);
    }

}
