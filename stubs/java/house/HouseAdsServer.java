/*
 * Stand-in for the house-ads server (it can't be had here): a static file server on
 * 127.0.0.1:8765, the address in R.string.house_ads and house_ads_2. It serves the files under a
 * folder, stubs/house/ for the app (config.json, backup.html, pictures, texture files); a missing
 * file answers 404. Tests and the README's start command run it in their own process.
 */
package house;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class HouseAdsServer {

    public static final int PORT = 8765;

    private static HttpServer server;
    private static volatile Path root;

    /**
     * Serves folder from now on; the server starts on the first call.
     */
    public static synchronized void start(Path folder) throws IOException {
        root = folder;
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1));
            if (Files.isRegularFile(file)) {
                byte[] body = Files.readAllBytes(file);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
    }
}
