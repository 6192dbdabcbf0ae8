package stats;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for the statistics server that Estadistica posts each chapter's counters to, which can't
 * be had here. It listens on this machine's loopback, on a free port, and keeps and prints the body
 * of each POST that arrives. The app reaches it when the system property moonbase.stats.url is set
 * to url().
 */
public class StatsServer {
	/** The bodies of the POSTs received, oldest first. */
	public final BlockingQueue<String> received = new LinkedBlockingQueue<String>();
	private final HttpServer server;

	public StatsServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
				boolean post = "POST".equals(exchange.getRequestMethod());
				exchange.sendResponseHeaders(post ? 200 : 405, -1);
				exchange.close();
				if (post) {
					System.out.println("StatsServer received: " + body);
					received.add(body);
				}
			}
		});
		server.start();
	}

	public String url() {
		return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/stats";
	}

	public void stop() {
		server.stop(0);
	}
}
