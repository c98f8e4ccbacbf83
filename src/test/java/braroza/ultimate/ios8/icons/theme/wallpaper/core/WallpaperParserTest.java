/*
 * Feeds small JSON trees to WallpaperParser.parse and flattens each resulting Category list with
 * text(), so one string comparison checks category order, category names and wallpaper names
 * together. The JSON uses single quotes and bare keys, which the lenient org.json parser accepts.
 */
package braroza.ultimate.ios8.icons.theme.wallpaper.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperParserTest {

	/** "All" comes first only for two or more categories; missing fields are null; no list fails. */
	@Test
	public void allCategoryMissingFieldsAndFailures() throws Exception {
		assertEquals("All:a1,a2,b1 A:a1,a2 B:b1",
				text(parse("{wallpapers:{category:[{name:'A',wallpaper:[{name:'a1'},{name:'a2'}]},{name:'B',wallpaper:[{name:'b1'}]}]}}")));
		assertEquals("A:a1", text(parse("{wallpapers:{category:[{name:'A',wallpaper:[{name:'a1'}]}]}}")));

		ArrayList list = parse("{wallpapers:{category:[{wallpaper:[{name:'n',url:'u'},null]},{name:'Empty'},null]}}");
		// Traced: the nameless first category prints as null:n,null, because its null entry has
		// become a Wallpaper with a null name. Empty has no wallpapers, and the null array element
		// still yields an empty category named null.
		assertEquals("All:n,null null:n,null Empty: null:", text(list));
		// Index 1 skips the All category and reaches the first parsed one.
		Wallpaper w = (Wallpaper) ((Category) list.get(1)).wallpapers.get(0);
		assertEquals("n u null null", w.name + " " + w.url + " " + w.author + " " + w.thumbUrl);

		assertNull(parse("{wallpapers:{}}"));
		assertNull(parse("{}"));
		assertNull(WallpaperParser.parse(null));
		// a wrong type drops the category, and with it the "All" one fails
		assertNull(parse("{wallpapers:{category:[{name:'A',wallpaper:'x'},{name:'B'}]}}"));
	}

	private static ArrayList parse(String json) throws Exception {
		return WallpaperParser.parse(new JSONObject(json));
	}

	private static String text(ArrayList categories) {
		StringBuilder sb = new StringBuilder();
		for (Object o : categories) {
			Category c = (Category) o;
			sb.append(sb.length() == 0 ? "" : " ").append(c.name).append(':');
			for (int i = 0; i < c.wallpapers.size(); i++)
				sb.append(i == 0 ? "" : ",").append(((Wallpaper) c.wallpapers.get(i)).name);
		}
		return sb.toString();
	}
}
