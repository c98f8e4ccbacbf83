/*
 * Builds a list of the dock drawables named in the dock_pack string array, resolving them once in
 * the constructor and showing each one as an ImageView background.
 */
package braroza.ultimate.ios8.icons.theme.docks;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import braroza.ultimate.ios8.icons.theme.R;

import java.util.ArrayList;

final class DockAdapter extends BaseAdapter {
	final Docks dock;
	private ArrayList resIds;

	public DockAdapter(Docks docks)
	{
		super();
		resIds = new ArrayList();
		dock = docks;
		// The list is filled only here, from the activity's resources and package name, and is not
		// refreshed afterwards.
		loadIcons(dock.getResources(), dock.getApplication().getPackageName());
	}

	public int getCount() {
		return resIds.size();
	}

	public Object getItem(int position)
	{
		return resIds.get(position);
	}

	public long getItemId(int position)
	{
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		View imageView = convertView;
		if (convertView == null)
		{
			// A recycled view is reused as is; only new views get full-width, content-height list
			// layout params.
			imageView = new ImageView(dock);
			imageView.setLayoutParams(new
					AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}

		imageView.setBackgroundResource(((Integer)resIds.get(position)).intValue());
		return imageView;
	}

	private void loadIcons(Resources resources, String packageName)
	{
		for (String name: resources.getStringArray(R.array.dock_pack))
		{
			// A name with no matching drawable resolves to 0 and is skipped, so getCount can be
			// smaller than the array length.
			if (resources.getIdentifier(name, "drawable", packageName) == 0)
				continue;
			int resId = resources.getIdentifier(name, "drawable", packageName);
			if (resId != 0)
			{
				resIds.add(Integer.valueOf(resId));
			}
		}
	}
}
