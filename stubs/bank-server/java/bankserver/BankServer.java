/*
 * Stand-in for the bank's server (stubs/bank-server), not the real one. The real server can't be
 * had; this small replacement serves, on 127.0.0.1, what the app calls:
 *   POST /Mobile.svc/<Method>   legacy JSON methods (Utils.getURL() + "<Method>")
 *   POST /v1/api/<path>         Utils.getNewURL() paths and v1 REST paths
 *   GET|POST /v2/api/<path>     REST paths of the Retrofit interfaces and generated clients
 *   GET  /files/<id>            files it generated (PDF reports, offers)
 * Each start loads a fresh in-memory bank from bankserver/bank.json on the classpath.
 */
package bankserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BankServer {
    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final Legacy legacy;
    private final Rest rest;

    private BankServer(HttpServer server, ExecutorService executor, Store store) {
        this.server = server;
        this.executor = executor;
        this.store = store;
        this.legacy = new Legacy(store);
        this.rest = new Rest(store, legacy);
    }

    /** Starts on 127.0.0.1 at the port (0 = any free port) with a fresh store. */
    public static BankServer start(int port) throws IOException {
        Store store = new Store();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "bank-server");
            t.setDaemon(true);
            return t;
        });
        BankServer bank = new BankServer(http, pool, store);
        http.createContext("/", bank::handle);
        http.setExecutor(pool);
        http.start();
        return bank;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BankServer bank = start(port);
        System.out.println("Bank server stand-in listening on " + bank.baseUrl());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String lower = path.toLowerCase(Locale.ROOT);
            byte[] raw = ex.getRequestBody().readAllBytes();
            String text = new String(raw, StandardCharsets.UTF_8);
            if (lower.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            JsonObject body;
            try {
                body = Json.parse(text);
            } catch (RuntimeException e) {
                send(ex, 400, Legacy.error(Store.E_REQUEST, "Неверный JSON: " + e.getMessage()));
                return;
            }
            JsonObject answer = null;
            synchronized (store) {
                if (lower.startsWith("/mobile.svc/")) {
                    answer = legacy.handle(lower.substring("/mobile.svc/".length()), body);
                    if (answer == null) answer = Legacy.error(Store.E_REQUEST, "Неизвестный метод " + path);
                    send(ex, 200, answer);
                    return;
                }
                String sub = null;
                if (lower.startsWith("/v1/api/")) sub = lower.substring("/v1/api/".length());
                else if (lower.startsWith("/v2/api/")) sub = lower.substring("/v2/api/".length());
                if (sub != null) {
                    while (sub.endsWith("/")) sub = sub.substring(0, sub.length() - 1);
                    if (lower.startsWith("/v1/api/") && Legacy.V1_PATHS.contains(sub)) {
                        send(ex, 200, legacy.handle(sub, body));
                        return;
                    }
                    Rest.Call c = new Rest.Call();
                    c.method = ex.getRequestMethod();
                    c.path = sub;
                    String auth = ex.getRequestHeaders().getFirst("Authorization");
                    if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
                        String t = auth.substring(7).trim();
                        c.token = t.isEmpty() || "null".equals(t) ? null : t;
                    }
                    c.query = query(ex.getRequestURI().getRawQuery());
                    c.body = body;
                    c.baseUrl = baseUrl();
                    answer = rest.handle(c);
                }
            }
            if (answer == null) send(ex, 404, Rest.error("NotFound", "Нет такого пути: " + path));
            else send(ex, 200, answer);
        } catch (RuntimeException e) {
            send(ex, 500, Rest.error("InternalError", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String id) throws IOException {
        byte[] bytes;
        String type;
        synchronized (store) {
            bytes = store.files.get(id);
            type = store.fileTypes.get(id);
        }
        if (bytes == null) {
            send(ex, 404, Rest.error("NotFound", "Файл не найден"));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + id + (type.contains("pdf") ? ".pdf" : "") + "\"");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String part : raw.split("&")) {
            int i = part.indexOf('=');
            String k = i < 0 ? part : part.substring(0, i);
            String v = i < 0 ? "" : part.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8).toLowerCase(Locale.ROOT), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, JsonObject answer) throws IOException {
        byte[] bytes = Json.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
