// Stand-in for the support library's PagerAdapter (shrunk name ai): the pages of a ViewPager.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * Lacks notifyDataSetChanged and the startUpdate and finishUpdate calls that PagerAdapter has.
 */
public abstract class ai {
	public abstract Object a(ViewGroup container, int position); // instantiate a page
	public abstract void a(ViewGroup container, Object page); // destroy a page
	public abstract boolean a(View view, Object page); // is the view that page's
	public abstract int b(); // page count
	public CharSequence b(int position) { return null; } // page title
}
