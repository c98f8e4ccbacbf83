// Stand-in for Apache HttpClient's HttpClient interface (shrunk): a(request) executes a request.
package a.a.a.c;

import java.io.IOException;

public interface j {
	a.a.a.s a(a.a.a.c.b.c request) throws IOException;
}
