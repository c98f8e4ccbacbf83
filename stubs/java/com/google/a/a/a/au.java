// Stand-in for Google Analytics v3's tracker (shrunk name): keeps the hits it is sent; no network.
package com.google.a.a.a;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class au {
	public final List<Map<String, String>> hits = new ArrayList<Map<String, String>>();

	/** Sends one hit. */
	public void a(Map<String, String> hit) {
		hits.add(hit);
	}
}
