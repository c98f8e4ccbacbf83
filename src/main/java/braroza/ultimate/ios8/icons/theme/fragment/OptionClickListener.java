/*
 * Turns a tapped card's index into a call to the matching static apply method on
 * LauncherCardsFragment, passing the owning fragment along.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

final class OptionClickListener implements braroza.ultimate.ios8.icons.theme.fragment.afollestad.cardsui.CardClickListener {

	/**
	 * Set once at construction and passed to every apply call.
	 */
	final LauncherCardsFragment owner;

	OptionClickListener(LauncherCardsFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onCardClick(int index) {
		
		// Handles indices 0 to 15, where 0 calls applyActionLauncher and 12 calls applyNova; any
		// other index does nothing. The tests are separate ifs, but the values are distinct, so at
		// most one apply runs per tap.
		if (index == 0)
            LauncherCardsFragment.applyActionLauncher(owner);
        if (index == 1)
        	LauncherCardsFragment.applyAdw(owner);
        if (index == 2)
        	LauncherCardsFragment.applyAdwEx(owner);
        if (index == 3)
        	LauncherCardsFragment.applyApex(owner);
        if (index == 4)
        	LauncherCardsFragment.applyAtom(owner);
        if (index == 5)
        	LauncherCardsFragment.applyAviate(owner);
        if (index == 6)
        	LauncherCardsFragment.applyGo(owner);
        if (index == 7)
        	LauncherCardsFragment.applyInspire(owner);
        if (index == 8)
        	LauncherCardsFragment.applyKk(owner);
        if (index == 9)
        	LauncherCardsFragment.applyLucid(owner);
        if (index == 10)
        	LauncherCardsFragment.applyNext(owner);
        if (index == 11)
        	LauncherCardsFragment.applyNine(owner);
        if (index == 12)
        	LauncherCardsFragment.applyNova(owner);
        if (index == 13)
        	LauncherCardsFragment.applySmart(owner);
        if (index == 14)
        	LauncherCardsFragment.applySolo(owner);
        if (index == 15)
        	LauncherCardsFragment.applyTsf(owner);
	}

}
