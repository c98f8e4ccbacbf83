/*
 * ListView that only takes SilkAdapter adapters and installs a ListScrollListener in every
 * constructor. It holds the scroll state and the OnSilkScrollListener that ListScrollListener
 * reads and updates.
 */
package braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.views.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

import braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.adapter.SilkAdapter;

/**
 * Extends ListView to only accept a SilkAdapter
 */
public class SilkListView extends ListView {

    public SilkListView(Context context) {
        super(context);
        initScrollListener();
    }

    public SilkListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScrollListener();
    }

    public SilkListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initScrollListener();
    }

    /**
     * Last scroll state seen by ListScrollListener; it starts at 0, which equals
     * SCROLL_STATE_IDLE.
     */
    int scrollState;
    OnSilkScrollListener silkScrollListener;

    private void initScrollListener() {
        // Scroll state tracking and the adapter refresh after scrolling both depend on this
        // listener staying installed on the list.
        super.setOnScrollListener(new ListScrollListener(this));
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Any other adapter type, including null, throws here, because ListScrollListener casts
        // the adapter to SilkAdapter.
        if (!(adapter instanceof SilkAdapter))
            throw new RuntimeException("The SilkListView only accepts SilkAdapters.");
        // The cast selects the SilkAdapter overload, which passes the adapter on to ListView.
        setAdapter((SilkAdapter) adapter);
    }

    /**
     * Sets the adapter for the SilkListView.
     */
    public void setAdapter(SilkAdapter adapter) {
        super.setAdapter(adapter);
    }

    /**
     * Sets an OnScrollListener using SilkListView methods.
     *
     * @param listener The OnSilkScrollListener to set.
     */
    public void setOnSilkScrollListener(OnSilkScrollListener listener) {
        this.silkScrollListener = listener;
    }


}
