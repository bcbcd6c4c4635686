// Stand-in for the site behind apiBase: a local JDK HTTP server on 127.0.0.1 that takes the health imports.
package site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class ImportSite {
    /** The health key it takes as bearer. */
    public final String key;
    /** The imports it took, in order. */
    public final List<JSONObject> received = new CopyOnWriteArrayList<>();
    /** When not 0, the status it answers every import with instead of taking it. */
    public volatile int failWith;
    private final HttpServer server;

    public ImportSite(String key) throws IOException {
        this.key = key;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/health/import", this::handle);
        server.start();
    }

    /** What apiBase is set to. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int code;
        JSONObject answer = new JSONObject();
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                code = 405;
                answer.put("error", "POST only.");
            } else if (!("Bearer " + key).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                code = 401;
                answer.put("error", "Unknown health key.");
            } else if (failWith != 0) {
                code = failWith;
                answer.put("error", "Failing on purpose.");
            } else {
                JSONObject health = new JSONObject(body);
                received.add(health);
                code = 200;
                answer.put("imports", received.size());
                for (String name : new String[] {"days", "steps", "sleeps", "scans", "periods"}) {
                    answer.put(name, health.has(name) ? health.getJSONArray(name).length() : 0);
                }
            }
        } catch (JSONException e) {
            code = 400;
            answer = new JSONObject();
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
