/*
 * Stand-in for the app's backend servers (the HTTP API on BASE_URL, PURCHASE_URL, TRACK_URL and
 * ALI_PAY_URL, the chat websocket of web_Sockert_URL and the feedback "CBS" server). A small local
 * server with in-memory state; the language model, image and video generation are plain stand-ins
 * computed from the request. Users stay unpaid: nothing here grants VIP or diamonds on its own.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Starts the HTTP server and the websocket, routes requests and wraps answers in the envelope. */
public final class Backend {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** The request key of the app's AESUtil (AES/CBC/PKCS7, Base64). */
    private static final String AES_KEY = "YOUR_AES_KEY_16B";
    private static final String AES_IV = "qweNzsd9OKJOIJoo";

    /** An error answered in the app's envelope with the given code. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A file served back by this server. */
    static final class Stored {
        final byte[] data;
        final String type;

        Stored(byte[] data, String type) {
            this.data = data;
            this.type = type;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-http");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> cbsRoutes = new HashMap<>();
    final Map<String, Stored> files = new HashMap<>();
    final AtomicInteger ids = new AtomicInteger(1000);
    final Accounts accounts;
    final Chat chat;
    final Media media;
    final Feed feed;
    final Feedback feedback;
    final ChatSocket socket;
    private final String base;

    private Backend(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        accounts = new Accounts(this);
        chat = new Chat(this);
        media = new Media(this);
        feed = new Feed(this);
        feedback = new Feedback(this);
        socket = new ChatSocket(this, new InetSocketAddress("127.0.0.1", port == 0 ? 0 : port + 1));
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    /** Starts the backend on the port (0 = any free port); the websocket takes the next port. */
    public static Backend start(int port) {
        try {
            Backend b = new Backend(port);
            b.http.start();
            b.socket.startAndWait();
            return b;
        } catch (IOException e) {
            throw new IllegalStateException("backend: cannot start on port " + port, e);
        }
    }

    public String baseUrl() {
        return base;
    }

    /** The URL that the app's web_Sockert_URL points at (the app appends its own query). */
    public String wsUrl() {
        return "ws://127.0.0.1:" + socket.getPort() + "/ws";
    }

    /** The feedback ("CBS") server, under its own path prefix. */
    public String cbsUrl() {
        return base + "cbs/";
    }

    public void stop() {
        socket.shutdown();
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last code mailed to this address (stand-in for the mail gateway), or null. */
    public String lastEmailCode(String email) {
        synchronized (this) {
            return accounts.emailCodes.get(Accounts.norm(email));
        }
    }

    /** The last code sent by SMS to this number (stand-in for the SMS gateway), or null. */
    public String lastSmsCode(String phone) {
        synchronized (this) {
            return accounts.smsCodes.get(phone);
        }
    }

    /**
     * Stand-in for the store's server-side purchase record: a test that made a purchase through
     * the billing stand-in registers its purchase token here, so that payment/confirm can verify
     * it. Without this call no token verifies and nothing is ever marked paid.
     */
    public void recordStorePurchase(String purchaseToken, String productId) {
        synchronized (this) {
            accounts.storePurchases.put(purchaseToken, productId);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        Backend b = start(port);
        System.out.println("backend http " + b.baseUrl());
        System.out.println("backend websocket " + b.wsUrl());
        System.out.println("backend feedback " + b.cbsUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- routing

    void route(Route r, String... paths) {
        for (String p : paths) routes.put(clean(p), r);
    }

    void cbs(Route r, String... paths) {
        for (String p : paths) cbsRoutes.put(clean(p), r);
    }

    private static String clean(String p) {
        String s = p.replaceAll("/+", "/");
        if (!s.startsWith("/")) s = "/" + s;
        return s.length() > 1 && s.endsWith("/") ? s.substring(0, s.length() - 1) : s;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = clean(ex.getRequestURI().getRawPath());
            String method = ex.getRequestMethod();
            if (method.equals("PUT")) { // object-storage style upload (OSS PutObject, path style)
                byte[] body = readAll(ex.getRequestBody());
                synchronized (this) {
                    files.put(path, new Stored(body, typeOf(path, ex.getRequestHeaders().getFirst("Content-Type"))));
                }
                ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
                send(ex, 200, "text/plain", new byte[0]);
                return;
            }
            if (method.equals("GET") || method.equals("HEAD")) {
                Stored f;
                synchronized (this) {
                    f = files.get(path);
                }
                if (f == null) f = media.generated(path, query(ex.getRequestURI().getRawQuery(), true));
                if (f == null) f = feed.page(path);
                if (f != null) {
                    send(ex, 200, f.type, f.data);
                    return;
                }
            }
            Route r = routes.get(path);
            boolean isCbs = false;
            if (r == null) { // the feedback server's paths, under "cbs/" or (for absolute paths) at the root
                r = cbsRoutes.get(path.startsWith("/cbs/") ? path.substring(4) : path);
                isCbs = r != null || path.startsWith("/cbs/");
            }
            if (r == null) {
                send(ex, 404, "application/json", envelope(isCbs, 404, "not found: " + path, null));
                return;
            }
            Req req = new Req(ex);
            Object data;
            try {
                synchronized (this) {
                    data = r.handle(req);
                }
            } catch (ApiError e) {
                send(ex, 200, "application/json", envelope(isCbs, e.code, e.getMessage(), null));
                return;
            }
            if (data instanceof Raw) {
                send(ex, 200, "application/json", ((Raw) data).json.getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(ex, 200, "application/json", envelope(isCbs, isCbs ? 1 : 200, "ok", data));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json", envelope(false, 500, "server error: " + e, null));
        }
    }

    /** A body written as is, without the envelope. */
    static final class Raw {
        final String json;

        Raw(String json) {
            this.json = json;
        }
    }

    private static byte[] envelope(boolean cbs, int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        if (!cbs) o.addProperty("time", System.currentTimeMillis() / 1000);
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : (body.length == 0 ? -1 : body.length));
        if (!head && body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static String typeOf(String name, String given) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".wav")) return "audio/wav";
        if (n.endsWith(".txt") || n.endsWith(".log")) return "text/plain";
        return given != null && !given.isEmpty() ? given : "application/octet-stream";
    }

    /** Stores a file and returns its URL on this server. */
    String store(String name, byte[] data, String type) {
        String safe = name.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "/files/" + ids.incrementAndGet() + "_" + (safe.isEmpty() ? "file" : safe);
        files.put(path, new Stored(data, typeOf(safe, type)));
        return base + path.substring(1);
    }

    /** The stored file behind a URL of this server, or null. */
    Stored fileAt(String url) {
        if (url == null || !url.startsWith(base)) return null;
        String p = url.substring(base.length() - 1);
        int q = p.indexOf('?');
        return files.get(clean(q < 0 ? p : p.substring(0, q)));
    }

    // ---------------------------------------------------------------- requests

    static Map<String, String> query(String raw, boolean decode) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            String v = i < 0 ? "" : kv.substring(i + 1);
            m.put(decode ? dec(k) : k, decode ? dec(v) : v);
        }
        return m;
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Reverses the app's request encryption (header "enc"): AES/CBC with the app's IV. */
    static String decrypt(String b64) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(AES_IV.getBytes(StandardCharsets.UTF_8)));
            return new String(c.doFinal(Base64.getDecoder().decode(b64.replace(' ', '+'))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new ApiError(400, "bad encrypted request");
        }
    }

    /** Encrypts a text the way the app's AESUtil.decrypt reads it back (used for oss_config). */
    static String encrypt(String text) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(AES_IV.getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** One multipart part. */
    static final class Part {
        final String name;
        final String filename;
        final String type;
        final byte[] data;

        Part(String name, String filename, String type, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.type = type;
            this.data = data;
        }
    }

    /** A parsed request: query, form, JSON and multipart fields merged into one object. */
    static final class Req {
        final String path;
        final Map<String, String> headers = new HashMap<>();
        final JsonObject p = new JsonObject();
        final List<Part> files = new ArrayList<>();
        final byte[] body;
        final String contentType;

        Req(HttpExchange ex) throws IOException {
            path = clean(ex.getRequestURI().getRawPath());
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            body = readAll(ex.getRequestBody());
            contentType = headers.getOrDefault("content-type", "").toLowerCase();
            boolean enc = headers.containsKey("enc");
            Map<String, String> q = query(ex.getRequestURI().getRawQuery(), true);
            if (enc && q.containsKey("data")) q = query(decrypt(q.get("data")), false);
            q.forEach(p::addProperty);
            String text = new String(body, StandardCharsets.UTF_8);
            if (contentType.startsWith("multipart/")) {
                multipart(contentType);
            } else if (!text.isBlank()) {
                if (enc && text.trim().startsWith("{")) {
                    JsonElement d = JsonParser.parseString(text).getAsJsonObject().get("data");
                    if (d != null && d.isJsonPrimitive()) text = decrypt(d.getAsString());
                }
                String t = text.trim();
                if (t.startsWith("{")) {
                    JsonParser.parseString(t).getAsJsonObject().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
                } else if (contentType.contains("form-urlencoded") || t.contains("=")) {
                    query(t, true).forEach(p::addProperty);
                }
            }
        }

        private void multipart(String ct) {
            int b = ct.indexOf("boundary=");
            if (b < 0) return;
            String boundary = ct.substring(b + 9).replace("\"", "").split(";")[0].trim();
            byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, sep, 0);
            while (pos >= 0) {
                int start = pos + sep.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, sep, headEnd < 0 ? start : headEnd);
                if (headEnd < 0 || next < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                String name = attr(head, "name"), filename = attr(head, "filename"), type = "";
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
                }
                if (filename != null) files.add(new Part(name, filename, type, data));
                else if (name != null) p.addProperty(name, new String(data, StandardCharsets.UTF_8));
                pos = next;
            }
        }

        private static String attr(String head, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }

        String header(String name) {
            return headers.getOrDefault(name.toLowerCase(), "");
        }

        /** The first present field among the names, as text ("" when none). */
        String s(String... names) {
            for (String n : names) {
                JsonElement e = p.get(n);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return "";
        }

        int i(String... names) {
            String v = s(names).trim();
            try {
                return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        JsonArray arr(String name) {
            JsonElement e = p.get(name);
            if (e == null || e.isJsonNull()) return new JsonArray();
            if (e.isJsonArray()) return e.getAsJsonArray();
            if (e.isJsonPrimitive() && e.getAsString().trim().startsWith("[")) {
                return JsonParser.parseString(e.getAsString()).getAsJsonArray();
            }
            return new JsonArray();
        }

        Part file() {
            return files.isEmpty() ? null : files.get(0);
        }
    }

    // ---------------------------------------------------------------- JSON helpers

    /** A JSON object from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) j.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return j;
    }

    /** A JSON array of the values. */
    static JsonArray a(Object... items) {
        JsonArray j = new JsonArray();
        for (Object it : items) j.add(GSON.toJsonTree(it));
        return j;
    }

    static JsonArray arr(List<?> items) {
        JsonArray j = new JsonArray();
        for (Object it : items) j.add(GSON.toJsonTree(it));
        return j;
    }

    /** A URL of this server that serves a plain solid-colour image derived from the text. */
    String img(String seed) {
        return base + "img/" + java.net.URLEncoder.encode(seed, StandardCharsets.UTF_8).replace("+", "%20") + ".png";
    }

    long now() {
        return System.currentTimeMillis() / 1000;
    }
}
