// Stand-in for the app's HTTP server (not the maker's code): protocol (cipher, sign, envelope), routing, start and stop.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Speaks the app's protocol on 127.0.0.1: every call carries param (AES-encrypted JSON), sign,
 * requestId and timestamp; the login token comes in the "token" header; answers are
 * {"code","msg","data"} with HTTP 200.
 */
public final class StubServer {
    /** The sign key the app puts into every sign (RxUtilsKtx.KEY_PARAM). */
    static final String SIGN_KEY = "YOUR_SIGN_KEY";
    static final String TOKEN_HEADER = "token";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One endpoint: its HTTP method, whether a logged-in author is needed, and the handler. */
    interface Handler {
        Object handle(Call call);
    }

    private record Route(String method, boolean auth, Handler handler) {
    }

    private final Map<String, Route> routes = new HashMap<>();
    /** Per path, how many calls were answered with success (for calls whose answer the app drops). */
    private final Map<String, Integer> answered = new java.util.concurrent.ConcurrentHashMap<>();
    private final HttpServer http;
    private final ExecutorService executor;
    private final String key;
    private final Store store;
    private final OssEndpoints oss;

    private StubServer(int port, String key) throws IOException {
        this.key = key;
        this.store = new Store(key, Store.loadSeed());
        this.oss = new OssEndpoints(store);
        new ServiceEndpoints(store).register(this);
        new UserEndpoints(store).register(this);
        new NovelEndpoints(store).register(this);
        new HomeEndpoints(store).register(this);
        new MsgEndpoints(store).register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port, String key) {
        try {
            return new StubServer(port, key);
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public Store store() {
        return store;
    }

    /** How many calls to path (e.g. "notice/getNoticeList") were answered with success. */
    public int answered(String path) {
        return answered.getOrDefault(path, 0);
    }

    /** The last verification code sent to an email, a phone or a reader id (null if none). */
    public String lastCode(String account) {
        synchronized (store) {
            return store.lastCode(account);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String key = args.length > 1 ? args[1] : "acgwriter-dev-key";
        StubServer server = start(port, key);
        System.out.println("stub server listening on " + server.baseUrl());
    }

    void route(String method, String path, boolean auth, Handler handler) {
        routes.put(path, new Route(method, auth, handler));
    }

    // ---------------------------------------------------------------- request handling

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath();
            path = path.startsWith("/") ? path.substring(1) : path;
            String method = ex.getRequestMethod();
            if (path.equals("file/sts/token")) {
                sendJson(ex, 200, oss.stsToken());
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                if (!oss.handleObject(ex, method, path)) {
                    sendJson(ex, 404, envelope(404, "接口不存在: " + path, null));
                }
                return;
            }
            if (!route.method().equals(method)) {
                sendJson(ex, 405, envelope(405, "请求方式错误: " + method, null));
                return;
            }
            JsonElement answer;
            try {
                Map<String, String> fields = "GET".equals(method)
                        ? parseQuery(ex.getRequestURI().getRawQuery())
                        : parseBody(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                JsonObject param = verify(fields);
                synchronized (store) {
                    store.publishDueDrafts();
                    Store.Account me = store.accountByToken(ex.getRequestHeaders().getFirst(TOKEN_HEADER));
                    if (route.auth() && me == null) {
                        throw new ApiError(402, "用户未登录");
                    }
                    Object data = route.handler().handle(new Call(param, me, store, ex.getRequestHeaders().getFirst(TOKEN_HEADER)));
                    answer = envelope(200, "ok", data == null ? new JsonObject() : GSON.toJsonTree(data));
                    answered.merge(path, 1, Integer::sum);
                }
            } catch (ApiError e) {
                answer = envelope(e.code, e.getMessage(), null);
            }
            sendJson(ex, 200, answer);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, envelope(500, "服务器内部错误: " + e, null));
        }
    }

    /** Checks the sign, decrypts param and checks the timestamp inside it. */
    private JsonObject verify(Map<String, String> f) {
        String param = f.get("param");
        String sign = f.get("sign");
        String requestId = f.get("requestId");
        String timestamp = f.get("timestamp");
        if (isEmpty(param) || isEmpty(sign) || isEmpty(requestId) || isEmpty(timestamp)) {
            throw new ApiError(400, "参数缺失");
        }
        String text = "param=" + param + "&requestId=" + requestId + "&timestamp=" + timestamp + "&key=" + SIGN_KEY;
        String base64 = Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
        if (!md5Hex(base64.getBytes(StandardCharsets.UTF_8)).equals(sign)) {
            throw new ApiError(400, "sign error");
        }
        JsonObject json;
        try {
            json = JsonParser.parseString(decrypt(param, key)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(400, "param error");
        }
        JsonElement inner = json.get("timestamp");
        if (inner == null || !inner.isJsonPrimitive() || !inner.getAsString().equals(timestamp)) {
            throw new ApiError(400, "timestamp error");
        }
        return json;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static Map<String, String> parseBody(String body) {
        Map<String, String> map = new HashMap<>();
        try {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    map.put(e.getKey(), e.getValue().getAsString());
                }
            }
        } catch (RuntimeException e) {
            throw new ApiError(400, "请求体不是JSON");
        }
        return map;
    }

    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg == null ? "" : msg);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    static void sendJson(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------- cipher (same scheme as the app)

    /** AES/ECB/PKCS5Padding, key = MD5 of the UTF-8 key text, Base64 text out. */
    static String encrypt(String plain, String key) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reverse of encrypt; throws IllegalArgumentException when the text is not such a cipher text. */
    static String decrypt(String text, String key) {
        try {
            byte[] in = Base64.getDecoder().decode(text);
            return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(in), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new IllegalArgumentException("not a cipher text", e);
        }
    }

    private static Cipher cipher(int mode, String key) throws GeneralSecurityException {
        byte[] raw = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(raw, "AES"));
        return cipher;
    }

    static String md5Hex(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    // ---------------------------------------------------------------- call context and errors

    /** An error answer: HTTP 200 with this code and msg in the envelope. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One decrypted request: its JSON fields, the logged-in author (or null) and the store. */
    static final class Call {
        final JsonObject p;
        final Store.Account me;
        final Store store;
        final String token;

        Call(JsonObject p, Store.Account me, Store store, String token) {
            this.p = p;
            this.me = me;
            this.store = store;
            this.token = token;
        }

        /** The field as text, or null when absent or JSON null. */
        String str(String k) {
            JsonElement e = p.get(k);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** The field as non-empty text, else a 400 error with msg. */
        String need(String k, String msg) {
            String v = str(k);
            if (v == null || v.trim().isEmpty()) {
                throw new ApiError(400, msg);
            }
            return v;
        }

        int num(String k, int def) {
            String v = str(k);
            if (v == null || v.trim().isEmpty()) {
                return def;
            }
            try {
                return (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数错误: " + k);
            }
        }

        /** A required id field. */
        int id(String k) {
            int v = num(k, 0);
            if (v <= 0) {
                throw new ApiError(400, "参数错误: " + k);
            }
            return v;
        }

        JsonElement raw(String k) {
            return p.get(k);
        }
    }
}
