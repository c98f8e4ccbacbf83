// Stand-in for android-async-http (shrunk): the asynchronous HTTP client, over Apache httpclient 4.5.
package com.b.a.a;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

public class a_2 {
	// pooled, so requests may run at the same time
	public final DefaultHttpClient a = new DefaultHttpClient(new PoolingClientConnectionManager());
	public final HttpContext b = new BasicHttpContext();
	public final ExecutorService c = Executors.newCachedThreadPool();
	// the requests sent for each context
	public final Map<Context, List> d = new WeakHashMap<Context, List>();

	// The URL to request: spaces encoded.
	public static String a(String url) {
		return url.replace(" ", "%20");
	}
}
