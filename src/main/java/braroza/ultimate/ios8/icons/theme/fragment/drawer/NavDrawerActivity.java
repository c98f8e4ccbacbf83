package braroza.ultimate.ios8.icons.theme.fragment.drawer;

import android.app.ActionBar;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.ViewDragHelper;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ListView;

import braroza.ultimate.ios8.icons.theme.R;
import braroza.ultimate.ios8.icons.theme.util.ThemeManager;

import java.lang.reflect.Field;

/**
 * A wrapper activity for {@link android.support.v4.widget.DrawerLayout} with a left drawer and a right drawer.
 * Subclasses supply the drawer configuration and handle the selection of left drawer items.
 */
public abstract class NavDrawerActivity extends FragmentActivity {
	final String logTag = "AbstractNavDrawerActivity";

	NavConfig navConfig; // nav drawer configuration
	ActionBarDrawerToggle drawerToggle;
	public DrawerLayout drawerLayout; // drawer binding
	public ListView leftDrawerList, rightDrawerList; // list bindings
	public CharSequence originalTitle, currentTitle; // the activity's titles
	FrameLayout contentFrame; // content frame binding, for animation
	/**
	 * Last translation applied below API 11, used as the start of the next TranslateAnimation.
	 */
	float translationOffset = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Runs before setContentView because the layout and every view id used below come from the
		// config.
		navConfig = createNavConfig();
		setContentView(navConfig.contentLayout);

		int actionBarTheme = -1;
		ThemeManager.themePosition = ThemeManager.readThemePosition(NavDrawerActivity.this);
		// Only positions 0 and 1 get the translucent bar. An unknown position uses AppTheme
		// without it.
		switch (ThemeManager.themePosition) {
		case 0:
			setTheme(R.style.AppThemeTrans_ExtendedActionBar); // Trans Light Theme
			actionBarTheme = 0;
			break;
		case 1:
			setTheme(R.style.AppThemeTransDark_ExtendedActionBar); // Trans Dark Theme
			actionBarTheme = 1;
			break;
		case 2:
			setTheme(R.style.AppTheme_Light); // Light Theme
			actionBarTheme = 2;
			break;
		case 3:
			setTheme(R.style.AppTheme); // Default holo dark theme
			actionBarTheme = 3;
			break;
		default:
			setTheme(R.style.AppTheme);
			actionBarTheme = 2;
		}
		if(actionBarTheme == 0) {
			setupTranslucentBar();
		}
		if(actionBarTheme == 1) {
			setupTranslucentBar();
		}

		// Both titles start as the activity title; setTitle changes only currentTitle.
		currentTitle = originalTitle = getTitle();

		// initialize the navigation (left) drawer and the action bar toggle
		// behavior
		drawerLayout = (DrawerLayout) findViewById(navConfig.drawerLayoutId);

