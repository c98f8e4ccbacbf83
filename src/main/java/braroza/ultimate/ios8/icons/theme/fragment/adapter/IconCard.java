package braroza.ultimate.ios8.icons.theme.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import braroza.ultimate.ios8.icons.theme.R;
import braroza.ultimate.ios8.icons.theme.fragment.afollestad.cardsui.Card;
import braroza.ultimate.ios8.icons.theme.fragment.afollestad.cardsui.CardAdapter;
import braroza.ultimate.ios8.icons.theme.fragment.afollestad.cardsui.CardBase;
import braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.adapter.SilkItem;
import braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.loader.SilkImageManager;
import braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.views.image.SilkImageView;
import braroza.ultimate.ios8.icons.theme.util.ThemeManager;

/**
 * Card whose title color follows the saved theme position and whose icon image comes from the
 * card's icon.
 */
public final class IconCard extends CardAdapter {
	
	private int position = -1;
	private SilkImageManager imageLoader;
	
	@Override
	public final View getRowView(int position, View convertView, SilkItem cardListItem) {
		// The item is cast to Card before delegating, so passing any other item type throws
		// ClassCastException here rather than in the superclass.
		return super.getRowView(position, convertView, (Card)cardListItem);
	}
	
	@Override
	protected final boolean showIcon(ImageView icon, CardBase card) {	
		// Both casts are unchecked: card must be a Card and icon must be a SilkImageView, or this
		// throws ClassCastException. It always returns true.
		Card item = (Card)card;
	  ((SilkImageView)icon).setImageDrawable(item.icon);
	  return true;
	}
	
    public IconCard(Context context) {
            super(context);
            int color;

            // Theme positions 1 and 3 use the light title color, all others the dark one
            ThemeManager.themePosition = ThemeManager.readThemePosition(this.context);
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
            accentColor = this.context.getResources().getColor(color);
            // Each card gets its own loader instance; none is shared between cards.
            imageLoader = new SilkImageManager(context);
    }

}
