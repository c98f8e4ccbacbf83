// Stand-in for the wallpaper cloud server: serves the files of one folder (manifest.json and the
// images it names) over HTTP on loopback.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class WallpaperServer {
	public static final int DEFAULT_PORT = 8642;
	private final HttpServer server;

	private WallpaperServer(HttpServer server) {
		this.server = server;
	}

	// Serves GET /<file> from folder at http://localhost:<port>/.
	public static WallpaperServer start(int port, final File folder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> serve(exchange, new File(folder, exchange.getRequestURI().getPath())));
		server.start();
		return new WallpaperServer(server);
	}

	private static void serve(HttpExchange exchange, File file) throws IOException {
		if (!file.isFile()) {
			exchange.sendResponseHeaders(404, -1);
		} else {
			String name = file.getName();
			exchange.getResponseHeaders().set("Content-Type",
					name.endsWith(".json") ? "application/json" : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream");
			byte[] body = Files.readAllBytes(file.toPath());
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		}
		exchange.close();
	}

	public void stop() {
		server.stop(0);
	}

	// Arguments: [port [folder]]; defaults 8642 and stubs/wallpapers.
	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
		File folder = new File(args.length > 1 ? args[1] : "stubs/wallpapers");
		start(port, folder);
		System.out.println("Wallpaper server: http://localhost:" + port + "/ serving " + folder.getAbsolutePath());
	}
}
