/*
 * Represents one launcher app in the icon request list. It extends the card library's base card
 * with the fragment_icon_request_inner_content layout and adds a header whose image comes from
 * IconCardImageProvider. It also attaches select and unselect listeners that flip flags in the
 * owner fragment's cardItems. The fragment fills label, packageName and className after
 * construction, and a(ViewGroup, View) copies them into three TextViews, skipping any view the
 * layout lacks.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import braroza.ultimate.ios8.icons.theme.R;

public final class IconRequestCard extends it.gmariotti.cardslib.library.a.a_2
{
	protected TextView titleView;
	protected String label;

	protected TextView secondaryTitleView;
	protected String packageName;

	protected TextView classTitleView;
	protected String className;

	final IconRequestFragment owner;

	public IconRequestCard(IconRequestFragment owner, Context context)
	{
		super(context, R.layout.fragment_icon_request_inner_content);

		this.owner = owner;

		buildCard();
	}

	/**
	 * Runs in the constructor and again from IconRequestFragment once label, packageName and
	 * className are set, so a new header and a new pair of listeners are created on each call.
	 */
	final void buildCard()
	{
		//Add the app icon to the card
		it.gmariotti.cardslib.library.a.q header = new it.gmariotti.cardslib.library.a.q(B);
		header.a(new IconCardImageProvider(this));
		a(header);

		k = true;

		//Set a listener that marks the request item as not selected
		a(new CardUnselectListener(this));

		//Set a listener that marks the request item as selected
		a(new CardSelectListener(this));
	}

	@Override
	public final void a(ViewGroup parent, View view)
	{

		//Retrieve elements
		titleView = (TextView) parent.findViewById(R.id.icon_request_main_inner_title);
		secondaryTitleView = (TextView) parent.findViewById(R.id.icon_request_main_inner_secondaryTitle);
		classTitleView = (TextView) parent.findViewById(R.id.icon_request_main_inner_classTitle);

		if (titleView != null)
		{
			titleView.setText(label);
		}

		if (secondaryTitleView != null)
		{
			secondaryTitleView.setText(packageName);
		}

		if (classTitleView != null)
		{
			classTitleView.setText(className);
		}
	}

}
