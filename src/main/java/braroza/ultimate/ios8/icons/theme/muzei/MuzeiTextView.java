package braroza.ultimate.ios8.icons.theme.muzei;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that applies the Roboto-Regular.ttf asset font, obtained through TypefaceCache, in all
 * three constructors.
 */
public class MuzeiTextView extends TextView {

    public MuzeiTextView(Context context) {
        super(context);
        setTypeFace(context);
    }

    public MuzeiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeFace(context);
    }

    public MuzeiTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeFace(context);
    }

    private void setTypeFace(Context context) {
        // In the layout editor's edit mode, the default typeface is kept and no asset is loaded.
        if (!this.isInEditMode()) {
            this.setTypeface(TypefaceCache.getTypeface(context, "Roboto-Regular.ttf"));
        }
    }
}
