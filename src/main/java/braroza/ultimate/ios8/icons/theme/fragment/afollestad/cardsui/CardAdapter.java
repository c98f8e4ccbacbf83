/*
 * Builds each card row in code: a horizontal layout whose first child is the icon view and whose
 * second is a vertical layout of three text views. New rows are made only when no recycled row is
 * given, and every call then refills all children by index, so that child order is a contract
 * between both halves of getRowView.
 */
package braroza.ultimate.ios8.icons.theme.fragment.afollestad.cardsui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.adapter.SilkAdapter;
import braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.adapter.SilkItem;
import braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.views.image.SilkImageView;

/**
 * Shows cards as rows: icon, then title (in the accent colour when set), content and status.
 */
public class CardAdapter extends SilkAdapter {

    /**
     * 0 means no accent; the title then keeps whatever colour it already has.
     */
    protected int accentColor;
    protected final Context context;

    public CardAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getRowView(int position, View recycled, SilkItem item) {
        Card card = (Card) item;
        LinearLayout row = (LinearLayout) recycled;
        if (row == null) {
            // 8 dp in pixels; at density 2 this is 16, making the icon a 96 pixel square, or 48
            // dp.
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            row = new LinearLayout(context);
            row.setPadding(pad, pad, pad, pad);
            row.addView(new SilkImageView(context), new LinearLayout.LayoutParams(6 * pad, 6 * pad));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, 0, 0);
            for (int n = 0; n < 3; n++) texts.addView(new TextView(context));
            row.addView(texts);
        }
        ImageView icon = (ImageView) row.getChildAt(0);
        icon.setVisibility(showIcon(icon, card) ? View.VISIBLE : View.GONE);
        LinearLayout texts = (LinearLayout) row.getChildAt(1);
        TextView title = (TextView) texts.getChildAt(0);
        title.setText(card.title);
        if (accentColor != 0) title.setTextColor(accentColor);
        ((TextView) texts.getChildAt(1)).setText(card.content);
        ((TextView) texts.getChildAt(2)).setText(card.status);
        return row;
    }

    /**
     * Shows the card's icon; false when it has none.
     */
    protected boolean showIcon(ImageView icon, CardBase card) {
        // A null icon is still set so a recycled row does not keep the previous card's image.
        icon.setImageDrawable(((Card) card).icon);
        return ((Card) card).icon != null;
    }

    @Override
    public boolean isEnabled(int position) {
        // A card with clickable false reports disabled, and ListView skips disabled rows for
        // clicks and selection.
        return ((Card) getItem(position)).clickable;
    }
}
