/*
 * Wraps an item-click listener around a CardClickListener, passing only the clicked position on.
 */
package braroza.ultimate.ios8.icons.theme.fragment.afollestad.cardsui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.views.list.SilkListView;

/**
 * A list of cards that reports tapped cards by position.
 */
public class CardListView extends SilkListView {

    public CardListView(Context context) {
        super(context);
    }

    public CardListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setOnCardClickListener(final CardClickListener listener) {
        // Each call replaces the list's previous item-click listener, so only the latest
        // CardClickListener is told.
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Disabled rows, such as CardAdapter cards that are not clickable, never reach
                // here.
                listener.onCardClick(position);
            }
        });
    }
}
