// Stand-in for the cards library (cardslib), shrunk: shows one card. The header (with its expand
// button) opens and closes the expand area; a tap on a selectable card toggles it.
package it.gmariotti.cardslib.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import it.gmariotti.cardslib.library.a.a_2;

public class CardView extends LinearLayout implements View.OnClickListener {
	a_2 a;
	View b;
	View c;

	public CardView(Context context) {
		super(context);
	}

	public CardView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setCard(a_2 card) {
		Context context = getContext();
		float dp = context.getResources().getDisplayMetrics().density;
		a = card;
		removeAllViews();
		setOrientation(VERTICAL);
		b = null;
		c = null;
		if (card.D != null) {
			LinearLayout header = new LinearLayout(context);
			FrameLayout title = new FrameLayout(context);
			header.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
			card.D.a(context, title);
			if (card.D.d()) {
				ImageView button = new ImageView(context);
				button.setImageResource(android.R.drawable.arrow_down_float);
				header.addView(button);
			}
			addView(header);
			b = header;
		}
		LinearLayout body = new LinearLayout(context);
		if (card.E != null) {
			ImageView thumb = new ImageView(context);
			card.E.a(thumb);
			body.addView(thumb, new LinearLayout.LayoutParams((int) (64 * dp), (int) (64 * dp)));
		}
		FrameLayout inner = new FrameLayout(context);
		body.addView(inner, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
		card.a(context, inner);
		addView(body);
		if (card.F != null) {
			FrameLayout expand = new FrameLayout(context);
			card.F.a(context, expand);
			expand.setVisibility(GONE);
			addView(expand);
			c = expand;
			if (b != null) b.setOnClickListener(this);
		}
		setOnClickListener(card.k ? this : null);
		setClickable(card.k);
		setAlpha(!card.k || card.J ? 1f : 0.5f);
	}

	@Override
	public void onClick(View v) {
		if (v == b) {
			c.setVisibility(c.getVisibility() == VISIBLE ? GONE : VISIBLE);
			return;
		}
		a.J = !a.J;
		setAlpha(a.J ? 1f : 0.5f);
		if (a.J) {
			if (a.I != null) a.I.a(a);
		} else if (a.H != null) {
			a.H.a(a);
		}
	}
}
