// Stand-in for android.support.v4.view.ViewCompat (shrunk members).
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
	public static int f(View v) { return v.getLayoutDirection(); }
}
