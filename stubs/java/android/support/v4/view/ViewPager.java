// Stand-in for android.support.v4.view.ViewPager: shows one page of its adapter at a time, full
// size; a horizontal swipe or setCurrentItem changes the page (the old page is destroyed).
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class ViewPager extends ViewGroup {
	ai adapter;
	int cur, pos;
	Object page; // the page shown, at pos
	float x0, y0;
	final int slop;

	public ViewPager(Context c) { this(c, null); }
	public ViewPager(Context c, AttributeSet a) {
		super(c, a);
		slop = ViewConfiguration.get(c).getScaledTouchSlop();
	}

	public void setAdapter(ai a) {
		if (adapter != null && page != null) adapter.a(this, page);
		page = null;
		adapter = a;
		cur = 0;
		populate();
	}
	public int getCurrentItem() { return cur; }
	public void setCurrentItem(int i) {
		if (adapter == null) return;
		cur = Math.max(0, Math.min(i, adapter.b() - 1));
		populate();
	}
	void populate() {
		if (adapter == null) return;
		if (page != null && pos != cur) { adapter.a(this, page); page = null; }
		// Only the current page exists, while ViewPager also keeps the neighbouring pages made.
		if (page == null && cur < adapter.b()) page = adapter.a(this, pos = cur);
		requestLayout();
	}

	@Override protected void onMeasure(int w, int h) {
		setMeasuredDimension(getDefaultSize(0, w), getDefaultSize(0, h));
		int cw = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
		int ch = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
		for (int i = 0; i < getChildCount(); i++) getChildAt(i).measure(cw, ch);
	}
	@Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View v = getChildAt(i);
			boolean shown = page != null && adapter.a(v, page); // a view left from elsewhere gets no room
			v.layout(0, 0, shown ? r - l : 0, shown ? b - t : 0);
		}
	}

	@Override public boolean onInterceptTouchEvent(MotionEvent e) {
		if (e.getActionMasked() == MotionEvent.ACTION_DOWN) { x0 = e.getX(); y0 = e.getY(); }
		float dx = Math.abs(e.getX() - x0);
		return e.getActionMasked() == MotionEvent.ACTION_MOVE && dx > slop && dx > Math.abs(e.getY() - y0);
	}
	@Override public boolean onTouchEvent(MotionEvent e) {
		float dx = e.getX() - x0;
		// A lift past the slop moves exactly one page at once, with no fling, settle or scroll
		// animation as ViewPager has.
		if (e.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > slop) setCurrentItem(cur + (dx < 0 ? 1 : -1));
		return true;
	}
}
