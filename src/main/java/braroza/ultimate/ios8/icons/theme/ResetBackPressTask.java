/*
 * Sets MainActivity.backPressedOnce back to false when run, on the activity it was built with.
 */
package braroza.ultimate.ios8.icons.theme;

/**
 * Posted after the first Back press: clears the flag, so a later Back counts as a first press again.
 */
final class ResetBackPressTask implements Runnable {
	final MainActivity activity;

	ResetBackPressTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.backPressedOnce = false;
	}
}
