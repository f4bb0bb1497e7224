/*
 * Serves every route on one loopback HTTP server, started once by start() and run on daemon
 * threads. Each request goes through handle, which merges query and form-body parameters, with the
 * body winning on a clash. It then calls the route registered for the exact path, answers 404 for
 * an unknown path or a null answer and 500 with the exception text on failure, and picks the
 * content type from the answer's first characters.
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the outside servers the app talks to: the game's server (server list, notice, shop and
 * orders) and the account SDK's server (sign-in, member center, pay). One in-memory HTTP server on this
 * machine; each area registers its routes, and every answer is computed from the request and the state.
 */
public final class StandInServer {
    public static final int PORT = Integer.getInteger("standin.port", 18080);
    public static final String BASE = "http://127.0.0.1:" + PORT + "/";

    /** An answer computed from the request's parameters (query and form body together). */
    public interface Route {
        String answer(Map<String, String> params) throws Exception;
    }

    private static final Map<String, Route> routes = new ConcurrentHashMap<>();
    /** Test hook: the address (path and query) of the last request to each path. */
    public static final Map<String, String> lastAddress = new ConcurrentHashMap<>();
    private static HttpServer server;

    static {
        GameSiteApi.register();
        LoginApi.register();
        AccountApi.register();
        ShopApi.register();
        PayApi.register();
        RecoveryApi.register();
    }

    public static void route(String path, Route route) {
        routes.put(path, route);
    }

    public static synchronized void start() {
        if (server != null)
            return;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server: port " + PORT, e);
        }
        server.createContext("/", StandInServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Route route = routes.get(path);
        lastAddress.put(path, String.valueOf(exchange.getRequestURI()));
        int status = 200;
        String body;
        try {
            Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
            params.putAll(parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            body = route == null ? null : route.answer(params);
            if (body == null) {
                status = 404;
                body = "not found";
            }
        } catch (Exception e) {
            status = 500;
            body = String.valueOf(e);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        String type = body.startsWith("{") || body.startsWith("[") ? "application/json"
                : body.startsWith("<?xml") ? "text/xml" : body.startsWith("<") ? "text/html" : "text/plain";
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parse(String form) {
        Map<String, String> params = new HashMap<>();
        if (form == null || form.isEmpty())
            return params;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0;)
            out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
