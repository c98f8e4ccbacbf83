/*
 * Handles the home screen's right arrow: it logs a drawer_arrow_right button press through
 * ThemeApp's tracker, then casts the HomeFragment's C member to NavDrawerActivity and opens the
 * right drawer.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.view.View;

import braroza.ultimate.ios8.icons.theme.ThemeApp;
import braroza.ultimate.ios8.icons.theme.fragment.drawer.NavDrawerActivity;

import com.google.a.a.a.aq;

final class ArrowRightClickListener implements View.OnClickListener
{
	final HomeFragment homeFragment;
	ArrowRightClickListener(HomeFragment homeFragment)
	{
		this.homeFragment = homeFragment;
	}

	@Override
	public final void onClick(View v)
	{
		ThemeApp.getTracker().a(aq.a("ui_action", "button_press", "drawer_arrow_right").a());
		((NavDrawerActivity) homeFragment.C).openRightDrawer();
	}
}
