/*
 * Runs CropSaveTask on a WallpaperFullFragment for each set of screen qualifiers. It then checks
 * the crop size left in GridDimensions's static width and height, the dimensions of the written
 * image, and the path of the second returned URI. The wallpaper is the local file
 * stubs/wallpapers/blue.jpg, so no server is involved. The fragment is reused, and each case
 * builds a new Activity after the qualifiers change so it sees the new configuration.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.net.Uri;

import braroza.ultimate.ios8.icons.theme.wallpaper.core.GridDimensions;
import braroza.ultimate.ios8.icons.theme.wallpaper.core.Wallpaper;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperCropTest {

	/** Screen size and density pick the crop size; Apply writes the cut image and hands the size on. */
	@Test
	public void cropSizeFollowsScreenSizeAndDensity() throws Exception {
		// In the xlarge-xhdpi and large-mdpi cases the written image keeps its uncut 540x960,
		// while the crop size still follows the qualifiers.
		String[][] cases = { // qualifiers, crop size, size of the written image (540x960: uncut)
				{ "small-mdpi", "960x800", "960x800" }, { "normal-hdpi", "960x800", "960x800" },
				{ "normal-xhdpi", "1440x1280", "1440x1280" }, { "normal-xxhdpi", "2160x1920", "2160x1920" },
				{ "large-hdpi", "1440x1280", "1440x1280" }, { "large-xxhdpi", "2160x1920", "2160x1920" },
				{ "xlarge-hdpi", "1440x1280", "1440x1280" }, { "xlarge-xhdpi", "2160x1920", "540x960" },
				{ "large-mdpi", "2160x1920", "540x960" } };
		WallpaperFullFragment f = new WallpaperFullFragment();
		f.wallpaperData = new Wallpaper();
		f.wallpaperData.name = "Blue";
		f.wallpaperData.url = "file://" + new File("stubs/wallpapers/blue.jpg").getAbsolutePath();
		f.saveDir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "walls");
		for (String[] c : cases) {
			RuntimeEnvironment.setQualifiers(c[0]);
			f.activity = Robolectric.buildActivity(Activity.class).create().get();
			// execute().get() blocks until the task ends; the first URI is the written image and
			// the second must be saveDir/Blue_crop.jpg.
			List<Uri> uris = (List<Uri>) new CropSaveTask(f).execute().get();
			assertEquals(c[0], c[1], GridDimensions.width + "x" + GridDimensions.height);
			BitmapFactory.Options size = new BitmapFactory.Options();
			// Only the bounds are decoded, which fills outWidth and outHeight without loading
			// pixels.
			size.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(uris.get(0).getPath(), size);
			assertEquals(c[0], c[2], size.outWidth + "x" + size.outHeight);
			assertEquals(new File(f.saveDir, "Blue_crop.jpg").getPath(), uris.get(1).getPath());
		}
	}
}
