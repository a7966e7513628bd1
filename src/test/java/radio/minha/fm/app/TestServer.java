/*
 * Local HTTP server for tests, bound to the host and port of R.string.devapi so the app's requests
 * reach it with no other setup. Every path is answered from the bodies map, and each request's
 * body is kept in lastRequest. Meant for try-with-resources; close stops it at once, and two
 * servers cannot hold the same port together.
 */
package radio.minha.fm.app;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Test helper: a small local server at R.string.devapi that answers each path with the body set for it. */
public final class TestServer implements AutoCloseable {
    /**
     * Concurrent map and volatile field, because the server's handler thread reads bodies and
     * writes lastRequest while the test thread does the reverse.
     */
    public final Map<String, String> bodies = new ConcurrentHashMap<>();
    public volatile String lastRequest;
    private final HttpServer server;

    public TestServer() throws IOException {
        URI api = URI.create(RuntimeEnvironment.getApplication().getString(R.string.devapi));
        // A backlog of 0 leaves the queue length to the system default.
        server = HttpServer.create(new InetSocketAddress(api.getHost(), api.getPort()), 0);
        server.createContext("/", exchange -> {
            lastRequest = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            String body = bodies.get(exchange.getRequestURI().getPath());
            byte[] bytes = body == null ? new byte[0] : body.getBytes(UTF_8);
            // A path with no body gets 404 and -1, meaning no response body; a known path gets 200
            // and its exact byte count. An empty-string body also gets -1, but with status 200.
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    /** Runs the main looper until the condition holds (background tasks finish on their own threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 200 times with a 25 ms sleep each, about 5 s, and returns quietly on
        // timeout, leaving the caller's assertions to report the failure.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Override
    public void close() {
        // A delay of 0 stops the server without waiting for open exchanges to finish.
        server.stop(0);
    }
}
