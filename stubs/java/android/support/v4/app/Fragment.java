// Stand-in for the support library's Fragment (android.support.v4.app.Fragment, shrunk members):
// built on the platform's android.app.DialogFragment so one base serves plain fragments and the
// dialog fragment o. Platform callbacks run the platform super first, then the shrunk hook.
package android.support.v4.app;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends DialogFragment {
	public s C; // the host activity
	public z B; // the manager this fragment lives in
	public Bundle q; // arguments
	public Fragment r; // target fragment
	public int t; // target request code

	@Override public void onAttach(Activity act) {
		super.onAttach(act);
		C = (s) act;
		B = new z(getParentFragment() != null ? getParentFragment() : act);
		q = getArguments();
		a(act);
	}
	@Override public void onCreate(Bundle b) {
		super.onCreate(b);
		// only o shows itself as a dialog; a plain fragment added without a container stays headless
		if (!(this instanceof o)) setShowsDialog(false);
		a(b);
	}
	@Override public View onCreateView(LayoutInflater i, ViewGroup c, Bundle b) { return a(i, c, b); }
	@Override public void onActivityCreated(Bundle b) { super.onActivityCreated(b); c(b); }
	@Override public void onStart() { super.onStart(); c(); }
	@Override public void onResume() { super.onResume(); m(); }
	@Override public void onPause() { super.onPause(); n(); }
	@Override public void onDestroy() { super.onDestroy(); o(); }
	@Override public void onDetach() { super.onDetach(); a(); }
	@Override public void onSaveInstanceState(Bundle b) { super.onSaveInstanceState(b); d(b); }
	@Override public void onPrepareOptionsMenu(Menu m) { super.onPrepareOptionsMenu(m); a(m); }
	@Override public boolean onOptionsItemSelected(MenuItem i) { return a(i); }

	// hooks
	public void a(Activity act) {}
	public void a(Bundle b) {}
	public View a(LayoutInflater i, ViewGroup c, Bundle b) { return null; }
	public void c(Bundle b) {}
	public void c() {}
	public void m() {}
	public void n() {}
	public void o() {}
	public void a() {}
	public void d(Bundle b) {}
	public void a(Menu m) {}
	public boolean a(MenuItem i) { return false; }

	// calls
	public void e(Bundle b) { setArguments(b); q = b; }
	public final Resources f() { return getResources(); }
	public final y g() { return new y(this); }
	public final void i() { setHasOptionsMenu(true); }
	public final void j() { setRetainInstance(true); }
	public final void a(Intent i) { startActivity(i); }
	public final String a(int id) { return getString(id); }
}
