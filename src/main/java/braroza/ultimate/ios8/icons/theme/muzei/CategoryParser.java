/*
 * Turns a parsed JSON document into a list of Category objects read from the nested "wallpapers"
 * object and its "category" array. parseCategories walks that array and hands each element to
 * parseCategory. parseCategory fills each Wallpaper's name, author, thumbUrl and url through three
 * null-tolerant getters. When more than one category is found, a combined "All" category is placed
 * first. Any exception caught in parseCategories makes it return null instead of a partial list.
 */
package braroza.ultimate.ios8.icons.theme.muzei;

import java.util.ArrayList;

import braroza.ultimate.ios8.icons.theme.wallpaper.core.Category;
import braroza.ultimate.ios8.icons.theme.wallpaper.core.Wallpaper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CategoryParser {

    final WallpaperCatalog owner;

    public CategoryParser(WallpaperCatalog db) {
        this.owner = db;
    }

    public final static ArrayList parseCategories(JSONObject server) {
        try {
            ArrayList<Category> categories = new ArrayList<Category>();

            JSONObject base = server.isNull("wallpapers") ? null : server.getJSONObject("wallpapers");
            // If "wallpapers" or "category" is absent or JSON null, the next dereference throws
            // inside the try and the method returns null.
            JSONArray catJson = base.isNull("category") ? null : base.getJSONArray("category");

            Category cat;
            for (int i = 0; i < catJson.length(); i++) {
                cat = CategoryParser.parseCategory(catJson.isNull(i) ? null : catJson.getJSONObject(i));
                categories.add(cat);
            }

            // The All entry is built only for two or more categories. For example, categories of
            // 2, 3 and 4 wallpapers give All with 9 wallpapers at index 0, so the list holds four
            // entries.
            if (categories.size() > 1) {
                Category all = new Category();
                all.name = "All";
                all.wallpapers = new ArrayList<Wallpaper>();
                for (int i = 0; i < categories.size(); i++) {
                    // addAll copies references, so the same Wallpaper objects appear both in All
                    // and in their own category.
                    all.wallpapers.addAll(categories.get(i).wallpapers);
                }
                categories.add(0, all);
            }

            return categories;

        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * A null catJson still yields a Category with a null name and an empty list, because the
     * getters return null for a null container.
     */
    private final static Category parseCategory(JSONObject catJson) {
        try {
            Category category = new Category();
            category.wallpapers = new ArrayList<Wallpaper>();

            category.name = CategoryParser.getStringOrNull(catJson, "name");

            JSONArray wallJson = CategoryParser.getArrayOrNull(catJson, "wallpaper");

            if (wallJson != null) {
                for (int j = 0; j < wallJson.length(); j++) {
                    // A null array element still adds a Wallpaper whose four fields are all null.
                    JSONObject wj = CategoryParser.getObjectOrNull(wallJson, j);

                    Wallpaper w = new Wallpaper();
                    w.name = CategoryParser.getStringOrNull(wj, "name");
                    w.author = CategoryParser.getStringOrNull(wj, "author");
                    w.thumbUrl = CategoryParser.getStringOrNull(wj, "thumbUrl");
                    w.url = CategoryParser.getStringOrNull(wj, "url");

                    category.wallpapers.add(w);
                }
            }

            return category;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Each getter returns null instead of throwing when the container is null or when the key or
     * index is missing or holds JSON null.
     */
    private final static String getStringOrNull(JSONObject j, String propName) throws JSONException {
        return j == null || j.isNull(propName) ? null : j.getString(propName);
    }

    private final static JSONObject getObjectOrNull(JSONArray json, int idx) throws JSONException {
        return json == null || json.isNull(idx) ? null : json.getJSONObject(idx);
    }

    private final static JSONArray getArrayOrNull(JSONObject json, String propName) throws JSONException {
        return json == null || json.isNull(propName) ? null : json.getJSONArray(propName);
    }

}
