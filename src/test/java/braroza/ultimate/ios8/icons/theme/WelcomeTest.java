/*
 * Checks two screens reached from the home fragment's buttons. button1 starts the WelcomeBase
 * tour, whose pager is stepped by swipes through six page fragments and closed from the last.
 * button4 shows ScreenshotsFragment, whose pager must show the four theme previews in order.
 * Swipes are synthetic touch sequences built by swipe, and page reads the class name of the
 * fragment held under the pager id.
 */
package braroza.ultimate.ios8.icons.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import braroza.ultimate.ios8.icons.theme.fragment.ScreenshotsFragment;
import braroza.ultimate.ios8.icons.theme.welcome.WelcomeBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

	@Test
	public void tourFromHomeShowsTheFirstPageSwipesToTheSixthAndClosesFromIt() {
		MainActivity home = Host.startLicensed();
		home.findViewById(R.id.button1).performClick();
		Intent tour = shadowOf(home).getNextStartedActivity();
		WelcomeBase w = Robolectric.buildActivity(WelcomeBase.class, tour).setup().get();
		Host.idle();
		assertNotNull(w.findViewById(R.id.imageViewFinger));
		// The first page plus five swipes give six names; the expected list goes from
		// Page1Fragment straight to Page3Fragment, so Page2Fragment must not appear in this order.
		StringBuilder pages = new StringBuilder(page(w));
		for (int i = 0; i < 5; i++) {
			swipe(w.findViewById(R.id.pager));
			pages.append(", ").append(page(w));
		}
		assertEquals("Page1Fragment, Page3Fragment, Page4Fragment, Page5Fragment, Page6Fragment, Page7Fragment",
				pages.toString());
		w.findViewById(R.id.welcome_close).performClick();
		assertTrue(w.isFinishing());
	}

	@Test
	public void screenshotsFromHomeShowTheFourPreviewsInOrder() {
		MainActivity a = Host.startLicensed();
		a.findViewById(R.id.button4).performClick();
		Host.idle();
		assertTrue(Host.shown(a) instanceof ScreenshotsFragment);
		ViewPager pager = (ViewPager) a.findViewById(R.id.view_pager);
		int[] previews = { R.drawable.theme_preview1, R.drawable.theme_preview2, R.drawable.theme_preview3, R.drawable.theme_preview4 };
		for (int i = 0; i < previews.length; i++) {
			if (i > 0)
				swipe(pager);
			// Exactly one child is expected after each swipe, so child 0 is the current page; its
			// bitmap is compared pixel by pixel with the preview drawable.
			assertEquals(1, pager.getChildCount());
			BitmapDrawable shown = (BitmapDrawable) ((android.widget.ImageView) pager.getChildAt(0)).getDrawable();
			assertTrue(shown.getBitmap().sameAs(((BitmapDrawable) a.getResources().getDrawable(previews[i])).getBitmap()));
		}
	}

	private static String page(WelcomeBase w) {
		// Returns the simple class name of whatever fragment the manager holds under the pager id,
		// so the check follows page changes.
		return w.getFragmentManager().findFragmentById(R.id.pager).getClass().getSimpleName();
	}

	/** A finger swipe from right to left across the pager. */
	private static void swipe(View pager) {
		long t = SystemClock.uptimeMillis();
		// Example: on a 480-pixel-wide pager the touch goes down at x 384, moves to 240 and lifts
		// at 96, 50 ms apart, covering 60 percent of the width from right to left.
		float y = pager.getHeight() / 2f, x = pager.getWidth() * 0.8f;
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
		for (int i = 0; i < actions.length; i++)
			pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, actions[i], x - i * pager.getWidth() * 0.3f, y, 0));
		// Idling after the events lets the page change settle before the caller reads the current
		// page.
		Host.idle();
	}
}
