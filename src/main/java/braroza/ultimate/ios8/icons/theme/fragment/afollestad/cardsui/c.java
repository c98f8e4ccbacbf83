package braroza.ultimate.ios8.icons.theme.fragment.afollestad.cardsui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.adapter.SilkAdapter;
import braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.views.image.SilkImageView;

/**
 * Shows a_2 cards as rows: icon, then title (in colour a when set), content and status.
 */
public class c extends SilkAdapter {

    protected int a;
    protected final Context c;

    public c(Context context, byte unused) {
        c = context;
    }

    @Override
    public View a(int position, View recycled, braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.b.a_2 item) {
        a_2 card = (a_2) item;
        LinearLayout row = (LinearLayout) recycled;
        if (row == null) {
            int pad = (int) (8 * c.getResources().getDisplayMetrics().density);
            row = new LinearLayout(c);
            row.setPadding(pad, pad, pad, pad);
            row.addView(new SilkImageView(c), new LinearLayout.LayoutParams(6 * pad, 6 * pad));
            LinearLayout texts = new LinearLayout(c);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, 0, 0);
            for (int n = 0; n < 3; n++) texts.addView(new TextView(c));
            row.addView(texts);
        }
        ImageView icon = (ImageView) row.getChildAt(0);
        icon.setVisibility(a(icon, card) ? View.VISIBLE : View.GONE);
        LinearLayout texts = (LinearLayout) row.getChildAt(1);
        TextView title = (TextView) texts.getChildAt(0);
        title.setText(card.a);
        if (a != 0) title.setTextColor(a);
        ((TextView) texts.getChildAt(1)).setText(card.content);
        ((TextView) texts.getChildAt(2)).setText(card.status);
        return row;
    }

    /**
     * Shows the card's icon; false when it has none.
     */
    protected boolean a(ImageView icon, f card) {
        icon.setImageDrawable(((a_2) card).c);
        return ((a_2) card).c != null;
    }

    @Override
    public boolean isEnabled(int position) {
        return ((a_2) getItem(position)).b;
    }
}
