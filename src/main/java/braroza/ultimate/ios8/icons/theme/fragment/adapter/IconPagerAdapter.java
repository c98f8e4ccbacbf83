/*
 * Serves a seven-page set of icon screens. a(int) builds the fragment for a position, b() reports
 * the page count, and b(int) gives each page's title from string resources. Positions 0 to 5 are
 * icon grids over six icon sections and position 6 is the docks screen. The count of 7 and both
 * switches must stay in step when a page is added or removed.
 */
package braroza.ultimate.ios8.icons.theme.fragment.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.ae;
import android.support.v4.app.y;

import braroza.ultimate.ios8.icons.theme.R;
import braroza.ultimate.ios8.icons.theme.fragment.iconpicker.adapter.IconGridFragment;
import braroza.ultimate.ios8.icons.theme.fragment.iconpicker.adapter.DocksFragment;
import braroza.ultimate.ios8.icons.theme.icons.core.IconSections;

public final class IconPagerAdapter extends ae {

	/**
	 * Both fields are set once in the constructor; context is what b(int) uses to resolve the page
	 * titles.
	 */
	y fragmentManager;
	Context context;

	public IconPagerAdapter(y fm, Context context) {
		super(fm);
		fragmentManager = fm;
		this.context = context;
	}
	
	/**
	 * A new fragment is created on every call, so no instance is shared between positions or
	 * calls; a position outside 0 to 6 matches no case and the method returns null.
	 */
	@Override
	public final Fragment a(int position) {
		Fragment fragment = null;

		switch (position) {
		
		case 0:
			// Each grid page gets one icon section in order, so position n shows section n+1; for
			// example position 3 shows section4.
			fragment = new IconGridFragment(IconSections.section1);
			break;
		case 1:
			fragment = new IconGridFragment(IconSections.section2);
			break;
		case 2:
			fragment = new IconGridFragment(IconSections.section3);
			break;
		case 3:
			fragment = new IconGridFragment(IconSections.section4);
			break;
		case 4:
			fragment = new IconGridFragment(IconSections.section5);
			break;
		case 5:
			fragment = new IconGridFragment(IconSections.section6);
			break;
		case 6:
			// The last page is not an icon grid and takes no section.
			fragment = new DocksFragment();
			break;
		}
		return fragment;
	}

	/**
	 * Must equal the number of positions handled by both switches, 0 through 6.
	 */
	@Override
	public final int b() {
		return 7;
	}
	

	/**
	 * Titles line up with a(int), so position 6, the docks page, uses the seventh section title.
	 */
	@Override
	public final CharSequence b(int position) {
		
		switch (position) { 
			
			case 0:
				return context.getString(R.string.icon_section1);
			case 1:
			    return context.getString(R.string.icon_section2);
			case 2:
			    return context.getString(R.string.icon_section3);
			case 3:
			    return context.getString(R.string.icon_section4);
			case 4:
			    return context.getString(R.string.icon_section5);
			case 5:
			    return context.getString(R.string.icon_section6);
			case 6:
			    return context.getString(R.string.icon_section7);
		}
		// Reached only for a position outside 0 to 6.
		return null;
	}

}
