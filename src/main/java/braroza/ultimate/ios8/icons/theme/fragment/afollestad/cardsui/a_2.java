package braroza.ultimate.ios8.icons.theme.fragment.afollestad.cardsui;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * A card with a title (a), a content and a status line, and an icon (c); b makes it tappable.
 */
public class a_2 implements f {

    public String a;
    public boolean b;
    public Drawable c;
    public String content;
    public String status;

    public a_2(String title, String content, String status) {
        this.a = title;
        this.content = content;
        this.status = status;
    }

    /**
     * Sets the icon from a drawable resource.
     */
    public final a_2 a(Context context, int drawable) {
        c = context.getResources().getDrawable(drawable);
        return this;
    }
}
