package braroza.ultimate.ios8.icons.theme.fragment;

final class OptionClickListener implements braroza.ultimate.ios8.icons.theme.fragment.afollestad.cardsui.i {

	final LauncherCardsFragment owner;

	OptionClickListener(LauncherCardsFragment owner) {
		this.owner = owner;
	}

	@Override
	public void a(int index) {
		
		// Indexes 0 to 15 each call their own matching method on the owner; any other index does
		// nothing. The tests exclude one another, so one call runs at most.
		if (index == 0)
            LauncherCardsFragment.access$000(owner);
        if (index == 1)
        	LauncherCardsFragment.access$100(owner);
        if (index == 2)
        	LauncherCardsFragment.access$200(owner);
        if (index == 3)
        	LauncherCardsFragment.access$300(owner);
        if (index == 4)
        	LauncherCardsFragment.access$400(owner);
        if (index == 5)
        	LauncherCardsFragment.access$500(owner);
        if (index == 6)
        	LauncherCardsFragment.access$600(owner);
        if (index == 7)
        	LauncherCardsFragment.access$700(owner);
        if (index == 8)
        	LauncherCardsFragment.access$800(owner);
        if (index == 9)
        	LauncherCardsFragment.access$900(owner);
        if (index == 10)
        	LauncherCardsFragment.access$1000(owner);
        if (index == 11)
        	LauncherCardsFragment.access$1100(owner);
        if (index == 12)
        	LauncherCardsFragment.access$1200(owner);
        if (index == 13)
        	LauncherCardsFragment.access$1300(owner);
        if (index == 14)
        	LauncherCardsFragment.access$1400(owner);
        if (index == 15)
        	LauncherCardsFragment.access$1500(owner);
	}

}
