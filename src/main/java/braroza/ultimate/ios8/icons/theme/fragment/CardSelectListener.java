/*
 * When the card library reports a selection, it passes selectedCard.s() to Integer.valueOf and
 * uses the result as an index into the owning fragment's cardItems, setting that IconRequestItem's
 * selected flag to true.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import braroza.ultimate.ios8.icons.theme.util.IconRequestItem;

final class CardSelectListener implements it.gmariotti.cardslib.library.a.g
{
	final IconRequestCard card;
	CardSelectListener(IconRequestCard card)
	{
		this.card = card;
	}

	@Override
	public final void a(it.gmariotti.cardslib.library.a.a_2 selectedCard)
	{
		((IconRequestItem) card.owner.cardItems.get(Integer.valueOf(selectedCard.s()))).selected = true;
	}
}
