/*
 * Handles the home screen's third button. It logs a get_muzei press through ThemeApp's tracker,
 * then starts an ACTION_VIEW intent for a fixed Play Store details page. If no activity can handle
 * the intent, startActivity throws ActivityNotFoundException, and a short toast shown through C
 * replaces the crash.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import braroza.ultimate.ios8.icons.theme.ThemeApp;

import com.google.a.a.a.aq;

final class MuzeiClickListener implements View.OnClickListener
{
	final HomeFragment homeFragment;
	MuzeiClickListener(HomeFragment homeFragment)
	{
		this.homeFragment = homeFragment;
	}

	@Override
	public final void onClick(View v)
	{
		ThemeApp.getTracker().a(aq.a("ui_action", "button_press", "get_muzei").a());

		Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.oneplus.oneplusone.one.iconpack"));
		try
		{
			homeFragment.startActivity(intent);
		}
		catch (ActivityNotFoundException anfe)
		{
			Toast.makeText(homeFragment.C, "Cannot Find Play Store to open", Toast.LENGTH_SHORT).show();
		}

	}
}
