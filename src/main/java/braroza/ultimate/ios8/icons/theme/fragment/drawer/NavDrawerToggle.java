/*
 * Drawer toggle for NavDrawerActivity. Two of its callbacks restore either the current or the
 * original title and invalidate the options menu. A third shifts the activity's content frame
 * sideways to follow a drawer as it slides. It reads and writes the host's fields directly: both
 * titles, both drawer lists, the content frame and translationOffset.
 */
package braroza.ultimate.ios8.icons.theme.fragment.drawer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.animation.TranslateAnimation;

import braroza.ultimate.ios8.icons.theme.R;

final class NavDrawerToggle extends ActionBarDrawerToggle {
	final NavDrawerActivity host;

	NavDrawerToggle(NavDrawerActivity host, Activity activity, DrawerLayout layout, int drawerImageRes, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
		super(activity, layout, drawerImageRes, openDrawerContentDescRes, closeDrawerContentDescRes);
		this.host = host;
	}

	@Override
	public final void c() {
		// currentTitle is the last title set through the host's setTitle.
		host.getActionBar().setTitle(host.currentTitle);
		host.invalidateOptionsMenu();
		host.drawerToggle.a();
	}

	@Override
	public final void b() {
		// originalTitle is the activity title captured in the host's onCreate.
		host.getActionBar().setTitle(host.originalTitle);
		host.invalidateOptionsMenu();
		host.drawerToggle.a();
	}

	@SuppressLint("NewApi")
	@Override
	public final void a(View drawerView, float slideOffset) {
		// move the content along with the sliding drawer
		if (drawerView.getId() == R.id.left_drawer) {
			// The offset is drawer width times slide fraction: a 300 px drawer at 0.5 moves the
			// content 150 px to the right.
			float moveFactor = (host.leftDrawerList.getWidth() * slideOffset);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
				host.contentFrame.setTranslationX(moveFactor);
			else {
				// Before Honeycomb there is no setTranslationX. Instead, a zero-length animation
				// with fill-after moves the frame from the last offset to the new one, and
				// translationOffset remembers that last offset.
				TranslateAnimation anim = new TranslateAnimation(host.translationOffset, moveFactor, 0, 0);
				anim.setDuration(0);
				anim.setFillAfter(true);
				host.contentFrame.startAnimation(anim);
				host.translationOffset = moveFactor;
			}
		} else {
			// A right drawer pushes the content left, so the offset is negated: 300 px at 0.5
			// gives -150.
			float moveFactor = (host.rightDrawerList.getWidth() * slideOffset) * -1;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
				host.contentFrame.setTranslationX(moveFactor);
			else {
				TranslateAnimation anim = new TranslateAnimation(host.translationOffset, moveFactor, 0, 0);
				anim.setDuration(0);
				anim.setFillAfter(true);
				host.contentFrame.startAnimation(anim);
				host.translationOffset = moveFactor;
			}
		}
	}
}
