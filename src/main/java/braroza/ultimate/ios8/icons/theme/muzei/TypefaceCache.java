package braroza.ultimate.ios8.icons.theme.muzei;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public final class TypefaceCache {
    private static final Map typefaces = new HashMap();

    public static Typeface getTypeface(Context context, String typeface) {
        Typeface t;
        // The lock makes check-and-create one step, so each asset name is loaded once per process.
        // Keys are asset file names.
        synchronized (typefaces) {
            if (!typefaces.containsKey(typeface)) {
                // A missing asset throws here and nothing is cached.
                t = Typeface.createFromAsset(context.getApplicationContext().getAssets(), typeface);
                typefaces.put(typeface, t);
            }
            t = (Typeface) typefaces.get(typeface);
        }
        return t;
    }
}
