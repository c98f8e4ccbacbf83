/*
 * Lists rows with two lines of text, taking row n's top line from firstLines[n] and its bottom
 * line from secondLines[n].
 */
package braroza.ultimate.ios8.icons.theme.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import braroza.ultimate.ios8.icons.theme.R;

public final class TwoLineAdapter extends ArrayAdapter {
	  private final Context context;
	  private final String[] firstLines;
	  private final String[] secondLines;

	  public TwoLineAdapter(Context context, String[] firstLines, String[] secondLines) {
	    // The superclass gets firstLines, so its length sets the row count; secondLines must be at
	    // least as long or getView throws ArrayIndexOutOfBoundsException.
	    super(context, R.layout.fragment_settings_list_item, firstLines);
	    this.context = context;
	    this.firstLines = firstLines;
	    this.secondLines = secondLines;
	  }
	  
	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) {
	    LayoutInflater inflater = (LayoutInflater) context
	        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    // A new row is inflated on every call and convertView is never reused; the layout must
	    // hold TextViews with ids firstLine and secondLine, or the setText calls throw
	    // NullPointerException.
	    View rowView = inflater.inflate(R.layout.fragment_settings_list_item, parent, false);
	    if( rowView != null)
	    {
		    TextView firstLineTextField = (TextView) rowView.findViewById(R.id.firstLine);
		    TextView secondLineTextField = (TextView) rowView.findViewById(R.id.secondLine);
		    firstLineTextField.setText(firstLines[position]);
		    secondLineTextField.setText(secondLines[position]);
	    }
	    return rowView;
	  }
	}
