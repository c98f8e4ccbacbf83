/*
 * Opens left drawer entry 6 and checks the help screen: a container of alternating cards and step
 * texts, fifteen titles in a fixed order, and one card whose header click shows and then hides its
 * steps.
 */
package braroza.ultimate.ios8.icons.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import braroza.ultimate.ios8.icons.theme.fragment.HelpFragment;

import it.gmariotti.cardslib.library.view.CardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

	@Test
	public void fifteenLauncherCardsWhoseHeadersOpenAndCloseTheSteps() {
		MainActivity activity = Host.startLicensed();
		Host.tap(activity.leftDrawerList, 6);
		HelpFragment help = (HelpFragment) Host.shown(activity);
		// The fragment's first child holds the cards at even indices, each followed by its text
		// view.
		ViewGroup cards = (ViewGroup) ((ViewGroup) help.getView()).getChildAt(0);

		StringBuilder titles = new StringBuilder();
		// For fifteen cards, i runs 0, 2, …, 28.
		for (int i = 0; i < cards.getChildCount(); i += 2) {
			CardView card = (CardView) cards.getChildAt(i);
			String title = ((TextView) card.findViewById(R.id.card_header_inner_simple_title)).getText().toString();
			titles.append(i == 0 ? "" : ", ").append(title);
			assertTrue(((TextView) cards.getChildAt(i + 1)).getText().toString().startsWith(title + ":"));
			// The card's second child wraps its image, which must have a drawable.
			assertNotNull(((ImageView) ((ViewGroup) card.getChildAt(1)).getChildAt(0)).getDrawable());
			// isShown also needs every ancestor to be visible, so this proves the steps start
			// collapsed.
			assertFalse(card.findViewById(R.id.expand_text1).isShown());
		}
		assertEquals("Action Launcher, ADW Launcher, Apex Launcher, Atom Launcher, Aviate, GO Launcher, "
				+ "Inspire Launcher, KK Launcher, Lucid Launcher, Next Launcher, Nine Launcher, Nova Launcher, "
				+ "Smart Launcher, Solo Launcher, TSF Shell", titles.toString());

		CardView nova = (CardView) activity.findViewById(R.id.header_expand_custom_area_nova);
		View header = nova.getChildAt(0);
		// The first header click expands expand_text9, and the second collapses it again.
		header.performClick();
		TextView icons = (TextView) nova.findViewById(R.id.expand_text9);
		assertTrue(icons.isShown());
		assertEquals(activity.getString(R.string.usenova_icons), icons.getText().toString());
		header.performClick();
		assertFalse(icons.isShown());
	}
}
