/*
 * Starts a GET request through the shared static client and tracks it per Context. The request
 * task is submitted to the client's c, and a weak reference to the returned Future joins the list
 * kept for that context in d.
 */
package braroza.ultimate.ios8.icons.theme.wallpaper.core;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Future;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HttpContext;

public final class WallpaperFetcher {

	public static com.b.a.a.a_2 client = new com.b.a.a.a_2();

	// Submits an asynchronous GET request and keeps a weak reference to it per context
    public static void fetch(Context context, String url, com.b.a.a.f handler) {
        com.b.a.a.a_2 asyncClient = client;
        DefaultHttpClient httpClient = asyncClient.a;
        HttpContext httpContext = asyncClient.b;
        HttpGet get = new HttpGet(com.b.a.a.a_2.a(url));
        Future future = asyncClient.c.submit(new com.b.a.a.e(httpClient, httpContext, get, handler));
        // With a null context the request still runs but is not tracked. The WeakReference lets a
        // finished Future be collected even while it is still listed.
        if (context != null) {
            List requests = asyncClient.d.get(context);
            if (requests == null) {
                requests = new LinkedList();
                asyncClient.d.put(context, requests);
            }
            requests.add(new WeakReference(future));
        }
    }
}
