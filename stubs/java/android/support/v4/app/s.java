// Stand-in for the support library's FragmentActivity base (shrunk name s): a platform Activity
// whose field b_3 is its fragment manager.
package android.support.v4.app;

import android.app.Activity;

public class s extends Activity {
	public final z b_3 = new z(this);
}