		// widen the edge area from which the left drawer can be dragged open
		if (drawerLayout != null) {
			// Reflection reaches the drawer's private drag helper; if the fields are absent, the
			// catch keeps the default edge. The edge never shrinks: on a 1080 px wide display it
			// becomes max(default, 108) px.
			try {
				Field draggerField = drawerLayout.getClass().getDeclaredField("mLeftDragger");
				draggerField.setAccessible(true);
				ViewDragHelper dragger = (ViewDragHelper) draggerField.get(drawerLayout);
				Field edgeSizeField = dragger.getClass().getDeclaredField("mEdgeSize");
				edgeSizeField.setAccessible(true);
				int edgeSize = edgeSizeField.getInt(dragger);
				Point displaySize = new Point();
				getWindowManager().getDefaultDisplay().getSize(displaySize);
				edgeSizeField.setInt(dragger, Math.max(edgeSize, (int) (displaySize.x * 0.1f)));
			} catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
				// keep the default edge size
			}
		}
		// and the same for the right drawer
		if (drawerLayout != null) {
			// Same widening for the right edge, with the display size read again.
			try {
				Field draggerField = drawerLayout.getClass().getDeclaredField("mRightDragger");
				draggerField.setAccessible(true);
				ViewDragHelper dragger = (ViewDragHelper) draggerField.get(drawerLayout);
				Field edgeSizeField = dragger.getClass().getDeclaredField("mEdgeSize");
				edgeSizeField.setAccessible(true);
				int edgeSize = edgeSizeField.getInt(dragger);
				Point displaySize = new Point();
				getWindowManager().getDefaultDisplay().getSize(displaySize);
				edgeSizeField.setInt(dragger, Math.max(edgeSize, (int) (displaySize.x * 0.1f)));
			} catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
				// keep the default edge size
			}
		}

		// Kept so NavDrawerToggle can slide the content along with a drawer.
		contentFrame = (FrameLayout) findViewById(R.id.content_frame);
		leftDrawerList = (ListView) findViewById(navConfig.leftDrawerId);
		leftDrawerList.setAdapter(navConfig.leftAdapter);
		// The byte argument only selects a package-visible constructor; DrawerItemClickListener
		// ignores its value.
		leftDrawerList.setOnItemClickListener(new DrawerItemClickListener(this));

		rightDrawerList = (ListView) findViewById(navConfig.rightDrawerId);
		rightDrawerList.setAdapter(navConfig.rightAdapter);
		rightDrawerList.setOnItemClickListener(new NavItemClickListener(this));

		// set the drawer shadow on the start edge
		Drawable shadow = drawerLayout.getResources().getDrawable(navConfig.shadowRes);
		// GravityCompat.getAbsoluteGravity turns START into LEFT or RIGHT, and the shadow is
		// stored only for the matching side.
		int absoluteGravity = GravityCompat.getAbsoluteGravity(Gravity.START, ViewCompat.f(drawerLayout));
		if ((absoluteGravity & Gravity.LEFT) == Gravity.LEFT) {
			drawerLayout.f = shadow;
			drawerLayout.invalidate();
		}
		if ((absoluteGravity & Gravity.RIGHT) == Gravity.RIGHT) {
			drawerLayout.g = shadow;
			drawerLayout.invalidate();
		}

		// The action bar can be absent, so the home button is enabled only when one exists.
		ActionBar actionBar = getActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setHomeButtonEnabled(true);
		}

		// Positions 0 and 1 share the solid drawer icon, 2 uses the light icon, and any other
		// position uses the dark icon.
		ThemeManager.themePosition = ThemeManager.readThemePosition(NavDrawerActivity.this);
		drawerToggle = new NavDrawerToggle(this, NavDrawerActivity.this, drawerLayout, (ThemeManager.themePosition == 0) ? R.drawable.app_ic_drawer_solid : ((ThemeManager.themePosition == 1) ? R.drawable.app_ic_drawer_solid : ((ThemeManager.themePosition == 2) ? R.drawable.app_ic_drawer_light : R.drawable.app_ic_drawer_dark)),
				navConfig.drawerOpenRes, navConfig.drawerCloseRes);
		drawerLayout.setDrawerListener(drawerToggle);
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
	}

	/**
	 * The returned config must supply a content layout that contains its drawer and list ids plus
	 * R.id.content_frame, because onCreate uses those views without null checks.
	 */
	public abstract NavConfig createNavConfig();

	/**
	 * Receives the NavItem's own position, which can differ from the clicked row index.
	 */
	public abstract void selectItem(int index);

	public final void openLeftDrawer() {
		drawerLayout.e(leftDrawerList);
	}

	public final void openRightDrawer() {
		drawerLayout.e(rightDrawerList);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		drawerToggle.a();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// reload the toggle's indicator drawables for the new configuration
		ActionBarDrawerToggle toggle = drawerToggle;
		toggle.d = toggle.d();
		toggle.e = toggle.a.getResources().getDrawable(toggle.f);
		toggle.a();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Clearing before inflating keeps items from piling up each time the menu is invalidated.
		menu.clear();
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return super.onPrepareOptionsMenu(menu);
	}

	/**
	 * Handle navigation, drawer and menu item selections
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_item_drawer:
			openRightDrawer();
			if (drawerLayout.g(leftDrawerList)) {
				drawerLayout.f(leftDrawerList);
			}
			if (drawerLayout.g(rightDrawerList)) {
				drawerLayout.f(rightDrawerList);
			}
			return true;
		case android.R.id.home:
			// toggle the start drawer when the drawer indicator is enabled
			if (drawerToggle.c) {
				DrawerLayout toggleLayout = drawerToggle.b;
				View startDrawer = toggleLayout.a(Gravity.START);
				if (startDrawer != null && DrawerLayout.h(startDrawer)) {
					View drawer = toggleLayout.a(Gravity.START);
					if (drawer == null)
						throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.b(Gravity.START));
					toggleLayout.f(drawer);
				} else {
					View drawer = toggleLayout.a(Gravity.START);
					if (drawer == null)
						throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.b(Gravity.START));
					toggleLayout.e(drawer);
				}
			}
			if (drawerLayout.g(rightDrawerList))
				drawerLayout.f(rightDrawerList);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	// setTitle
	@Override
	public void setTitle(CharSequence title) {
		// NavDrawerToggle switches the action bar between this title and originalTitle.
		this.currentTitle = title;
		getActionBar().setTitle(currentTitle);
	}

	/**
	 * Called only for themes 0 and 1, after setContentView so the content view exists. On KitKat
	 * and later, the window background must be a LayerDrawable with a window_background layer, or
	 * findLayer throws.
	 */
	private void setupTranslucentBar() {
		Resources resources = getResources();

		// Variable declaration
		View statusBar = null;
		boolean isTranslucentSupported =  Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
		
		// Get the window. We will use it later to tweak the window's background
		Window window = getWindow();

		// Get the content view
		ViewGroup decorChildView = (ViewGroup) findViewById(android.R.id.content);
		// The first child of android.R.id.content is the root view of contentLayout.
		View contentView = decorChildView.getChildAt(0);

		// And finally the window (which is where the background color and image are set)
		Drawable windowBackground = window.getDecorView().getBackground();

		// Get the window background layer from our background resource
		Drawable layer = isTranslucentSupported ? findLayer(windowBackground, R.id.window_background, "window_background") : windowBackground;

		// Helps reduce overdraws
		window.setBackgroundDrawable(null);

		// Set the window's background as the one from the layer
		setViewBackground(contentView, layer);

		// The status bar view is added only when the framework resource exists and is true;
		// getIdentifier returns 0 when it is absent.
		if (isTranslucentSupported) {
			int resourceId = resources.getIdentifier("config_enableTranslucentDecor", "bool", "android");
			if (resourceId > 0 && resources.getBoolean(resourceId)) {
				// The framework action bar container is looked up by name; if it is not found, no
				// listener is added and the content margin stays unchanged.
				int containerId = getResources().getIdentifier("action_bar_container", "id", "android");
				if (containerId > 0) {
					statusBar = findViewById(containerId);
				}
				if (statusBar != null) {
					// We need to wait until the views have been laid out to know the status bar height
					statusBar.getViewTreeObserver().addOnGlobalLayoutListener(new StatusBarLayoutListener(this, statusBar, windowBackground, decorChildView, contentView));
				}
			}
		}
	}

	// Method used to find the right layer by its id, and then throw an Exception if not found
	static Drawable findLayer(Drawable windowBackground, int id, String name) {
		// Throws instead of falling back, so a theme without the expected layers fails during
		// setup.
		if (!(windowBackground instanceof LayerDrawable)) {
			throw new IllegalStateException("Window background must be a LayerDrawable.");
		}

		Drawable result = ((LayerDrawable) windowBackground).findDrawableByLayerId(id);

		if (result == null) {
			throw new IllegalStateException(String.format("Window background must have layer with android:id=\"@+id/%s\"", name));
		} else {
			return result;
		}
	}

	@SuppressWarnings("deprecation")
	static void setViewBackground(View v, Drawable d) {
		// setBackground exists only from API 16; older versions use the deprecated setter.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			v.setBackgroundDrawable(d);
		} else {
			v.setBackground(d);
		}
	}

}
