// Stand-in for the school's HTTP API server and the OSS bucket the app uploads to (JDK HttpServer + Gson).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiServer {
    /** Envelopes: status key, success value, failure value. */
    public static final Envelope TYPE = new Envelope("type", 1, 0), CODE = new Envelope("code", 200, 400),
            TYPE200 = new Envelope("type", 200, 0), CODE0 = new Envelope("code", 0, 1),
            RAW = new Envelope("", 0, 0); // RAW answers the route's data alone (a bare array), or the envelope on failure
    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "api-server");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Object[]> routes = new HashMap<>();
    private final Store store;

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store(baseUrl());
        store.load();
        // the areas, one line each
        LoginApi.register(this);
        PosterApi.register(this);
        CePingApi.register(this);
        GrowReportApi.register(this);
        MineApi.register(this);
        MessageApi.register(this);
        RecipesApi.register(this);
        ArchiveApi.register(this);
        NoticeApi.register(this);
        AttendanceApi.register(this);
        LifeRecordApi.register(this);
        PotentialApi.register(this);
        VideoApi.register(this);
        ScoreApi.register(this);
        CircleApi.register(this);
        WebApi.register(this);
        HomeApi.register(this);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public void reset() {
        try {
            store.load();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Store store() {
        return store;
    }

    public String lastSmsCode(String phone) {
        java.util.List<JsonObject> sent = store.where("sms", "phone", phone);
        return sent.isEmpty() ? null : sent.get(sent.size() - 1).get("code").getAsString();
    }

    /** Adds an area's seed part, seed/<name>.json, to the store (kept over resets). */
    public void seed(String name) {
        try {
            store.part(name);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Registers an endpoint by its decoded path (no leading slash). */
    public void on(String path, Envelope envelope, Route route) {
        routes.put(path, new Object[]{envelope, route});
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath().replace("+", "%2B"), "UTF-8").replaceFirst("^/+", "");
            String method = ex.getRequestMethod();
            if (method.equals("PUT")) { // OSS PutObject, path style: /<bucket>/<key>
                byte[] body = readAll(ex.getRequestBody());
                store.putFile(path, body);
                ex.getResponseHeaders().set("ETag", "\"" + md5(body).toUpperCase() + "\"");
                ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
                send(ex, 200, new byte[0], "text/plain");
                return;
            }
            byte[] file = store.file(path);
            if (file != null && method.equals("GET")) {
                String type = URLConnection.guessContentTypeFromName(path);
                send(ex, 200, file, type != null ? type : "application/octet-stream");
                return;
            }
            Object[] route = routes.get(path);
            if (route == null) {
                System.out.println("stand-in server: no endpoint " + method + " " + path);
                send(ex, 404, json("code", 404, "message", "no endpoint " + path), null);
                return;
            }
            Map<String, String> p = new HashMap<>();
            params(ex.getRequestURI().getRawQuery(), p);
            String form = ex.getRequestHeaders().getFirst("Content-Type");
            if (form != null && form.contains("x-www-form-urlencoded")) params(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), p);
            Envelope env = (Envelope) route[0];
            Map<String, Object> out = new LinkedHashMap<>();
            synchronized (store) {
                try {
                    out.put(env.key, env.ok);
                    out.putAll(((Route) route[1]).handle(p, store));
                } catch (Fail f) {
                    out.put(env.key, env.fail);
                    out.put("message", f.getMessage());
                }
            }
            send(ex, 200, GSON.toJson(env == RAW && out.containsKey("data") ? out.get("data") : out), "application/json; charset=utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, json("code", 500, "message", String.valueOf(e)), null);
        }
    }

    private static void params(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(k, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void send(HttpExchange ex, int status, Object body, String type) throws IOException {
        byte[] b = body instanceof byte[] ? (byte[]) body : (body instanceof String ? (String) body : GSON.toJson(body)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type != null ? type : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- helpers for the area classes ----

    public static final class Envelope {
        final String key;
        final int ok, fail;

        Envelope(String key, int ok, int fail) {
            this.key = key;
            this.ok = ok;
            this.fail = fail;
        }
    }

    /** Thrown by a route: the answer is the failure envelope with this message. */
    public static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    public static Fail fail(String message) {
        return new Fail(message);
    }

    public static Map<String, Object> ok(String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    /** The parameter, or a failure "缺少参数<key>" when it is missing or empty. */
    public static String req(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.trim().isEmpty()) throw fail("缺少参数" + key);
        return v;
    }

    /** A JsonObject of key, value pairs. */
    public static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** A copy of the named members of src. */
    public static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src.has(k)) o.add(k, src.get(k));
        return o;
    }

    public static String md5(Object text) {
        try {
            byte[] b = text instanceof byte[] ? (byte[]) text : String.valueOf(text).getBytes(StandardCharsets.UTF_8);
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(b)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
