// Stand-in for the support library's FragmentManager (shrunk name y): hands on to the platform's
// android.app.FragmentManager of an activity, or the child manager of a fragment, at each call.
package android.support.v4.app;

import android.app.Activity;
import android.app.FragmentManager;

public class y {
	final Object h; // an Activity, or a platform Fragment for its child manager

	y(Object host) { h = host; }
	FragmentManager fm() { return h instanceof Activity ? ((Activity) h).getFragmentManager() : ((android.app.Fragment) h).getChildFragmentManager(); }
	Activity act() { return h instanceof Activity ? (Activity) h : ((android.app.Fragment) h).getActivity(); }

	public ai a() { return new ai(fm().beginTransaction(), act()); }
	public Fragment a(String tag) { return (Fragment) fm().findFragmentByTag(tag); }
}
