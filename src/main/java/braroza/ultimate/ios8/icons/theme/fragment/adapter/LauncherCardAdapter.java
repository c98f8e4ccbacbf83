package braroza.ultimate.ios8.icons.theme.fragment.adapter;

import android.content.Context;

import braroza.ultimate.ios8.icons.theme.fragment.afollestad.cardsui.c;

/**
 * The launcher cards' adapter; while enabled is false no card can be tapped.
 */
public final class LauncherCardAdapter extends c {

	public boolean enabled;

	public LauncherCardAdapter(Context context) {
		super(context, (byte) 0);
	}

	@Override
	public final boolean isEnabled(int position) {
		return enabled && super.isEnabled(position);
	}
}
