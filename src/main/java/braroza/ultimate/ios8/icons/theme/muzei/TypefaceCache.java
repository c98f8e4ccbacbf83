/*
 * Process-wide cache that creates each asset typeface once per asset name and returns that same
 * Typeface on later calls.
 */
package braroza.ultimate.ios8.icons.theme.muzei;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public final class TypefaceCache {
    private static final Map typefaces = new HashMap();

    public static Typeface getTypeface(Context context, String assetName) {
        Typeface typeface;
        // Holding the map's lock across check, create and put means concurrent callers cannot
        // create the same font twice.
        synchronized (typefaces) {
            if (!typefaces.containsKey(assetName)) {
                typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), assetName);
                typefaces.put(assetName, typeface);
            }
            typeface = (Typeface) typefaces.get(assetName);
        }
        return typeface;
    }
}
