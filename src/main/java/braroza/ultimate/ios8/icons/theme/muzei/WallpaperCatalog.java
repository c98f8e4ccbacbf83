/*
 * Parses a JSON string into categories through CategoryParser. Malformed JSON throws
 * JSONException, while structural problems leave categories null.
 */
package braroza.ultimate.ios8.icons.theme.muzei;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class WallpaperCatalog {
    public static String sourceFile = "JSON.java";

    public final ArrayList categories;

    public WallpaperCatalog(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        categories = CategoryParser.parseCategories(root);
    }

}
