/*
 * TextView that sets its typeface to the Roboto-Light.ttf asset in every constructor, so each
 * instance starts with that font.
 */
package braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.views.text;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class SilkTextView extends TextView {

    public SilkTextView(Context context) {
        super(context);
        applyFont(context);
    }

    public SilkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    public SilkTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont(context);
    }

    private void applyFont(Context context) {
        // Typeface creation throws a RuntimeException when the asset is missing. It is rethrown
        // here with a hint prepended to the original message.
        try {
            setTypeface(Typeface.createFromAsset(context.getAssets(), "Roboto-Light.ttf"));
        } catch (RuntimeException e) {
            throw new RuntimeException("Make sure you copied the 'assets' folder from Silk to your own project; " + e.getMessage());
        }
    }
}
