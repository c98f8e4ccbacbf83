/*
 * Drives MainActivity's wallpaper screens end to end against a local stub HTTP server that serves
 * stubs/wallpapers. The tests cover opening the grid from the drawer, loading thumbnails, and the
 * full view with Save, Apply and Exit. They also cover starting from a SET_WALLPAPER intent, the
 * no-network dialog, and surviving activity recreation. One server is started before the class and
 * stopped after it, and each test first resets the static SettingsFlags. Network and image work
 * finish off the main thread, so checks go through await, which idles the main looper until a
 * condition holds.
 */
package braroza.ultimate.ios8.icons.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.view.Menu;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;

import braroza.ultimate.ios8.icons.theme.fragment.HomeFragment;
import braroza.ultimate.ios8.icons.theme.fragment.WallpaperFragment;
import braroza.ultimate.ios8.icons.theme.fragment.WallpaperFullFragment;
import braroza.ultimate.ios8.icons.theme.util.settings.SettingsFlags;
import braroza.ultimate.ios8.icons.theme.wallpaper.core.ManifestCallback;
import braroza.ultimate.ios8.icons.theme.wallpaper.core.WallpaperFetcher;
import braroza.ultimate.ios8.icons.theme.wallpaper.core.crop.CropImageActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.WallpaperServer;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
	/**
	 * Shared by all tests; recreationKeepsTheWallpaperScreens stops it and assigns a freshly
	 * started one, which stopServer then stops.
	 */
	private static WallpaperServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = WallpaperServer.start(8642, new File("stubs/wallpapers"));
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Before
	public void newProcess() {
		// These flags are static and outlive a single test in the same process, so they are set
		// here before every test to make each start behave like a new launch.
		SettingsFlags.wallpaperOpen = SettingsFlags.manifestLoaded = false;
		SettingsFlags.wallpaperRequestServed = true;
		// not a new build, so no changelog dialog
		Context app = RuntimeEnvironment.getApplication();
		// The preferences file is named by the theme_title string, and commit writes the value
		// before the activity is started.
		app.getSharedPreferences(app.getString(R.string.theme_title), 0).edit().putInt("Build Number", 99).commit();
	}

	@Test
	public void gridTapSaveApplyExitBack() throws Exception {
		MainActivity activity = Host.startLicensed();
		// Drawer position 3 leads to the wallpaper grid, which grid waits for; the stub manifest
		// yields three entries.
		Host.tap(activity.leftDrawerList, 3);
		GridView grid = grid(activity);
		assertEquals(3, grid.getAdapter().getCount());
		ImageView thumb = (ImageView) grid.getChildAt(1).findViewById(R.id.wp_thumb);
		// Thumbnails are decoded on another thread, so the check waits for a BitmapDrawable before
		// pinning its width at 135.
		await(() -> thumb.getDrawable() instanceof BitmapDrawable);
		assertEquals(135, ((BitmapDrawable) thumb.getDrawable()).getBitmap().getWidth());

		// Clicking position 1 opens the full view of the second entry, whose title is "Green"; the
		// image again loads asynchronously.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		Host.idle();
		assertEquals("Green", activity.getActionBar().getTitle());
		ImageView image = (ImageView) activity.findViewById(R.id.wp_image);
		await(() -> image.getDrawable() instanceof BitmapDrawable);
		Menu menu = shadowOf(activity).getOptionsMenu();
		// Joining the three titles checks the menu order Save, Apply, Exit in one assertion; later
		// steps select items by these positions.
		assertEquals("Save Apply Exit", menu.getItem(0).getTitle() + " " + menu.getItem(1).getTitle() + " " + menu.getItem(2).getTitle());

		// Save writes a JPEG named after the wallpaper under Themes/UltimateiOS8/Wallpapers in
		// external storage; the toast names that path and the file keeps 540x960.
		File saved = new File(Environment.getExternalStorageDirectory(), "Themes/UltimateiOS8/Wallpapers/Green.jpg");
		activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.getItem(0));
		await(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Wallpaper Saved To, " + saved + "!", ShadowToast.getTextOfLatestToast());
		Bitmap jpg = BitmapFactory.decodeFile(saved.getPath());
		assertEquals("540x960", jpg.getWidth() + "x" + jpg.getHeight());

		// Apply starts CropImageActivity for a result; with the default qualifiers the extras
		// carry aspect_x 960 and max_y 800.
		activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.getItem(1));
		await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
		Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
		assertEquals(960, crop.getIntExtra("aspect_x", 0));
		assertEquals(800, crop.getIntExtra("max_y", 0));
		// The cropper is created directly and its result code and intent are fed back to the
		// activity, after which the system wallpaper shadow must hold a 960x800 bitmap.
		Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).create().get();
		shadowOf(activity).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
		Bitmap wall = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertEquals("960x800", wall.getWidth() + "x" + wall.getHeight());

		// Exit returns to the grid; opening position 0 and pressing back must come back to the
		// grid again.
		activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.getItem(2));
		Host.idle();
		assertTrue(Host.shown(activity) instanceof WallpaperFragment);
		grid(activity).performItemClick(null, 0, 0);
		Host.idle();
		assertTrue(Host.shown(activity) instanceof WallpaperFullFragment);
		activity.onBackPressed();
		Host.idle();
		assertTrue(Host.shown(activity) instanceof WallpaperFragment);
	}

	@Test
	public void setWallpaperStartOpensTheGrid() throws Exception {
		Intent set = new Intent("android.intent.action.SET_WALLPAPER");
		MainActivity activity = Host.startLicensed(set);
		// Starting from SET_WALLPAPER shows an "Initializing Wallpapers" progress dialog, which
		// must be gone once the grid holds its three entries.
		ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("Initializing Wallpapers", shadowOf(wait).getMessage());
		assertEquals(3, grid(activity).getAdapter().getCount());
		assertFalse(wait.isShowing());

		// After switching to drawer item 1, a new SET_WALLPAPER intent must bring back the grid,
		// its title and the checked drawer position 3.
		Host.tap(activity.leftDrawerList, 1);
		activity.onNewIntent(set);
		Host.idle();
		assertTrue(Host.shown(activity) instanceof WallpaperFragment);
		assertEquals("Wallpapers", activity.getActionBar().getTitle());
		assertEquals(3, activity.leftDrawerList.getCheckedItemPosition());
	}

	@Test
	public void withoutNetworkADialogSaysSo() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the SET_WALLPAPER start shows the no-connection alert instead of
		// loading; its positive button dismisses it.
		shadowOf(cm).setActiveNetworkInfo(null);
		MainActivity activity = Host.startLicensed(new Intent("android.intent.action.SET_WALLPAPER"));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("No Connection Found.", shadowOf(dialog).getTitle());
		assertEquals("Wallpapers are stored on Cloud Server. Please connect to the internet and try again",
				shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Host.idle();
		assertFalse(dialog.isShowing());

		// Choosing the wallpaper item later shows the alert again and leaves HomeFragment on
		// screen.
		Host.tap(activity.leftDrawerList, 3);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(Host.shown(activity) instanceof HomeFragment);
	}

	@Test
	public void recreationKeepsTheWallpaperScreens() throws Exception {
		// Stopping the server first makes the manifest fetch from the drawer run with nothing to
		// answer it, and the dialog stays up.
		server.stop();
		ActivityController<MainActivity> controller = Host.licensed(new Intent(Intent.ACTION_MAIN));
		MainActivity first = controller.get();
		Host.tap(first.leftDrawerList, 3);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		MainActivity again = controller.recreate().get();
		// Each entry looked up for an activity is cast to a weak reference to a Future; waiting up
		// to 10 s on every one still reachable lets both activities' fetches end before the server
		// comes back.
		for (MainActivity each : new MainActivity[] { first, again })
			for (Object request : WallpaperFetcher.client.d.get(each)) {
				Future failed = (Future) ((WeakReference) request).get();
				if (failed != null) failed.get(10, TimeUnit.SECONDS);
			}
		server = WallpaperServer.start(8642, new File("stubs/wallpapers"));
		// After the restart, fetching the xxhdpi manifest URL with a ManifestCallback bound to the
		// recreated activity must fill its grid.
		WallpaperFetcher.fetch(again, again.getString(R.string.config_wallpaper_manifest_url_xxhdpi), new ManifestCallback(again));
		GridView grid = grid(again);
		assertEquals(3, grid.getAdapter().getCount());

		grid.performItemClick(grid.getChildAt(1), 1, 1);
		Host.idle();
		await(() -> ((ImageView) again.findViewById(R.id.wp_image)).getDrawable() instanceof BitmapDrawable);
		again.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, shadowOf(again).getOptionsMenu().getItem(1));
		await(() -> shadowOf(again).peekNextStartedActivityForResult() != null);
		Bundle state = new Bundle();
		controller.saveInstanceState(state);
		Parcel parcel = Parcel.obtain();
		state.writeToParcel(parcel, 0);
		// The saved state, flattened into a Parcel, must stay under 100000 bytes; the message
		// reports the actual size if it does not.
		assertTrue(parcel.dataSize() + " bytes", parcel.dataSize() < 100000);
		// A third creation from that state must restore the full view of Green with its image
		// loaded.
		MainActivity third = controller.recreate().get();
		await(() -> ((ImageView) third.findViewById(R.id.wp_image)).getDrawable() instanceof BitmapDrawable);
		assertEquals("Green", third.getActionBar().getTitle());
	}

	private static GridView grid(MainActivity activity) throws Exception {
		// Waiting for WallpaperFragment first means the lookup never returns a view from a
		// fragment that is still being replaced.
		await(() -> Host.shown(activity) instanceof WallpaperFragment);
		return (GridView) activity.findViewById(R.id.grid);
	}

	/** Runs the main looper until the HTTP and image threads have delivered (at most 10 s). */
	static void await(Callable<Boolean> condition) throws Exception {
		// Each round checks the condition, fails once 10000 ms have passed, advances the main
		// looper by 20 ms and sleeps 20 ms of real time so background threads can progress.
		for (long end = System.currentTimeMillis() + 10000; !condition.call(); Thread.sleep(20)) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
	}
}
