// Stand-in for Google Analytics v3's hit map builder (shrunk name): collects the fields of one hit.
package com.google.a.a.a;

import java.util.HashMap;
import java.util.Map;

public class aq {
	private final Map<String, String> fields = new HashMap<String, String>();

	/** A screen-view hit. */
	public static aq b() {
		return new aq().a("&t", "appview");
	}

	/** An event hit with its category, action and label. */
	public static aq a(String category, String action, String label) {
		// Takes no value argument, unlike MapBuilder.createEvent, which also takes a Long value.
		return new aq().a("&t", "event").a("&ec", category).a("&ea", action).a("&el", label);
	}

	public aq a(String key, String value) {
		fields.put(key, value);
		return this;
	}

	/** The hit's fields. */
	public Map<String, String> a() {
		return new HashMap<String, String>(fields);
	}
}
