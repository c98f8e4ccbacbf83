// Stand-in for android.support.v4.view.GravityCompat.
package android.support.v4.view;

import android.view.Gravity;

public class GravityCompat {
	/**
	 * Calls the API 17 platform method on every release, whereas the library strips the relative
	 * bits itself below API 17.
	 */
	public static int getAbsoluteGravity(int gravity, int layoutDirection) { return Gravity.getAbsoluteGravity(gravity, layoutDirection); }
}
