// Stand-in for the icon-list receiver https://icons.example/usericons.php (AppListUploader's server):
// records the body of every POST it is sent and answers 200. TLS with the JVM's default SSLContext, whose key
// the javax.net.ssl.keyStore properties name (the tests: src/test/resources/icons.p12, set in pom.xml).
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;

public final class IconListReceiver {
	private final HttpsServer server;
	private final List<String> forms = new ArrayList<String>();

	private IconListReceiver(int port) throws IOException {
		server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		try {
			server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
		} catch (GeneralSecurityException e) {
			throw new IOException(e);
		}
		server.createContext("/usericons.php", this::receive);
		server.start();
	}

	/** Serves on 127.0.0.1 at the given port. */
	public static IconListReceiver start(int port) throws IOException {
		return new IconListReceiver(port);
	}

	private void receive(HttpExchange exchange) throws IOException {
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
		if ("POST".equals(exchange.getRequestMethod())) {
			synchronized (forms) {
				forms.add(body);
			}
			System.out.println("usericons.php: " + body);
		}
		byte[] answer = "OK".getBytes(StandardCharsets.US_ASCII);
		exchange.sendResponseHeaders(200, answer.length);
		exchange.getResponseBody().write(answer);
		exchange.close();
	}

	/** The raw URL-encoded bodies received so far, oldest first. */
	public List<String> forms() {
		synchronized (forms) {
			return new ArrayList<String>(forms);
		}
	}

	public void stop() {
		server.stop(0);
	}

	/** Runs until killed; the port is the first argument (443 by default). Give it a key with -Djavax.net.ssl.keyStore=... */
	public static void main(String[] args) throws IOException {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 443);
		System.out.println("IconListReceiver listening on 127.0.0.1:" + (args.length > 0 ? args[0] : "443"));
	}
}
