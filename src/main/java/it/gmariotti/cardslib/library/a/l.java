/*
 * Card header with the same inflate, attach and bind flow as k, but using the inner header layout.
 * It also has getters for stored flags, an int and three collaborator objects. The only mutator
 * here, e(), sets b to true, and no method in this class resets it.
 */
package it.gmariotti.cardslib.library.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import braroza.ultimate.ios8.icons.theme.R;

public class l extends it.gmariotti.cardslib.library.a.a.a_2 {

    /**
     * e starts at this -1, which g() returns unless e is reassigned.
     */
    public static int j = -1;

    protected o f;
    protected p g;
    protected n h;

    protected boolean b = false;
    protected boolean c_3 = false;
    protected boolean d = false;
    protected int e = j;
    protected int i = 0;
    protected m k = null;
    protected boolean l = false;

    
  
    public final m a() {
        return k;
    }

    public l(Context context) {
        super(context);

        C = R.layout.card_expanded_inner_header;
    }

      @Override
    public final View a(Context context, ViewGroup parent) {
        View view=super.a(context,parent);
        // A null result from the inherited inflate is returned as is, without attaching or
        // binding.
        if (view!=null) {
            parent.addView(view);
            
            if (C>=0){
                a(view);
            }
        }

        


        return view;
    }




    public void a(View view) {
        if (view != null) {
            TextView title = (TextView) view.findViewById(it.gmariotti.cardslib.library.c.card_header_inner_simple_title);
            if (title != null) title.setText(G);

        }
    }


    public final o b() {
            return f;
    }

    public final p c() {
        return g;
    }

    public final boolean d() {
        return b;
    }

    public final void e() {
        this.b = true;
    }

    public final boolean f() {
        return c_3;
    }

    public final int g() {
        return e;
    }

    public final boolean h(){
        // d counts only when h is set; with h null this returns false whatever d holds.
        return (h==null) ? false : d;
    }

    public final n i() {
        return h;
    }

    public final int j() {
        return i;
    }
}
