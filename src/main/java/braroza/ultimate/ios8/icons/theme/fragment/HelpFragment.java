/*
 * Builds a help screen of fifteen cards, one per launcher key. onCreateView inflates
 * card_expanded_main and keeps its card_scrollview, c() logs the screen name, and c(Bundle) then
 * runs one block per key in a fixed order, from "action" to "tsf". Each block sets themeName,
 * builds an a_2 holding a ThemeCard, a q thumbnail and a LauncherInfoCard, all keyed by that name,
 * fills the key's description TextView from its about string and hands the card to the key's
 * CardView.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import braroza.ultimate.ios8.icons.theme.ThemeApp;
import braroza.ultimate.ios8.icons.theme.fragment.adapter.card.LauncherInfoCard;
import braroza.ultimate.ios8.icons.theme.fragment.adapter.card.ThemeCard;

import com.google.a.a.a.aq;

import it.gmariotti.cardslib.library.a.a_2;
import it.gmariotti.cardslib.library.a.q;
import it.gmariotti.cardslib.library.view.CardView;

public final class HelpFragment extends Fragment {

	/**
	 * Rewritten by every block in c(Bundle) and read when that block's ThemeCard and
	 * LauncherInfoCard are built, so after c(Bundle) it holds "tsf", the last key.
	 */
	public String themeName;

	/**
	 * Set only in onCreateView, and only when inflation returned a view; otherwise it stays null.
	 */
	protected ScrollView scrollView;

	//Screen string
	public final String 	screenName = "HelpFrag";

	@Override
	public final void c() {
		// The "&cd" value is screenName, so each call logs "HelpFrag".
		super.c();

		// Send screen view to analytics.
		ThemeApp.getTracker().a(aq.b()
				.a("&cd", screenName)
				.a());
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is inflated with attachToRoot false, leaving the caller to add it to container.
		View v = inflater.inflate(braroza.ultimate.ios8.icons.theme.R.layout.card_expanded_main, container, false);
		if (v != null) {
			scrollView = (ScrollView) v.findViewById(braroza.ultimate.ios8.icons.theme.R.id.card_scrollview);
		}
		return v;
	}

	@Override
	public final void c(Bundle savedInstanceState) {
		// Precondition: all fifteen description ids and all fifteen card-area ids must be found by
		// C.findViewById. A missing one returns null, the next setText or setCard throws
		// NullPointerException, and the blocks after it are never built. getString also needs the
		// fragment attached.
		super.c(savedInstanceState);

		// ACTION
		a_2 card;
		// Assign the key first: ThemeCard and LauncherInfoCard receive whatever themeName holds
		// when they are built, so a block without its own assignment would reuse the previous key.
		this.themeName = "action";

		// Each block creates its own a_2, so no two CardViews are given the same card.
		card = new a_2(C.getApplicationContext());

		ThemeCard themeCard = new ThemeCard(C.getApplicationContext(),themeName);
		// e() runs on every ThemeCard before card.a adds it; new blocks should keep that order.
		themeCard.e();
		card.a(themeCard);

		q cardThumb = new q(C.getApplicationContext(), (byte) 0);
		// Thumbnail drawables follow no single pattern: key plus _launcher here and for apex, go,
		// lucid and others; the bare key for atom, aviate and inspire; neither for adwex,
		// kk_launcher, nine_launcher and tsf_shell. Copy each id from the resources.
		cardThumb.a(braroza.ultimate.ios8.icons.theme.R.drawable.action_launcher);
		// card.a is called with three different argument types; Java picks the overload from each
		// argument's declared type, so each new part must be declared with its own class.
		card.a(cardThumb);

		// Looked up through C rather than through the view returned by onCreateView, as are all
		// the card areas below.
		TextView actionDescription = (TextView) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.launcherdescriptionaction);
		// The text goes straight into the layout's TextView and is not stored in the card; its
		// string id is "about" plus a suffix, here aboutaction.
		actionDescription.setText(getString(braroza.ultimate.ios8.icons.theme.R.string.aboutaction));

		// Added last, after the thumbnail, with the same key "action" as the ThemeCard.
		card.a(new LauncherInfoCard(C.getApplicationContext(),themeName));

		CardView cardView2 = (CardView) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.header_expand_custom_area_action);
		// Every block ends with setCard on the CardView whose id ends in the block's suffix, here
		// header_expand_custom_area_action.
		cardView2.setCard(card);

		// ADW
		this.themeName = "adw";

		// Second block, key "adw": the same sequence as the first, changing only the key and the
		// four resource ids.
		card = new a_2(C.getApplicationContext());

		ThemeCard theme = new ThemeCard(C.getApplicationContext(), themeName);
		theme.e();
		card.a(theme);

		q CardThumb = new q(C.getApplicationContext(), (byte) 0);
		CardThumb.a(braroza.ultimate.ios8.icons.theme.R.drawable.adwex);
		card.a(CardThumb);

		TextView adwDescription = (TextView) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.launcherdescriptionadw);
		adwDescription.setText(getString(braroza.ultimate.ios8.icons.theme.R.string.aboutadw));

		card.a(new LauncherInfoCard(C.getApplicationContext(), themeName));
		CardView cardView = (CardView) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.header_expand_custom_area_adw);
		cardView.setCard(card);

		// APEX
		this.themeName = "apex";

		card = new a_2(C.getApplicationContext());

		ThemeCard themeCard4 = new ThemeCard(C.getApplicationContext(), themeName);
		themeCard4.e();
		card.a(themeCard4);

		q cardThumb6 = new q(C.getApplicationContext(), (byte) 0);
		cardThumb6.a(braroza.ultimate.ios8.icons.theme.R.drawable.apex_launcher);
		card.a(cardThumb6);

		TextView apexDescription = (TextView) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.launcherdescriptionapex);
		apexDescription.setText(getString(braroza.ultimate.ios8.icons.theme.R.string.aboutapex));

		card.a(new LauncherInfoCard(C.getApplicationContext(), themeName));

		CardView cardView8 = (CardView) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.header_expand_custom_area_apex);
		cardView8.setCard(card);

		// ATOM
		this.themeName = "atom";

		card = new a_2(C.getApplicationContext());

		ThemeCard themeCard5 = new ThemeCard(C.getApplicationContext(), themeName);
		themeCard5.e();
		card.a(themeCard5);

		// From here on q is built with the one-argument constructor; the first three blocks use
		// the form that also takes a byte.
		q cardThumb7 = new q(C.getApplicationContext());
		cardThumb7.a(braroza.ultimate.ios8.icons.theme.R.drawable.atom);
		card.a(cardThumb7);

		TextView atomDescription = (TextView) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.launcherdescriptionatom);
		atomDescription.setText(getString(braroza.ultimate.ios8.icons.theme.R.string.aboutatom));

		card.a(new LauncherInfoCard(C.getApplicationContext(), themeName));

		CardView cardView9 = (CardView) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.header_expand_custom_area_atom);
		cardView9.setCard(card);

		// AVIATE
		this.themeName = "aviate";

		// Fifth block, key "aviate": its description id, about string and card-area suffix all
		// equal the key.
		card = new a_2(C.getApplicationContext());

		ThemeCard themeCard6 = new ThemeCard(C.getApplicationContext(), themeName);
		themeCard6.e();
		card.a(themeCard6);

		q cardThumb8 = new q(C.getApplicationContext());
		cardThumb8.a(braroza.ultimate.ios8.icons.theme.R.drawable.aviate);
		card.a(cardThumb8);

		TextView aviateDescription = (TextView) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.launcherdescriptionaviate);
		aviateDescription.setText(getString(braroza.ultimate.ios8.icons.theme.R.string.aboutaviate));

		card.a(new LauncherInfoCard(C.getApplicationContext(), themeName));

		CardView cardView10 = (CardView) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.header_expand_custom_area_aviate);
		cardView10.setCard(card);

		// GO

		this.themeName = "go";

		card = new a_2(C.getApplicationContext());

		ThemeCard themeCard7 = new ThemeCard(C.getApplicationContext(), themeName);
		themeCard7.e();
		card.a(themeCard7);

		q cardthumb9 = new q(C.getApplicationContext());
		cardthumb9.a(braroza.ultimate.ios8.icons.theme.R.drawable.go_launcher);
		card.a(cardthumb9);

		TextView goDescription = (TextView) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.launcherdescriptiongo);
		goDescription.setText(getString(braroza.ultimate.ios8.icons.theme.R.string.aboutgo));

		card.a(new LauncherInfoCard(C.getApplicationContext(), themeName));

		CardView cardView11 = (CardView) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.header_expand_custom_area_go);
		cardView11.setCard(card);

		// Inspire

		this.themeName = "inspire";

		// Key "inspire" uses the bare key for its drawable, as "atom" and "aviate" do.
		card = new a_2(C.getApplicationContext());

		ThemeCard themeCard8 = new ThemeCard(C.getApplicationContext(), themeName);
		themeCard8.e();
		card.a(themeCard8);

		q cardthumb10 = new q(C.getApplicationContext());
		cardthumb10.a(braroza.ultimate.ios8.icons.theme.R.drawable.inspire);
		card.a(cardthumb10);

		TextView inspireDescription = (TextView) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.launcherdescriptioninspire);
		inspireDescription.setText(getString(braroza.ultimate.ios8.icons.theme.R.string.aboutinspire));

		card.a(new LauncherInfoCard(C.getApplicationContext(), themeName));

		CardView cardView12 = (CardView) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.header_expand_custom_area_inspire);
		cardView12.setCard(card);

		// KKLauncher

		this.themeName = "kklauncher";

		// Key "kklauncher" keeps its full form in every id, but its drawable is kk_launcher.
		card = new a_2(C.getApplicationContext());

		ThemeCard themeCard9 = new ThemeCard(C.getApplicationContext(), themeName);
		themeCard9.e();
		card.a(themeCard9);

		q cardthumb11 = new q(C.getApplicationContext());
		cardthumb11.a(braroza.ultimate.ios8.icons.theme.R.drawable.kk_launcher);
		card.a(cardthumb11);

		TextView kklauncherDescription = (TextView) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.launcherdescriptionkklauncher);
		kklauncherDescription.setText(getString(braroza.ultimate.ios8.icons.theme.R.string.aboutkklauncher));

		card.a(new LauncherInfoCard(C.getApplicationContext(), themeName));

		CardView cardView13 = (CardView) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.header_expand_custom_area_kklauncher);
		cardView13.setCard(card);

		// Lucid

		this.themeName = "lucid";

		// From "lucid" on, the only block whose ids differ from its key is "ninelauncher".
		card = new a_2(C.getApplicationContext());

		ThemeCard themeCard10 = new ThemeCard(C.getApplicationContext(), themeName);
		themeCard10.e();
		card.a(themeCard10);

		q cardthumb12 = new q(C.getApplicationContext());
		cardthumb12.a(braroza.ultimate.ios8.icons.theme.R.drawable.lucid_launcher);
		card.a(cardthumb12);

		TextView lucidDescription = (TextView) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.launcherdescriptionlucid);
		lucidDescription.setText(getString(braroza.ultimate.ios8.icons.theme.R.string.aboutlucid));

		card.a(new LauncherInfoCard(C.getApplicationContext(), themeName));

		CardView cardView14 = (CardView) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.header_expand_custom_area_lucid);
		cardView14.setCard(card);

		// Next

		this.themeName = "next";

		card = new a_2(C.getApplicationContext());

		ThemeCard themeCard11 = new ThemeCard(C.getApplicationContext(), themeName);
		themeCard11.e();
		card.a(themeCard11);

		q cardthumb13= new q(C.getApplicationContext());
		cardthumb13.a(braroza.ultimate.ios8.icons.theme.R.drawable.next_launcher);
		card.a(cardthumb13);

		TextView nextDescription = (TextView) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.launcherdescriptionnext);
		nextDescription.setText(getString(braroza.ultimate.ios8.icons.theme.R.string.aboutnext));

		card.a(new LauncherInfoCard(C.getApplicationContext(), themeName));

		CardView cardView15 = (CardView) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.header_expand_custom_area_next);
		cardView15.setCard(card);

		// Nine Launcher

		this.themeName = "ninelauncher";

		// Key "ninelauncher" differs from its id suffix "nine" (launcherdescriptionnine,
		// aboutnine, header_expand_custom_area_nine), so ids cannot be built from themeName.
		card = new a_2(C.getApplicationContext());

		ThemeCard themeCard12 = new ThemeCard(C.getApplicationContext(), themeName);
		themeCard12.e();
		card.a(themeCard12);

		q cardthumb14= new q(C.getApplicationContext());
		cardthumb14.a(braroza.ultimate.ios8.icons.theme.R.drawable.nine_launcher);
		card.a(cardthumb14);

		TextView nineDescription = (TextView) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.launcherdescriptionnine);
		nineDescription.setText(getString(braroza.ultimate.ios8.icons.theme.R.string.aboutnine));

		card.a(new LauncherInfoCard(C.getApplicationContext(), themeName));

		CardView cardView16 = (CardView) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.header_expand_custom_area_nine);
		cardView16.setCard(card);

		// Nova

		this.themeName = "nova";

		card = new a_2(C.getApplicationContext());

		ThemeCard themeCard13 = new ThemeCard(C.getApplicationContext(), themeName);
		themeCard13.e();
		card.a(themeCard13);

		q cardthumb15= new q(C.getApplicationContext());
		cardthumb15.a(braroza.ultimate.ios8.icons.theme.R.drawable.nova_launcher);
		card.a(cardthumb15);

		TextView novaDescription = (TextView) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.launcherdescriptionnova);
		novaDescription.setText(getString(braroza.ultimate.ios8.icons.theme.R.string.aboutnova));

		card.a(new LauncherInfoCard(C.getApplicationContext(), themeName));

		CardView cardView17 = (CardView) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.header_expand_custom_area_nova);
		cardView17.setCard(card);

		// Smart Launcher

		this.themeName = "smart";

		card = new a_2(C.getApplicationContext());

		ThemeCard themeCard14 = new ThemeCard(C.getApplicationContext(), themeName);
		themeCard14.e();
		card.a(themeCard14);

		q cardthumb16= new q(C.getApplicationContext());
		cardthumb16.a(braroza.ultimate.ios8.icons.theme.R.drawable.smart_launcher);
		card.a(cardthumb16);

		TextView smartDescription = (TextView) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.launcherdescriptionsmart);
		smartDescription.setText(getString(braroza.ultimate.ios8.icons.theme.R.string.aboutsmart));

		card.a(new LauncherInfoCard(C.getApplicationContext(), themeName));

		CardView cardView18 = (CardView) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.header_expand_custom_area_smart);
		cardView18.setCard(card);

		// Solo

		this.themeName = "solo";

		card = new a_2(C.getApplicationContext());

		ThemeCard themeCard15 = new ThemeCard(C.getApplicationContext(), themeName);
		themeCard15.e();
		card.a(themeCard15);

		q cardthumb17= new q(C.getApplicationContext());
		cardthumb17.a(braroza.ultimate.ios8.icons.theme.R.drawable.solo_launcher);
		card.a(cardthumb17);

		TextView soloDescription = (TextView) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.launcherdescriptionsolo);
		soloDescription.setText(getString(braroza.ultimate.ios8.icons.theme.R.string.aboutsolo));

		card.a(new LauncherInfoCard(C.getApplicationContext(), themeName));

		CardView cardView19 = (CardView) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.header_expand_custom_area_solo);
		cardView19.setCard(card);

		// TSF Shell

		this.themeName = "tsf";

		// Last block, key "tsf"; its thumbnail is the only one ending in _shell.
		card = new a_2(C.getApplicationContext());

		ThemeCard themeCard16 = new ThemeCard(C.getApplicationContext(), themeName);
		themeCard16.e();
		card.a(themeCard16);

		q cardthumb18= new q(C.getApplicationContext());
		cardthumb18.a(braroza.ultimate.ios8.icons.theme.R.drawable.tsf_shell);
		card.a(cardthumb18);

		TextView tsfDescription = (TextView) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.launcherdescriptiontsf);
		tsfDescription.setText(getString(braroza.ultimate.ios8.icons.theme.R.string.abouttsf));

		card.a(new LauncherInfoCard(C.getApplicationContext(), themeName));

		CardView cardView20 = (CardView) C.findViewById(braroza.ultimate.ios8.icons.theme.R.id.header_expand_custom_area_tsf);
		// Adding a launcher means copying a whole block with a new key and four resource ids
		// (drawable, description TextView, about string, card area), each of which must exist in
		// the resources and in the layout.
		cardView20.setCard(card);
	}
}
