// Stand-in for the support library's FragmentPagerAdapter (shrunk name ae): each page is the
// fragment a(int) makes, added into the pager view and removed when the page goes.
package android.support.v4.app;

import android.view.View;
import android.view.ViewGroup;

public abstract class ae extends android.support.v4.view.ai {
	final y m;

	public ae(y m) { this.m = m; }
	public abstract Fragment a(int position);

	@Override public Object a(ViewGroup c, int position) {
		if (c.getId() == View.NO_ID) c.setId(View.generateViewId());
		// Always makes a new fragment, unlike FragmentPagerAdapter, which reuses one found by tag
		// and detaches a page rather than removing it.
		Fragment f = a(position);
		m.fm().beginTransaction().add(c.getId(), f).commitAllowingStateLoss();
		return f;
	}
	@Override public void a(ViewGroup c, Object page) { m.fm().beginTransaction().remove((Fragment) page).commitAllowingStateLoss(); }
	@Override public boolean a(View v, Object page) { return ((Fragment) page).getView() == v; }
}
