/*
 * Handles the new theme button. It logs a new_theme press, then opens the Play Store details page
 * whose id is the card5_package_name string from homeFragment.a; a value of com.example.theme, for
 * example, ends the address with ?id=com.example.theme. If no activity accepts the intent, a short
 * toast is shown instead.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import braroza.ultimate.ios8.icons.theme.R;
import braroza.ultimate.ios8.icons.theme.ThemeApp;

import com.google.a.a.a.aq;

final class NewThemeClickListener implements View.OnClickListener
{
	final HomeFragment homeFragment;
	NewThemeClickListener(HomeFragment homeFragment)
	{
		this.homeFragment = homeFragment;
	}

	@Override
	public final void onClick(View v)
	{
		ThemeApp.getTracker().a(aq.a("ui_action", "button_press", "new_theme").a());

		Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=" + homeFragment.a(R.string.card5_package_name)));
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
