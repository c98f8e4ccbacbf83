/*
 * When the card library reports an unselect, it passes unselectedCard.s() to Integer.valueOf and
 * uses the result as an index into the owning fragment's cardItems, setting that IconRequestItem's
 * selected flag to false.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import braroza.ultimate.ios8.icons.theme.util.IconRequestItem;

final class CardUnselectListener implements it.gmariotti.cardslib.library.a.f
{
	final IconRequestCard card;

	CardUnselectListener(IconRequestCard card)
	{
		this.card = card;
	}

	@Override
	public final void a(it.gmariotti.cardslib.library.a.a_2 unselectedCard)
	{
		((IconRequestItem) card.owner.cardItems.get(Integer.valueOf(unselectedCard.s()))).selected = false;
	}
}
