// Stand-in for Apache HttpClient's DefaultHttpClient (shrunk): runs each request through httpclient 4.5,
// over http or https (the JVM's default SSLContext and trust store; the host name is checked).
package a.a.a.g.b;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.LayeredConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;
import org.apache.http.protocol.HttpContext;

public class i implements a.a.a.c.j {
	// Own TLS factory: httpclient's (org.apache.http.conn.ssl) clashes with the older one the Android platform jar ships.
	private final CloseableHttpClient client = HttpClients.custom().setConnectionManager(new BasicHttpClientConnectionManager(
			RegistryBuilder.<ConnectionSocketFactory>create().register("http", PlainConnectionSocketFactory.getSocketFactory())
					.register("https", new Tls()).build())).build();

	private static final class Tls extends PlainConnectionSocketFactory implements LayeredConnectionSocketFactory {
		@Override
		public Socket connectSocket(int timeout, Socket socket, HttpHost host, InetSocketAddress remote, InetSocketAddress local,
				HttpContext context) throws IOException {
			return createLayeredSocket(super.connectSocket(timeout, socket, host, remote, local, context), host.getHostName(),
					remote.getPort(), context);
		}

		@Override
		public Socket createLayeredSocket(Socket socket, String host, int port, HttpContext context) throws IOException {
			SSLSocket ssl = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(socket, host, port, true);
			SSLParameters parameters = ssl.getSSLParameters();
			parameters.setEndpointIdentificationAlgorithm("HTTPS"); // the certificate must name the host
			ssl.setSSLParameters(parameters);
			try {
				ssl.startHandshake();
			} catch (IOException e) {
				ssl.close();
				throw e;
			}
			return ssl;
		}
	}

	@Override
	public final a.a.a.s a(a.a.a.c.b.c request) throws IOException {
		CloseableHttpResponse response = client.execute(request);
		try {
			// The body is read in full here, so the connection is free once the response closes.
			HttpEntity entity = response.getEntity();
			// Only the entity is kept, so the status line and headers are dropped, unlike
			// HttpClient, whose execute returns them along with a body streamed from the
			// connection.
			return new a.a.a.s(entity == null ? null : new BufferedHttpEntity(entity));
		} finally {
			response.close();
		}
	}
}
