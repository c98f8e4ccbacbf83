// Stand-in for android.support.v4.widget.DrawerLayout (shrunk members): content children fill the
// layout; children with layout_gravity left/right (start/end) are drawers laid over it at that edge,
// shown when open and invisible when closed. A drawer shows at once; it counts as open (g) once it
// has settled, on the looper's next pass, as after the real slide. Closing is immediate.
package android.support.v4.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.app.ActionBarDrawerToggle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * There is no edge swipe, dragging or content dimming here, so drawers move only through e and f,
 * unlike DrawerLayout, which also lets them be dragged over a scrim.
 */
public class DrawerLayout extends FrameLayout {
	public Drawable f, g; // left and right drawer shadows
	ActionBarDrawerToggle listener;
	final Set<View> opened = new HashSet<View>(); // drawers settled open

	public DrawerLayout(Context c, AttributeSet a) { super(c, a); }

	public void setDrawerListener(ActionBarDrawerToggle l) { listener = l; }

	// the absolute side of a drawer view (Gravity.LEFT or RIGHT), 0 for content
	static int side(View v) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		int s = p instanceof FrameLayout.LayoutParams ? Gravity.getAbsoluteGravity(((FrameLayout.LayoutParams) p).gravity, v.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK : 0;
		return s == Gravity.LEFT || s == Gravity.RIGHT ? s : 0;
	}
	// is a drawer view, and open
	public static boolean h(View v) { return side(v) != 0 && v.getVisibility() == VISIBLE; }
	public static String b(int gravity) {
		return (gravity & Gravity.LEFT) == Gravity.LEFT ? "LEFT" : (gravity & Gravity.RIGHT) == Gravity.RIGHT ? "RIGHT" : Integer.toHexString(gravity);
	}
	public View a(int gravity) {
		int s = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
		for (int i = 0; i < getChildCount(); i++) if (s != 0 && side(getChildAt(i)) == s) return getChildAt(i);
		return null;
	}
	// is open: shown, and settled
	public boolean g(View drawer) { return opened.contains(drawer); }
	// open: shown at once; settled, and the listener told, on the looper's next pass
	public void e(final View drawer) {
		if (h(drawer) || side(drawer) == 0) return;
		drawer.setVisibility(VISIBLE);
		post(new Runnable() { public void run() {
			if (h(drawer) && opened.add(drawer) && listener != null) { listener.a(drawer, 1f); listener.b(); }
		} });
	}
	public void f(View drawer) {
		if (!h(drawer)) return;
		drawer.setVisibility(INVISIBLE);
		opened.remove(drawer);
		if (listener != null) { listener.a(drawer, 0f); listener.c(); }
	}

	@Override public void onViewAdded(View v) {
		super.onViewAdded(v);
		if (side(v) != 0) v.setVisibility(INVISIBLE); // drawers start closed
	}
	@Override protected boolean drawChild(Canvas c, View v, long time) {
		boolean r = super.drawChild(c, v, time);
		// Shadows draw at full strength, whereas DrawerLayout fades them with the slide offset.
		Drawable s = !h(v) ? null : side(v) == Gravity.LEFT ? f : g;
		if (s != null) {
			int w = s.getIntrinsicWidth(), x = side(v) == Gravity.LEFT ? v.getRight() : v.getLeft() - w;
			s.setBounds(x, v.getTop(), x + w, v.getBottom());
			s.draw(c);
		}
		return r;
	}
}
