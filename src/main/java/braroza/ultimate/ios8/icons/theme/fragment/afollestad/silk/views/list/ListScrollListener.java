/*
 * Scroll listener that SilkListView installs on itself. It copies each change of scroll state into
 * both the list and its SilkAdapter, and calls notifyDataSetChanged on the adapter when the list
 * comes to rest. When an OnSilkScrollListener is set, onScroll tests whether the list sits at its
 * top or bottom edge.
 */
package braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.views.list;

import android.widget.AbsListView;

import braroza.ultimate.ios8.icons.theme.fragment.afollestad.silk.adapter.SilkAdapter;

/**
 * The OnScrollListener for {@link SilkListView}. Passes the scroll state to the list's adapter and refreshes the
 * adapter once scrolling stops.
 */
final class ListScrollListener implements AbsListView.OnScrollListener {
    final SilkListView listView;

    ListScrollListener(SilkListView listView) {
        this.listView = listView;
    }

    @Override
    public final void onScrollStateChanged(AbsListView listView, int scrollState) {
        // Repeated reports of the same state are ignored, so the adapter is refreshed once per
        // stop rather than on every report.
        if (this.listView.scrollState != scrollState) {
            this.listView.scrollState = scrollState;
            // An adapter has to be set before scrolling, and it is always a SilkAdapter because
            // SilkListView's setAdapter accepts no other type.
            SilkAdapter adapter = (SilkAdapter) this.listView.getAdapter();
            adapter.scrollState = scrollState;
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
                adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVis, int visItemCount, int totalItemCount) {
        if (listView.silkScrollListener != null) {
            // Only lists longer than the visible area count. For example, with 20 items and 8
            // visible, the top edge is firstVis 0 and the bottom edge is firstVis 12.
            if (visItemCount < totalItemCount) {
                if (firstVis == 0) {
                    OnSilkScrollListener listener = listView.silkScrollListener;
                } else if (firstVis == totalItemCount - visItemCount) {
                    OnSilkScrollListener listener = listView.silkScrollListener;
                }
            }
        }
    }
}
