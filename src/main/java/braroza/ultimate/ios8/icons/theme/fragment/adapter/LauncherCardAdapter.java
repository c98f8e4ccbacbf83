/*
 * Adds one switch for all cards on top of CardAdapter's per-card clickable test.
 */
package braroza.ultimate.ios8.icons.theme.fragment.adapter;

import android.content.Context;

import braroza.ultimate.ios8.icons.theme.fragment.afollestad.cardsui.CardAdapter;

/**
 * The launcher cards' adapter; while enabled is false no card can be tapped.
 */
public final class LauncherCardAdapter extends CardAdapter {

	public boolean enabled;

	public LauncherCardAdapter(Context context) {
		super(context);
	}

	@Override
	public final boolean isEnabled(int position) {
		// Both must hold, and enabled starts false, so no card is tappable until a caller sets it.
		return enabled && super.isEnabled(position);
	}
}
