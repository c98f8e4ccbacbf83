// Stand-in for Apache HttpClient's HttpPost (shrunk): a POST to the given URL.
package a.a.a.c.b;

import java.net.URI;

public class h extends c {
	public h(String url) {
		setURI(URI.create(url));
	}

	@Override
	public String getMethod() {
		return "POST";
	}
}
