/*
 * Handles the view screens button. It logs a view_screens press, then creates a new
 * ScreenshotsFragment and passes it, with the tag ScreensFrag, through a chain of calls starting
 * at C.b_3.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.view.View;

import braroza.ultimate.ios8.icons.theme.ThemeApp;

import com.google.a.a.a.aq;

final class ViewScreensClickListener implements View.OnClickListener
{
	final HomeFragment homeFragment;
	ViewScreensClickListener(HomeFragment homeFragment)
	{
		this.homeFragment = homeFragment;
	}

	@Override
	public final void onClick(View v)
	{
		ThemeApp.getTracker().a(aq.a("ui_action", "button_press", "view_screens").a());
		homeFragment.C.b_3.a().b(new ScreenshotsFragment(), "ScreensFrag").b();
	}
}
