/*
 * Runs the app once by hand. It serves stubs/wallpapers through WallpaperServer on its default
 * port and launches MainActivity, optionally with an action from the app.action property. After
 * letting the app settle, it prints the action-bar title and the fragment in content_frame and
 * saves the decor view as target/screen.png. The server is stopped in finally, so a failure
 * anywhere still frees the port for the next run.
 */
package braroza.ultimate.ios8.icons.theme;

import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.WallpaperServer;

/**
 * The start: does the host's part. Starts the wallpaper stand-in server, launches MainActivity
 * (with the intent action given as -Dapp.action, if any), prints the title and the shown fragment
 * and writes the window to target/screen.png. Run with `mvn test -Dtest=RunApp`.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class RunApp {

	@Test
	public void run() throws Exception {
		WallpaperServer server = WallpaperServer.start(WallpaperServer.DEFAULT_PORT, new File("stubs/wallpapers"));
		try {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			String action = System.getProperty("app.action");
			// An unset or empty property keeps ACTION_MAIN.
			if (action != null && !action.isEmpty()) {
				intent.setAction(action);
			}
			MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
			// Fifty rounds of idling plus 100 ms of real sleep, about five seconds in all, give
			// work on other threads time to post back to the main looper before the screen is
			// read.
			for (int i = 0; i < 50; i++) {
				shadowOf(Looper.getMainLooper()).idle();
				SystemClock.sleep(100);
			}
			Fragment shown = activity.getFragmentManager().findFragmentById(R.id.content_frame);
			System.out.println("Title: " + activity.getActionBar().getTitle());
			System.out.println("Shown: " + (shown == null ? "nothing" : shown.getClass().getSimpleName()));

			View root = activity.getWindow().getDecorView();
			// The bitmap takes the decor view's measured size, which follows the @Config screen of
			// 411x731 dp at xxhdpi (3x), roughly 1233x2193 pixels.
			Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bitmap));
			try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
				// PNG is lossless, so the quality value of 100 has no effect on the output.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Screen: target/screen.png");
		} finally {
			server.stop();
		}
	}
}
