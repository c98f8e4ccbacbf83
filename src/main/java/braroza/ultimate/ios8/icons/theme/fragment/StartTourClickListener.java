/*
 * Handles the start tour button. It logs a start_tour press through ThemeApp's tracker, then
 * starts the WelcomeBase activity with an explicit intent that uses the HomeFragment's C member as
 * its context.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.content.Intent;
import android.view.View;

import braroza.ultimate.ios8.icons.theme.ThemeApp;
import braroza.ultimate.ios8.icons.theme.welcome.WelcomeBase;

import com.google.a.a.a.aq;

final class StartTourClickListener implements View.OnClickListener
{
	final HomeFragment homeFragment;
	StartTourClickListener(HomeFragment homeFragment)
	{
		this.homeFragment = homeFragment;
	}

	@Override
	public final void onClick(View v)
	{
		ThemeApp.getTracker().a(aq.a("ui_action", "button_press", "start_tour").a());

		Intent welcomeIntent = new Intent(homeFragment.C, WelcomeBase.class);
		homeFragment.startActivity(welcomeIntent);
	}
}
