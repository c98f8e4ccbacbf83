// Stand-in for android.support.v4.app.ActionBarDrawerToggle (shrunk members): the listener of a
// DrawerLayout that puts the drawer image on the action bar's home button.
package android.support.v4.app;

import android.app.ActionBar;
import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

public class ActionBarDrawerToggle {
	public final Activity a;
	public final DrawerLayout b;
	public boolean c = true; // drawer indicator enabled
	public Drawable d, e; // the theme's up indicator, the drawer image
	public final int f; // drawer image resource

	public ActionBarDrawerToggle(Activity activity, DrawerLayout layout, int drawerImageRes, int openDesc, int closeDesc) {
		a = activity;
		b = layout;
		f = drawerImageRes;
		d = d();
		e = activity.getResources().getDrawable(drawerImageRes);
	}
	// sync the home button's indicator
	public void a() {
		ActionBar ab = a.getActionBar();
		if (ab != null) ab.setHomeAsUpIndicator(c ? e : d);
	}
	/**
	 * These do nothing and the two description ids go unused, unlike the support toggle, which
	 * moves its indicator and sets those descriptions.
	 */
	public void b() {} // drawer opened
	public void c() {} // drawer closed
	public void a(View drawer, float slideOffset) {} // drawer slid
	public Drawable d() {
		TypedArray t = a.obtainStyledAttributes(new int[] { android.R.attr.homeAsUpIndicator });
		Drawable r = t.getDrawable(0);
		t.recycle();
		return r;
	}
}
