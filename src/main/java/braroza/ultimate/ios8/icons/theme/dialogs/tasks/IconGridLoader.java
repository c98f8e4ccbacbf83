/*
 * Reads every drawable of the changelogicons typed array on the background thread, then on the
 * main thread installs an adapter that shows each one in an ImageView sized to the grid's column
 * width.
 */
package braroza.ultimate.ios8.icons.theme.dialogs.tasks;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import braroza.ultimate.ios8.icons.theme.R;

import java.util.ArrayList;

/**
 * Loads the changelogicons drawables in the background and shows them in the grid as square
 * cells one column wide. context must be set before execute().
 */
public final class IconGridLoader extends AsyncTask<Void, Void, ArrayList<Drawable>> {
    public Context context;
    private final GridView grid;

    public IconGridLoader(GridView grid) {
        this.grid = grid;
    }

    @Override
    protected final ArrayList<Drawable> doInBackground(Void... params) {
        ArrayList<Drawable> icons = new ArrayList<Drawable>();
        TypedArray ids = context.getResources().obtainTypedArray(R.array.changelogicons);
        for (int i = 0; i < ids.length(); i++) {
            icons.add(ids.getDrawable(i));
        }
        // The typed array is recycled once all drawables are read; the drawables themselves live
        // on in the list.
        ids.recycle();
        return icons;
    }

    @Override
    protected final void onPostExecute(ArrayList<Drawable> icons) {
        // The layout resource id 0 is never inflated because getView below builds its own views.
        grid.setAdapter(new ArrayAdapter<Drawable>(context, 0, icons) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled cell is reused as is; only its size and drawable change.
                ImageView image = convertView == null ? new ImageView(context) : (ImageView) convertView;
                // -1 fills the column's width and the height equals grid.getColumnWidth(), which
                // gives the square cell.
                image.setLayoutParams(new AbsListView.LayoutParams(-1, grid.getColumnWidth()));
                image.setImageDrawable(getItem(position));
                return image;
            }
        });
    }
}
