/*
 * Shows one wallpaper full-screen and offers Save, Apply and Exit in the options menu. The
 * overrides set up the save folder and display options and keep the host activity as the
 * WallpaperActionListener. They then find the PhotoView and start an asynchronous load whose
 * progress and completion reach the host through WallpaperFullProgressListener and
 * ImageLoadListener. Save runs SaveImageTask and Apply runs CropSaveTask, which calls prepareCrop
 * to pick a size from the screen class and density and scale the image with cropBitmap. The tasks
 * read wallpaperData, activity, saveDir, listener and the crop fields directly.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import braroza.ultimate.ios8.icons.theme.R;
import braroza.ultimate.ios8.icons.theme.ThemeApp;
import braroza.ultimate.ios8.icons.theme.util.ScreenInfo;
import braroza.ultimate.ios8.icons.theme.util.ThemeManager;
import braroza.ultimate.ios8.icons.theme.util.settings.SettingsFlags;
import braroza.ultimate.ios8.icons.theme.wallpaper.core.CropMode;
import braroza.ultimate.ios8.icons.theme.wallpaper.core.Wallpaper;
import braroza.ultimate.ios8.icons.theme.wallpaper.core.WallpaperListener;
import braroza.ultimate.ios8.icons.theme.wallpaper.core.photoview.PhotoView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.google.a.a.a.aq;

import java.io.File;

public class WallpaperFullFragment extends Fragment {
	/**
	 * Set in c(Bundle) from the arguments or the saved state; both tasks read its name and url.
	 */
	Wallpaper wallpaperData;
	Activity activity;
	/**
	 * Set in a(Activity) and cleared in a(); the tasks and ImageLoadListener check it for null
	 * before each call.
	 */
	WallpaperActionListener listener;
	/**
	 * Stays null unless the host implements WallpaperListener; only Exit uses it.
	 */
	private WallpaperListener wallpaperHost;

	private PhotoView photoView;
	/**
	 * The title shown before this fragment put the wallpaper name in the action bar; Exit and n()
	 * restore it.
	 */
	private CharSequence actionBarTitle;

	/**
	 * The image at the maximum wallpaper size, loaded by prepareCrop. It is not put in the saved
	 * state, which is too small for it.
	 */
	private Bitmap fullBitmap;

	/**
	 * Folder on external storage that both tasks write into; built in a(Bundle).
	 */
	File saveDir;
	/**
	 * Set by prepareCrop together with cropWidth and cropHeight, which hold the target size that
	 * CropSaveTask copies to GridDimensions.
	 */
	Bitmap croppedBitmap;
	DisplayImageOptions displayOptions;

	int cropWidth;
	int cropHeight;

	final String screenName = "WallpaperFullFrag";

	// Prepares the save folder, the action bar title and the image display options.
	@Override
	public final void a(Bundle savedInstanceState) {
		super.a(savedInstanceState);
		super.j();
		super.i();

		// The path is the external storage root plus three string resources joined by slashes; the
		// tasks create it with mkdirs when it is missing.
		saveDir = new File(Environment.getExternalStorageDirectory(),
				super.f().getString(R.string.main_external_storage_folder) + "/"
				+ super.f().getString(R.string.theme_external_storage_folder) + "/"
				+ super.f().getString(R.string.wallpaper_external_storage_folder));

		// activity must already be set by a(Activity) before this runs.
		ActionBar ab = activity.getActionBar();
		if (ab != null) {
			actionBarTitle = ab.getTitle();
		}

		// Empty or failed URIs show the placeholder drawable, results are cached in memory and on
		// disk, and EXIF orientation is applied.
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
		builder.showImageForEmptyUri(R.drawable.app_ic_wallpaper_item_image);
		builder.showImageOnFail(R.drawable.app_ic_wallpaper_item_image);
		builder.cacheInMemory(true);
		builder.cacheOnDisk(true);
		builder.considerExifParams(true);
		displayOptions = builder.bitmapConfig(Bitmap.Config.ARGB_8888).build();
	}

	/**
	 * A host that does not implement WallpaperActionListener throws ClassCastException at the
	 * unconditional cast, while WallpaperListener is optional and leaves wallpaperHost null.
	 */
	@Override
	public final void a(Activity activity) {
		super.a(activity);
		if (activity instanceof WallpaperListener) {
			wallpaperHost = (WallpaperListener) activity;
		}
		this.activity = activity;
		listener = (WallpaperActionListener) activity;
	}

	/**
	 * Tasks and loads that finish after this find listener null and report nothing.
	 */
	@Override
	public final void a() {
		super.a();
		listener = null;
	}


	@Override
	public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		super.a(inflater, container, savedInstanceState);
		return inflater.inflate(R.layout.fragment_wallpaper_full, container, false);
	}


	/**
	 * Needs activity and displayOptions from a(Activity) and a(Bundle). The PhotoView is found
	 * through the activity, so the inflated layout must already be in the activity's view tree.
	 */
	@Override
	public final void c(Bundle savedInstanceState) {
		super.c(savedInstanceState);

		photoView = (PhotoView) activity.findViewById(R.id.wp_image);

		// On recreation the wallpaper comes from the saved state and the loader shows it again from
		// its caches. Otherwise the arguments name the wallpaper. Apply (CropSaveTask) runs
		// prepareCrop.
		if (savedInstanceState != null) {
			wallpaperData = (Wallpaper) savedInstanceState.getSerializable(KEY_WALLPAPER_FRAGMENT_DATA);

			ThemeApp.getImageLoader().displayImage(wallpaperData.url, photoView, displayOptions, new ImageLoadListener(this), new WallpaperFullProgressListener(this));

			// The current title is captured before the wallpaper name replaces it, so Exit and n()
			// can put it back.
			ActionBar ab = activity.getActionBar();
			if (ab != null) {
				actionBarTitle = ab.getTitle();
				ab.setTitle(wallpaperData.name);
			}
		} else {
			// When super.q is null, wallpaperData stays null and the title is left unchanged.
			Bundle args = super.q;
			if (args != null) {
				wallpaperData = (Wallpaper) args.getSerializable(KEY_WALLPAPER_FRAGMENT_DATA);
			}
			ActionBar ab = activity.getActionBar();
			if (ab != null) {
				actionBarTitle = ab.getTitle();
				if (wallpaperData != null) {
					ab.setTitle(wallpaperData.name);
				}
			}


			assert (wallpaperData != null);

			// Loads asynchronously. Progress goes through WallpaperFullProgressListener and
			// completion through ImageLoadListener.
			ThemeApp.getImageLoader().displayImage(wallpaperData.url, photoView, displayOptions, new ImageLoadListener(this), new WallpaperFullProgressListener(this));
		}
	}
	
	@Override
	public final void d(Bundle outState) {
		super.d(outState);
		// Wallpaper must stay Serializable for this to work. The key must match the read when the
		// fragment is recreated.
		outState.putSerializable(KEY_WALLPAPER_FRAGMENT_DATA, wallpaperData);
	}

	/**
	 * Every branch adds the same Save, Apply and Exit items with ids, groups and order 1, 2 and 3.
	 * Only the icon set changes: solid for positions 0 and 1, light for 2 and any other value,
	 * dark for 3. The titles must match the strings that a(MenuItem) compares.
	 */
	@Override
	public final void a(Menu menu) {
		// Add the menu items to the action bar
		menu.clear();
		// Re-reads the theme position into the static ThemeManager.themePosition on each rebuild,
		// so the icons follow a theme change.
		ThemeManager.themePosition = ThemeManager.readThemePosition(C);
		switch (ThemeManager.themePosition){
			case 0:{
				MenuItem item1 = menu.add(1, 1, 1, "Save");
				item1.setIcon(R.drawable.app_ic_menu_save_solid);
				item1.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);

				MenuItem item2 = menu.add(2, 2, 2, "Apply");
				item2.setIcon(R.drawable.app_ic_menu_set_as_solid);
				item2.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);

				MenuItem item3 = menu.add(3, 3, 3, "Exit");
				item3.setIcon(R.drawable.app_ic_menu_exit_solid);
				item3.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
			break;}
			case 1:{
				MenuItem item1 = menu.add(1, 1, 1, "Save");
				item1.setIcon(R.drawable.app_ic_menu_save_solid);
				item1.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);

				MenuItem item2 = menu.add(2, 2, 2, "Apply");
				item2.setIcon(R.drawable.app_ic_menu_set_as_solid);
				item2.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);

				MenuItem item3 = menu.add(3, 3, 3, "Exit");
				item3.setIcon(R.drawable.app_ic_menu_exit_solid);
				item3.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
			break;}
			case 2:{
				MenuItem item1 = menu.add(1, 1, 1, "Save");
				item1.setIcon(R.drawable.app_ic_menu_save_light);
				item1.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);

				MenuItem item2 = menu.add(2, 2, 2, "Apply");
				item2.setIcon(R.drawable.app_ic_menu_set_as_light);
				item2.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);

				MenuItem item3 = menu.add(3, 3, 3, "Exit");
				item3.setIcon(R.drawable.app_ic_menu_exit_light);
				item3.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
			break;}
			case 3:{
				MenuItem item1 = menu.add(1, 1, 1, "Save");
				item1.setIcon(R.drawable.app_ic_menu_save_dark);
				item1.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);

				MenuItem item2 = menu.add(2, 2, 2, "Apply");
				item2.setIcon(R.drawable.app_ic_menu_set_as_dark);
				item2.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);

				MenuItem item3 = menu.add(3, 3, 3, "Exit");
				item3.setIcon(R.drawable.app_ic_menu_exit_dark);
				item3.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
			break;}
			default:{
				MenuItem item1 = menu.add(1, 1, 1, "Save");
				item1.setIcon(R.drawable.app_ic_menu_save_light);
				item1.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);

				MenuItem item2 = menu.add(2, 2, 2, "Apply");
				item2.setIcon(R.drawable.app_ic_menu_set_as_light);
				item2.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);

				MenuItem item3 = menu.add(3, 3, 3, "Exit");
				item3.setIcon(R.drawable.app_ic_menu_exit_light);
				item3.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
			break;}
		}
	}

	/**
	 * Dispatches on title text rather than item id, so an item renamed in a(Menu) falls through to
	 * super.a. Save and Apply start a new task on each press and return at once; their results
	 * arrive through the listener.
	 */
	@Override
	public final boolean a(MenuItem item) {
		if (item.getTitle().equals("Save")) {
			new SaveImageTask(this).execute();
		} else if (item.getTitle().equals("Apply")) {
			new CropSaveTask(this).execute();
		} else if (item.getTitle().equals("Exit")) {
			// Exit refreshes the host, clears wallpaperOpen, restores the saved title and
			// rebuilds the menu.
			wallpaperHost.onRefresh();
			SettingsFlags.setWallpaperOpen(false);

			ActionBar ab = activity.getActionBar();
			if (ab != null) {
				ab.setTitle(actionBarTitle);
			}

			activity.invalidateOptionsMenu();
		} else {
			return super.a(item);
		}
		return true;
	}

	/**
	 * Must finish before CropSaveTask writes croppedBitmap. Size and density names are compared
	 * ignoring case. Small or normal at hdpi/mdpi take the small size; normal xhdpi, large hdpi
	 * and xlarge hdpi take the medium size; normal xxhdpi and large xhdpi/xxhdpi are cropped to
	 * the maximum size. xlarge xhdpi/xxhdpi and every other combination keep the full image, with
	 * the maximum size recorded. For example, a large xhdpi screen gets cropBitmap(fullBitmap,
	 * maxW, maxH).
	 */
	public final void prepareCrop() {

		// All six sizes are integer resources, so they can differ between resource configurations.
		int maxW = activity.getResources().getInteger(R.integer.wall_max_width);
		int maxH = activity.getResources().getInteger(R.integer.wall_max_height);

		int medW = activity.getResources().getInteger(R.integer.wall_medium_width);
		int medH = activity.getResources().getInteger(R.integer.wall_medium_height);

		int minW = activity.getResources().getInteger(R.integer.wall_small_width);
		int minH = activity.getResources().getInteger(R.integer.wall_small_height);

		// A synchronous load, so this runs off the UI thread, in CropSaveTask.
		fullBitmap = ThemeApp.getImageLoader().loadImageSync(wallpaperData.url, new ImageSize(maxW, maxH));

		if (ScreenInfo.getScreenSizeName(activity).equalsIgnoreCase("small") &&
				(ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("hdpi") || ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("mdpi"))) {
			cropHeight = minH;
			cropWidth = minW;
			croppedBitmap = cropBitmap(fullBitmap, minW, minH);
		} else if (ScreenInfo.getScreenSizeName(activity).equalsIgnoreCase("normal") &&
				(ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("hdpi") || ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("mdpi"))) {
			cropHeight = minH;
			cropWidth = minW;
			croppedBitmap = cropBitmap(fullBitmap, minW, minH);
		} else if (ScreenInfo.getScreenSizeName(activity).equalsIgnoreCase("normal") &&
				ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("xhdpi")) {
			cropHeight = medH;
			cropWidth = medW;
			croppedBitmap = cropBitmap(fullBitmap, medW, medH);
		} else if (ScreenInfo.getScreenSizeName(activity).equalsIgnoreCase("normal") &&
				ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("xxhdpi")) {
			cropHeight = maxH;
			cropWidth = maxW;
			croppedBitmap = cropBitmap(fullBitmap, maxW, maxH);
		} else if (ScreenInfo.getScreenSizeName(activity).equalsIgnoreCase("large") &&
				ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("hdpi")) {
			cropHeight = medH;
			cropWidth = medW;
			croppedBitmap = cropBitmap(fullBitmap, medW, medH);
		} else if (ScreenInfo.getScreenSizeName(activity).equalsIgnoreCase("large") &&
				(ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("xxhdpi") || ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("xhdpi"))) {
			cropHeight = maxH;
			cropWidth = maxW;
			croppedBitmap = cropBitmap(fullBitmap, maxW, maxH);
		} else if (ScreenInfo.getScreenSizeName(activity).equalsIgnoreCase("xlarge") &&
				ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("hdpi")) {
			cropHeight = medH;
			cropWidth = medW;
			croppedBitmap = cropBitmap(fullBitmap, medW, medH);
		} else if (ScreenInfo.getScreenSizeName(activity).equalsIgnoreCase("xlarge") &&
				(ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("xxhdpi") || ScreenInfo.getDensityFolder(activity).equalsIgnoreCase("xhdpi"))) {
			cropHeight = maxH;
			cropWidth = maxW;
			// croppedBitmap is the loaded bitmap itself here, so its size is whatever the loader
			// returned for the maximum request.
			croppedBitmap = fullBitmap;
		} else {
			cropHeight = maxH;
			cropWidth = maxW;
			croppedBitmap = fullBitmap;
		}

	}

	/**
	 * Scales the bitmap until it covers outputWidth x outputHeight, then cuts the centered region
	 * of that size. Example: from 1000x500 to 800x600, scalePercent is -20 and the height 400.
	 * Since 400 < 600, the percent becomes (600-400)/500*100-20 = 20, so the destination is
	 * 1200x600. The proportions match, so center-crop uses the whole bitmap, and the last step
	 * takes 800x600 starting at (200, 0).
	 */
	private static Bitmap cropBitmap(Bitmap bitmap, int outputWidth, int outputHeight) {

		int currentBitmapWidth = bitmap.getWidth();
		int currentBitmapHeight = bitmap.getHeight();

		// percentage by which the bitmap must grow to reach the output width
		float scalePercent = (float) (outputWidth - currentBitmapWidth) / currentBitmapWidth * 100.0F;
		float scaledHeight = currentBitmapHeight * scalePercent / 100.0F + currentBitmapHeight;
		float scaledWidth = outputWidth;

		// grow further when the scaled height still falls short of the output height
		if (scaledHeight < outputHeight) {
			float adjustedScalePercent = (outputHeight - scaledHeight) / currentBitmapHeight * 100.0F + scalePercent;
			scaledHeight = currentBitmapHeight + currentBitmapHeight * adjustedScalePercent / 100.0F;
			scaledWidth = adjustedScalePercent * currentBitmapWidth / 100.0F + currentBitmapWidth;
		}

		int destHeight = (int) scaledHeight;
		int destWidth = (int) scaledWidth;

		Rect cropRect;

		// In center-crop mode the source rectangle is trimmed to the destination proportion and
		// centered on the longer axis; otherwise the whole bitmap is drawn into destRect.
		if (CropMode.currentMode == CropMode.centerCrop) {
			float actualProportion = (float) destWidth / destHeight;
			float currentBitmapProportion = (float) currentBitmapWidth / currentBitmapHeight;
			if (currentBitmapProportion > actualProportion) {
				int newW = (int) (currentBitmapHeight * actualProportion);
				int x = (currentBitmapWidth - newW) / 2;
				cropRect = new Rect(x, 0, newW + x, currentBitmapHeight);
			} else {
				int newH = (int) (currentBitmapWidth / actualProportion);
				int y = (currentBitmapHeight - newH) / 2;
				cropRect = new Rect(0, y, currentBitmapWidth, newH + y);
			}

		} else {
			cropRect = new Rect(0, 0, currentBitmapWidth, currentBitmapHeight);
		}

		Rect destRect = new Rect(0, 0, destWidth, destHeight);

		int finalDestWidth = destRect.width();
		int finalDestHeight = destRect.height();

		Bitmap finalCanvasBitmap = Bitmap.createBitmap(finalDestWidth, finalDestHeight, Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(finalCanvasBitmap);
		canvas.drawBitmap(bitmap, cropRect, destRect, new Paint(Paint.FILTER_BITMAP_FLAG));

		// The cut happens only when the height reaches outputHeight; if truncation leaves it
		// short, the scaled bitmap is returned uncut at destWidth x destHeight.
		if (finalCanvasBitmap.getHeight() >= outputHeight) {
			int offsetX = (finalCanvasBitmap.getWidth() - outputWidth) / 2;
			int offsetY = (finalCanvasBitmap.getHeight() - outputHeight) / 2;
			finalCanvasBitmap = Bitmap.createBitmap(finalCanvasBitmap, offsetX, offsetY, outputWidth, outputHeight);
		}

		return finalCanvasBitmap;
	}

	// Reports the screen view to analytics.
	@Override
	public final void c() {
		super.c();
		// screenName is passed under the "&cd" key.
		ThemeApp.getTracker().a(aq.b().a("&cd",
				screenName).a());
	}

	// Restores the previous action bar title.
	@Override
	public final void n() {
		super.n();
		ActionBar ab = activity.getActionBar();
		if (ab != null) {
			ab.setTitle(actionBarTitle);
		}
		// invalidateOptionsMenu makes the activity recreate its options menu.
		activity.invalidateOptionsMenu();
	}

	/**
	 * The same key is used for writing and reading the saved state.
	 */
	final static String KEY_WALLPAPER_FRAGMENT_DATA = "wallpaper_fragment_data";
}
