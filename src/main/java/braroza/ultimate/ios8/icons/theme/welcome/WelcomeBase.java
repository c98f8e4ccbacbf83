/*
 * Welcome screen that applies the saved theme and then shows the welcome pages in a ViewPager
 * backed by PageAdapter. Pressing back closes it at once.
 */
package braroza.ultimate.ios8.icons.theme.welcome;

import android.os.Bundle;
import android.support.v4.app.s;
import android.support.v4.view.ViewPager;
import android.view.Menu;

import braroza.ultimate.ios8.icons.theme.R;
import braroza.ultimate.ios8.icons.theme.util.ThemeManager;

public class WelcomeBase extends s {    	
	PageAdapter pagerAdapter;
	ViewPager pager;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {	
		
		// The theme is set before super.onCreate and setContentView so that the inflated views use
		// it. Positions 0 and 2 get AppTheme_Light and 1 and 3 get AppTheme; any other value
		// leaves the theme unchanged.
		if (ThemeManager.readThemePosition(this) == 0) {
			setTheme(R.style.AppTheme_Light);
		}
		
		if (ThemeManager.readThemePosition(this) == 1) {
			setTheme(R.style.AppTheme);
		}
		
		if (ThemeManager.readThemePosition(this) == 2) {
			setTheme(R.style.AppTheme_Light);
		}
		if (ThemeManager.readThemePosition(this) == 3) {
			setTheme(R.style.AppTheme);
		}
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome_base);
		
		pagerAdapter = new PageAdapter(b_3, getApplicationContext());
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(pagerAdapter);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {		
		// Returning false means no options menu is shown.
		return false;
	}
	@Override
	public void onBackPressed() {
	finish();
	}
}
