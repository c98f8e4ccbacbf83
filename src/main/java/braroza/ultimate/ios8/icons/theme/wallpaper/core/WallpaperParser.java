/*
 * Turns JSON shaped as wallpapers.category[], whose entries hold a name and a wallpaper[] array,
 * into a list of Category objects holding Wallpaper records. The opt helpers map null containers
 * and missing or JSON-null values to Java null, and parse puts a combined "All" category first
 * when there are several categories.
 */
package braroza.ultimate.ios8.icons.theme.wallpaper.core;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WallpaperParser {
	public static ArrayList parse(JSONObject json) {
		ArrayList categories = null;
		try {
			categories = new ArrayList();
			JSONArray category = optArray(
					(json == null || json.isNull("wallpapers")) ? null
							: json.getJSONObject("wallpapers"),
					"category");
			// A missing category array leaves category null, so length() throws and the catch
			// returns null for the whole result.
			for (int index = 0; index < category.length(); index++) {
				categories.add(parseCategory(optObject(category, index)));
			}
			// E.g. categories of 3 and 4 wallpapers give a list of 3, with "All" at index 0
			// holding all 7 in category order.
			if (categories.size() > 1) {
				Category allCategory = new Category();
				allCategory.name = "All";
				allCategory.wallpapers = new ArrayList();
				for (int categoryIndex = 0; categoryIndex < categories.size(); categoryIndex++) {
					allCategory.wallpapers
							.addAll(((Category) categories.get(categoryIndex)).wallpapers);
				}
				categories.add(0, allCategory);
			}
		} catch (Exception e) {
			categories = null;
		}
		return categories;
	}

	private static Category parseCategory(JSONObject json) {
		Category category = null;
		try {
			category = new Category();
			category.wallpapers = new ArrayList();
			category.name = optString(json, "name");
			JSONArray wallpaperArray = optArray(json, "wallpaper");
			// A category without a wallpaper array keeps an empty list, and a null array entry
			// yields a Wallpaper with all fields null.
			if (wallpaperArray != null) {
				for (int index = 0; index < wallpaperArray.length(); index++) {
					JSONObject wallpaperJson = optObject(wallpaperArray, index);
					Wallpaper wallpaper = new Wallpaper();
					wallpaper.name = optString(wallpaperJson, "name");
					wallpaper.author = optString(wallpaperJson, "author");
					wallpaper.thumbUrl = optString(wallpaperJson, "thumbUrl");
					wallpaper.url = optString(wallpaperJson, "url");
					category.wallpapers.add(wallpaper);
				}
			}
		} catch (Exception e) {
			// Any exception, such as from a wallpaper value that is not an array, returns null for
			// this category.
			category = null;
		}
		return category;
	}

	private static String optString(JSONObject object, String key)
			throws JSONException {
		return ((object == null || object.isNull(key)) ? null : object
				.getString(key));
	}

	private static JSONObject optObject(JSONArray array, int index)
			throws JSONException {
		return ((array == null || array.isNull(index)) ? null : array
				.getJSONObject(index));
	}

	private static JSONArray optArray(JSONObject json, String key)
			throws JSONException {
		return ((json == null || json.isNull(key)) ? null : json.getJSONArray(key));
	}
}
