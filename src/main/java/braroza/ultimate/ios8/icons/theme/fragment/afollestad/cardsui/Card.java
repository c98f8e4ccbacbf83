/*
 * Plain data holder for one card row; CardAdapter reads its fields to fill a row, and setIcon
 * returns the card so it can be chained after the constructor.
 */
package braroza.ultimate.ios8.icons.theme.fragment.afollestad.cardsui;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * A card with a title, a content and a status line, and an icon; clickable makes it tappable.
 */
public class Card implements CardBase {

    public String title;
    /**
     * False by default, so a new card ignores taps until it is set.
     */
    public boolean clickable;
    public Drawable icon;
    public String content;
    public String status;

    public Card(String title, String content, String status) {
        this.title = title;
        this.content = content;
        this.status = status;
    }

    /**
     * Sets the icon from a drawable resource.
     */
    public final Card setIcon(Context context, int drawable) {
        icon = context.getResources().getDrawable(drawable);
        return this;
    }
}
