// Stand-in for the support library's FragmentTransaction (shrunk name ai): hands on to the
// platform's android.app.FragmentTransaction.
package android.support.v4.app;

import android.app.Activity;
import android.app.FragmentTransaction;

public class ai {
	final FragmentTransaction x;
	final Activity act;

	ai(FragmentTransaction x, Activity act) { this.x = x; this.act = act; }
	public ai a(Fragment f) { x.remove(f); return this; }
	public ai a() { x.addToBackStack(null); return this; }
	public ai a(Fragment f, String tag) { x.add(f, tag); return this; }
	// replaces the activity's main content view, content_frame (looked up by name: the app's R is not visible here)
	public ai b(Fragment f, String tag) {
		x.replace(act.getResources().getIdentifier("content_frame", "id", act.getPackageName()), f, tag);
		return this;
	}
	public int b() { return x.commit(); }
	public int c() { return x.commitAllowingStateLoss(); }
}
