/*
 * Card area that inflates its layout through the inherited a(Context, ViewGroup), attaches the
 * result to the parent, and fills the simple title text view with G.
 */
package it.gmariotti.cardslib.library.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import braroza.ultimate.ios8.icons.theme.R;

public class k extends it.gmariotti.cardslib.library.a.a.a_2 {

    public k(Context context) {
        super(context);

        C = R.layout.card_expanded_expanded_area;
    }
    
    @Override
    public final View a(Context context, ViewGroup parent) {
        View view=super.a(context,parent);
        if (view!=null) {
            parent.addView(view);
            
            // Binds the title only when the layout id in C is set; a negative C skips binding.
            if (C>=0){
            	a(view);
            }
        }

        
        return view;
    }

    public void a(View view) {
        if (view != null) {
            TextView title = (TextView) view.findViewById(it.gmariotti.cardslib.library.c.card_expand_inner_simple_title);
            if (title != null) title.setText(G);
        }
    }
}
