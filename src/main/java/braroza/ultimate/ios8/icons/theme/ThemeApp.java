/*
 * Sets up process-wide state: onCreate records the application as a static context before loading
 * the appfilter and launchable apps, and every static helper here reads that context afterwards.
 * The image loader is initialised lazily under a lock, and the cache and temp helpers walk folders
 * recursively, summing file lengths or deleting contents while keeping the root folders.
 */
package braroza.ultimate.ios8.icons.theme;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import braroza.ultimate.ios8.icons.theme.util.AppFilter;
import braroza.ultimate.ios8.icons.theme.util.LauncherApps;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.google.a.a.a.au;

import java.io.File;

/**
 * The application: holds the app context, the tracker and the image loader, and the cache and temp
 * folders the settings screen sizes and clears.
 */
public class ThemeApp extends Application {
	private static Context context;
	private static final au tracker = new au();

	@Override
	public void onCreate() {
		super.onCreate();
		// Set first, because the static helpers here and IconSections read it through getContext.
		context = this;
		// The icon request screen only reads the list, so it is built here, after the appfilter.
		AppFilter.loadAppFilter(this);
		LauncherApps.loadLaunchableApps(this);
	}

	public static Context getContext() {
		return context;
	}

	public static au getTracker() {
		return tracker;
	}

	/** Made on first use; synchronous loads read the disk cache that the shown images were written to. */
	public static synchronized ImageLoader getImageLoader() {
		ImageLoader imageLoader = ImageLoader.getInstance();
		// The check limits init to one call per process; the configuration uses the context stored
		// in onCreate.
		if (!imageLoader.isInited())
			imageLoader.init(new ImageLoaderConfiguration.Builder(context)
					.defaultDisplayImageOptions(new DisplayImageOptions.Builder().cacheOnDisk(true).build()).build());
		return imageLoader;
	}

	public static void clearCache(Context c) {
		clear(c.getCacheDir());
		clear(c.getExternalCacheDir());
	}

	public static long getCacheSize() {
		return size(context.getCacheDir()) + size(context.getExternalCacheDir());
	}

	/** Clears the theme's folder on external storage (saved wallpapers, icon request files). */
	public static void clearTemp() {
		clear(tempDir());
	}

	public static long getTempSize() {
		return size(tempDir());
	}

	private static File tempDir() {
		return new File(Environment.getExternalStorageDirectory(),
				context.getString(R.string.main_external_storage_folder) + "/"
				+ context.getString(R.string.theme_external_storage_folder));
	}

	/** Deletes what the folder holds, keeping the folder. */
	private static void clear(File dir) {
		// A null folder, a missing one or a plain file gives no listing, so nothing is deleted.
		File[] files = dir == null ? null : dir.listFiles();
		if (files == null)
			return;
		for (File f : files) {
			// Children are emptied first because File.delete does not remove a folder that still
			// holds entries.
			clear(f);
			f.delete();
		}
	}

	/**
	 * A plain file counts its length and a folder the sum of its entries, so a folder holding
	 * files of 10 and 20 bytes plus an empty subfolder gives 30.
	 */
	private static long size(File f) {
		if (f == null)
			return 0;
		File[] files = f.listFiles();
		if (files == null)
			return f.length();
		long total = 0;
		for (File child : files)
			total += size(child);
		return total;
	}
}
