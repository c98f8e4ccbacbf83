package braroza.ultimate.ios8.icons.theme.util;

import android.content.Context;

import braroza.ultimate.ios8.icons.theme.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Class for loading and parsing the appfilter.xml file
 * 
 */
public final class AppFilter {
	
	/**
	 * The iconpack main app component list name
	 * the "componentName" of the target app
	 */
	public static ArrayList componentList = new ArrayList();

	/**
	 * Load and parse the appfilter.xml file
	 */
	public static void loadAppFilter(Context context) {
		
		// Each call appends to componentList without clearing it, so a second call adds every
		// entry again. An IO or parse error stops reading but keeps the entries added so far.
		InputStream in = context.getResources().openRawResource(R.raw.appfilter);
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput(in, null);
			int eventType = xpp.getEventType();

			while (eventType != XmlPullParser.END_DOCUMENT) {
				String name = null;
				// name is null for text and document events; only END_TAG uses it.
				name = xpp.getName();
				switch (eventType) {
				case XmlPullParser.END_TAG:
					if (name.equals("item")) {
						try {
							String packageName = "";
							String className = "";

							String contents = xpp.getAttributeValue(null,
									"component");
							String[] parts;
							String part;

							// Drops the last character after "/" and the first 14 characters
							// before it, then joins the two parts as "package/class". A component
							// with no "/" is skipped by the catch below.
							parts = contents.split("/");
							part = parts[1];
							className = part.substring(0, part.length() - 1);
							parts = contents.split("/");
							part = parts[0];

							packageName = part.substring(14, part.length());

							// Add the app to our main app component list
							componentList.add(packageName + "/" + className);

						} catch (ArrayIndexOutOfBoundsException e) {
						}
					}
					break;
				}
				eventType = xpp.next();
			}

		} catch (IOException e) {
		} catch (XmlPullParserException e) {
		} finally {
			try {
				in.close();
			} catch (IOException e) {
			}
		}

	}

	/**
	 * Method for getting the "componentList".
	 * 
	 * @return {@link ArrayList} componentList
	 */
	public static ArrayList getComponentList() {
		return componentList;
	}
}
