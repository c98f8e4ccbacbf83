/*
 * Hosts the icon browser: a ViewPager filled by IconPagerAdapter, plus a search action whose field
 * is restyled to match the current theme. onCreateView binds the pager, the grid, the empty-text
 * view and the activity's progress spinner, and shows the spinner. c(Bundle) attaches the adapter
 * and hides the spinner. m() rebuilds the adapter when PickerOptions.reloadRequired is set and
 * then clears that flag. n() refreshes the options menu and hides the keyboard.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.app.SearchManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import braroza.ultimate.ios8.icons.theme.ThemeApp;
import braroza.ultimate.ios8.icons.theme.fragment.adapter.IconPagerAdapter;
import braroza.ultimate.ios8.icons.theme.fragment.iconpicker.PickerOptions;
import braroza.ultimate.ios8.icons.theme.util.ThemeManager;

import java.lang.reflect.InvocationTargetException;

public final class IconsFragment extends Fragment {
	private final String tag = "IconsFrag";	
	public ViewPager pager;
	public IconPagerAdapter adapter;
	public ProgressBar progressSpinner;
	public TextView emptyText;
	public ListView grid;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(
				braroza.ultimate.ios8.icons.theme.R.layout.fragment_icons, container, false);
		if (null != view) {
			pager = (ViewPager) view.findViewById(braroza.ultimate.ios8.icons.theme.R.id.pager);
			// C is the hosting activity
			progressSpinner = (ProgressBar) C.findViewById(
					braroza.ultimate.ios8.icons.theme.R.id.base_progressSpinner);
			// The spinner belongs to the activity layout, not this fragment's view, so it stays
			// visible until c(Bundle) sets it to GONE.
			progressSpinner.setVisibility(View.VISIBLE);
			grid = (ListView) view.findViewById(braroza.ultimate.ios8.icons.theme.R.id.grid);
			emptyText = (TextView) view.findViewById(braroza.ultimate.ios8.icons.theme.R.id.text);

		}

		return view;
	}
	
	@Override
	public void c() {
		super.c();		
		ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "IconsFrag").a());
	}

	@Override
	public void m() {
		super.m();
		if (PickerOptions.reloadRequired) {
			// The adapter is rebuilt from scratch and the pager is looked up through the activity,
			// not taken from the field. The flag is then cleared, so later calls skip this block
			// until something sets it again.
			adapter = new IconPagerAdapter(g(), C);
			pager = (ViewPager) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.pager);
			pager.setAdapter(adapter);
			PickerOptions.reloadRequired = false;
		}
	}

	@Override
	public void c(Bundle savedInstanceState) {
		super.c(savedInstanceState);
		// pager and progressSpinner are assigned in onCreateView, so that view must already exist
		// here or both fields are null.
		adapter = new IconPagerAdapter(g(), C);
		pager.setAdapter(adapter);
		progressSpinner.setVisibility(View.GONE);
	}

	@Override
	public void a(Bundle savedInstanceState) {
		super.a(savedInstanceState);
		j();
		i();
	}

	@Override
	public void a(Menu menu) {
		C.getMenuInflater().inflate(braroza.ultimate.ios8.icons.theme.R.menu.icon_menu, menu);

		MenuItem searchitem = menu.findItem(braroza.ultimate.ios8.icons.theme.R.id.search);
		SearchManager searchManager = (SearchManager) C
				.getSystemService(Context.SEARCH_SERVICE);
		SearchView searchView = null;
		if (searchitem != null) {
			searchView = (SearchView) searchitem.getActionView();
		}
		if (searchView != null) {
			// Links the widget to the activity's searchable configuration, so submitted queries go
			// to that activity's component.
			searchView.setSearchableInfo(searchManager
					.getSearchableInfo(C.getComponentName()));

		}

		// getIdentifier accepts a fully qualified package:type/entry name, which is why type and
		// package can be null. The same text id is looked up twice: once as an EditText for
		// colouring, and once as a plain View for the reflective calls below.
		EditText searchText = (EditText) searchView.findViewById(getResources()
				.getIdentifier("android:id/search_src_text", null, null));

		ImageView searchClose = (ImageView) searchView.findViewById(getResources()
				.getIdentifier("android:id/search_close_btn", null, null));

		View searchAutoComplete = searchView.findViewById(getResources()
				.getIdentifier("android:id/search_src_text", null, null));

		Class<?> searchAutoCompleteClass = null;
		try {
			// SearchAutoComplete is reached only by reflection; if the class is not found, the
			// stack trace is printed and the variable stays null.
			searchAutoCompleteClass = Class
					.forName("android.widget.SearchView$SearchAutoComplete");
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		}

		// The three leading spaces leave room for an image: characters 1 to 2, the middle space,
		// are later covered by the search icon, and the localized search string follows.
		SpannableStringBuilder searchHint = new SpannableStringBuilder("   ");
		searchHint.append(a(braroza.ultimate.ios8.icons.theme.R.string.search));


		// Text and hint use the same theme colour, so the typed query matches the placeholder.
		searchText.setTextColor(ThemeManager.getThemeColor(C));
		searchText.setHintTextColor(ThemeManager.getThemeColor(C));

		int closeIcon;

		// The theme index is reread before each choice. Positions 0, 1, 3 and any other value pick
		// the dark done icon; only 2 picks the light one.
		ThemeManager.themePosition = ThemeManager.readThemePosition(C);
        if (ThemeManager.themePosition == 0) {
            closeIcon = braroza.ultimate.ios8.icons.theme.R.drawable.app_ic_cab_done_holo_dark;
        }
        else if (ThemeManager.themePosition == 1) {
            closeIcon = braroza.ultimate.ios8.icons.theme.R.drawable.app_ic_cab_done_holo_dark;
        }
        else if (ThemeManager.themePosition == 2) {
            closeIcon = braroza.ultimate.ios8.icons.theme.R.drawable.app_ic_cab_done_holo_light;
        }
        else if (ThemeManager.themePosition == 3) {
            closeIcon = braroza.ultimate.ios8.icons.theme.R.drawable.app_ic_cab_done_holo_dark;
        } else {
            closeIcon = braroza.ultimate.ios8.icons.theme.R.drawable.app_ic_cab_done_holo_dark;
        }
		
		searchClose.setImageResource(closeIcon);

		int searchicon;


		// Here 0 and 1 give the solid search icon, 2 and any value outside 0 to 3 give the light
		// one, and 3 gives the dark one.
		ThemeManager.themePosition = ThemeManager.readThemePosition(C);
        if (ThemeManager.themePosition == 0) {
            searchicon = braroza.ultimate.ios8.icons.theme.R.drawable.app_ic_menu_search_holo_solid;
        }
        else if (ThemeManager.themePosition == 1) {
        	searchicon =  braroza.ultimate.ios8.icons.theme.R.drawable.app_ic_menu_search_holo_solid;
        }
        else if (ThemeManager.themePosition == 2) {
        	searchicon =  braroza.ultimate.ios8.icons.theme.R.drawable.app_ic_menu_search_holo_light;
        }
        else if (ThemeManager.themePosition == 3) {
        	searchicon =  braroza.ultimate.ios8.icons.theme.R.drawable.app_ic_menu_search_holo_dark;
        } else {
        	searchicon =  braroza.ultimate.ios8.icons.theme.R.drawable.app_ic_menu_search_holo_light;
        }
		Drawable icon = getResources().getDrawable(searchicon);
		try {
			// The icon side is the field's text size times 1.25, truncated; a 16 px text size, for
			// example, gives a 20 px square icon.
			int textSize = (int) (((Float) searchAutoCompleteClass
					.getMethod("getTextSize").invoke(searchAutoComplete))
					.floatValue() * 1.25);
			icon.setBounds(0, 0, textSize, textSize);
			ImageSpan imageSpan = new ImageSpan(icon);
			// SPAN_EXCLUSIVE_EXCLUSIVE keeps the span on that single character, so text inserted
			// next to it does not grow the image.
			searchHint.setSpan(imageSpan, 1, 2,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			// If any reflective step fails, only a stack trace is printed and the field keeps its
			// existing hint.
			searchAutoCompleteClass
					.getMethod("setHint", CharSequence.class).invoke(searchAutoComplete,
							searchHint);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}		
	}

	@Override
	public boolean a(MenuItem item) {
		return super.a(item);
	}
	
	@Override
	public void n() {
        super.n();
        // Makes the activity rebuild its options menu once this fragment has finished n().
        C.invalidateOptionsMenu();
        // Hide the keyboard
        InputMethodManager imm =  (InputMethodManager) C.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 simply closes the keyboard for this fragment's window; getView() must still be
        // non-null at this point.
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }
}
