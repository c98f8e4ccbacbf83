// Stand-in for Apache HttpClient's DefaultHttpClient (shrunk): runs each request through httpclient 4.5.
package a.a.a.g.b;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;

public class i implements a.a.a.c.j {
	// Plain http only: the default set-up also builds httpclient's TLS factory, whose
	// org.apache.http.conn.ssl relatives the Android platform jar ships in older versions.
	private final CloseableHttpClient client = HttpClients.custom().setConnectionManager(new BasicHttpClientConnectionManager(
			RegistryBuilder.<ConnectionSocketFactory>create().register("http", PlainConnectionSocketFactory.getSocketFactory()).build())).build();

	@Override
	public final a.a.a.s a(a.a.a.c.b.c request) throws IOException {
		CloseableHttpResponse response = client.execute(request);
		try {
			// The body is read in full here, so the connection is free once the response closes.
			HttpEntity entity = response.getEntity();
			return new a.a.a.s(entity == null ? null : new BufferedHttpEntity(entity));
		} finally {
			response.close();
		}
	}
}
