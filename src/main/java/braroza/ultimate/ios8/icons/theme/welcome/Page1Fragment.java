/*
 * First welcome page, created by PageAdapter at position 0. d writes the section string under
 * "section_number", and a restores it when that key is present. The view method inflates the
 * layout, starts a leftward slide on the finger image, and then marks the image invisible.
 */
package braroza.ultimate.ios8.icons.theme.welcome;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import braroza.ultimate.ios8.icons.theme.R;

public final class Page1Fragment extends Fragment {
	
	private String sectionNumber="Page1";

	private ImageView fingerImage;
	private float startX;
	private float startY;
	
	public Page1Fragment() {
	}
	
	@Override
	public void a(Bundle savedInstanceState) {
	super.a(savedInstanceState);
		// Without that key, or with a null bundle, the field keeps its initial "Page1".
		if (savedInstanceState != null && savedInstanceState.containsKey("section_number")) {
			sectionNumber = savedInstanceState.getString("section_number");
			} 
		}
	
	@Override
	public void d(Bundle outState) {
		super.d(outState);
		outState.putString("section_number", sectionNumber);
		}
	@Override
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	
		View rootView = inflater.inflate(R.layout.welcome_page1, container, false);
		
		fingerImage = (ImageView) rootView.findViewById(R.id.imageViewFinger);
		startX = fingerImage.getRight();
		startY = fingerImage.getBottom();
		
		
		// The values are offsets from the image's own position. The image starts offset by startX
		// and ends 500 px further left, so a startX of 100 moves it from 100 to -400 while y stays
		// at startY.
		TranslateAnimation animation = new TranslateAnimation(startX, startX - 500, startY, startY);
		animation.setDuration(2000);
		// A repeat count of 2 gives three 2-second runs.
		animation.setRepeatMode(Animation.RESTART);
		animation.setRepeatCount(2);		
		fingerImage.startAnimation(animation);
		
		fingerImage.setVisibility(View.INVISIBLE);
		
		return rootView;	
		}
}
