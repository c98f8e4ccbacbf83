/*
 * Supplies the welcome pager with six pages and their titles. a(int) creates a new fragment for
 * each position, and b(int) fetches the matching title string through the stored context.
 * Positions 0 to 5 map in order to Page1, Page3, Page4, Page5, Page6 and Page7.
 */
package braroza.ultimate.ios8.icons.theme.welcome;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.ae;
import android.support.v4.app.y;

import braroza.ultimate.ios8.icons.theme.R;

public final class PageAdapter extends ae {

	Context context;

	public PageAdapter(y fragmentManager, Context context) {
		super(fragmentManager);
		this.context = context;
	}

	@Override
	public Fragment a(int position) {

		// An out-of-range position falls through to default and returns this plain empty Fragment.
		Fragment fragment = new Fragment();

		switch (position) {

		case 0:
			fragment = new Page1Fragment();
			break;	

		case 1:
			fragment = new Page3Fragment();
			break;
		case 2:
			fragment = new Page4Fragment();
			break;
		case 3:
			fragment = new Page5Fragment();
			break;
		case 4:
			fragment = new Page6Fragment();
			break;
		case 5:
			fragment = new Page7Fragment();
			break;
			
		default:
			break;
		}

		return fragment;
	}

	@Override
	public int b() {
		// Must stay equal to the number of cases handled in a(int) and b(int).
		return 6;
	}

	@Override
	public CharSequence b(int position) {

		// An unknown position returns this null title.
		String title = null;

		switch (position) {

		case 0:
			title = context.getString(R.string.title_section1);
			break;
			
		case 1:
			title = context.getString(R.string.title_section3);
			break;
		case 2:
			title = context.getString(R.string.title_section4);
			break;
		case 3:
			title = context.getString(R.string.title_section5);
			break;
		case 4:
			title = context.getString(R.string.title_section6);
			break;
		case 5:
			title = context.getString(R.string.title_section7);
			break;

		default:
			break;
		}

		return title;
	}
}
