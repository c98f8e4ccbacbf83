/*
 * Handles the navigation tour button. It logs a navigation_tour press, then alternates between
 * opening the left and right drawers of the NavDrawerActivity reached through the HomeFragment's
 * C. The choice is stored in HomeFragment.navigationState, so a fresh fragment opens left, right,
 * left on successive presses.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.view.View;

import braroza.ultimate.ios8.icons.theme.ThemeApp;
import braroza.ultimate.ios8.icons.theme.fragment.drawer.NavDrawerActivity;

import com.google.a.a.a.aq;

final class NavigationTourClickListener implements View.OnClickListener
{
	final HomeFragment homeFragment;
	NavigationTourClickListener(HomeFragment homeFragment)
	{
		this.homeFragment = homeFragment;
	}

	@Override
	public final void onClick(View v)
	{
		ThemeApp.getTracker().a(aq.a("ui_action", "button_press", "navigation_tour").a());

		if (homeFragment.navigationState == 0)
		{
			//it's right, so open Left
			((NavDrawerActivity) homeFragment.C).openLeftDrawer();
			homeFragment.navigationState = 1;
		}
		else
		{
			//it's Left, so open Right
			((NavDrawerActivity) homeFragment.C).openRightDrawer();
			homeFragment.navigationState = 0;
		}
	}
}
