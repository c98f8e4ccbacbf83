package braroza.ultimate.ios8.icons.theme.util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose touch interception never lets an IllegalArgumentException escape to the
 * caller.
 */
public class HackyViewPager extends ViewPager {

	/**
	 * Constructor.
	 * 
	 * @param context
	 */
	public HackyViewPager(Context context) {
		super(context);
	}

	public HackyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// The ViewPager may throw an IllegalArgumentException here; the event is then not intercepted
		try {
			return super.onInterceptTouchEvent(event);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		// Reached only after the caught exception; returning false leaves the gesture with the
		// child views.
		return false;
	}
}
