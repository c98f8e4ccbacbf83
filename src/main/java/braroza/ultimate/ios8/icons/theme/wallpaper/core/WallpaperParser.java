package braroza.ultimate.ios8.icons.theme.wallpaper.core;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WallpaperParser {
	/**
	 * Expects {"wallpapers":{"category":[...]}} and returns a list of Category. It returns null on
	 * any failure, including a missing "category" array.
	 */
	public static ArrayList parse(JSONObject jSONObject) {
		ArrayList arrayList = null;
		try {
			arrayList = new ArrayList();
			JSONArray category = optArray(
					(jSONObject == null || jSONObject.isNull("wallpapers")) ? null
							: jSONObject.getJSONObject("wallpapers"),
					"category");
			for (int index = 0; index < category.length(); index++) {
				arrayList.add(parseCategory(optObject(category, index)));
			}
			// Only when there are two or more categories, an "All" category holding every
			// wallpaper is put first. For example, categories of 3 and 4 wallpapers give 3
			// entries, and the first holds 7.
			if (arrayList.size() > 1) {
				Category category2 = new Category();
				category2.name = "All";
				category2.wallpapers = new ArrayList();
				for (int index2 = 0; index2 < arrayList.size(); index2++) {
					category2.wallpapers
							.addAll(((Category) arrayList.get(index2)).wallpapers);
				}
				arrayList.add(0, category2);
			}
		} catch (Exception e) {
			arrayList = null;
		}
		return arrayList;
	}

	/**
	 * A null object yields a category with a null name and no wallpapers.
	 */
	private static Category parseCategory(JSONObject jSONObject) {
		Category category = null;
		try {
			category = new Category();
			category.wallpapers = new ArrayList();
			category.name = optString(jSONObject, "name");
			JSONArray optArray = optArray(jSONObject, "wallpaper");
			if (optArray != null) {
				for (int index = 0; index < optArray.length(); index++) {
					JSONObject optObject = optObject(optArray, index);
					Wallpaper wallpaper = new Wallpaper();
					wallpaper.name = optString(optObject, "name");
					wallpaper.author = optString(optObject, "author");
					wallpaper.thumbUrl = optString(optObject, "thumbUrl");
					wallpaper.url = optString(optObject, "url");
					category.wallpapers.add(wallpaper);
				}
			}
		} catch (Exception e) {
			category = null;
		}
		return category;
	}

	/**
	 * Returns null for a missing key or a JSON null, where getString would throw.
	 */
	private static String optString(JSONObject object, String string)
			throws JSONException {
		return ((object == null || object.isNull(string)) ? null : object
				.getString(string));
	}

	private static JSONObject optObject(JSONArray jSONArray, int i)
			throws JSONException {
		return ((jSONArray == null || jSONArray.isNull(i)) ? null : jSONArray
				.getJSONObject(i));
	}

	private static JSONArray optArray(JSONObject jSONObject, String string)
			throws JSONException {
		return ((jSONObject == null || jSONObject.isNull(string)) ? null : jSONObject.getJSONArray(string));
	}
}
