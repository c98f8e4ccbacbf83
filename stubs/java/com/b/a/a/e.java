// Stand-in for android-async-http (shrunk): runs one request and hands the answer to its handler.
package com.b.a.a;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

public class e implements Runnable {
	private final DefaultHttpClient a;
	private final HttpContext b;
	private final HttpUriRequest c;
	private final f d;

	public e(DefaultHttpClient client, HttpContext context, HttpUriRequest request, f handler) {
		a = client;
		b = context;
		c = request;
		d = handler;
	}

	public void run() {
		try {
			// Makes one attempt only, unlike the library, which retries failed requests through
			// its retry handler.
			HttpResponse response = a.execute(c, b);
			int status = response.getStatusLine().getStatusCode();
			String body = response.getEntity() == null ? null : EntityUtils.toString(response.getEntity(), "UTF-8");
			if (status >= 300)
				d.b(0, null, new HttpResponseException(status, response.getStatusLine().getReasonPhrase()));
			else
				d.b(status, body, null);
		} catch (Exception ex) {
			d.b(0, null, ex);
		}
	}
}
