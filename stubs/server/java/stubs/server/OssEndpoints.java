// Stand-in for the app's HTTP server (not the maker's code): file/sts/token and the object storage the app uploads covers and images to.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

/**
 * file/sts/token answers a raw OssConfig (not enveloped, no sign). Uploads arrive as
 * PUT /&lt;bucket&gt;/&lt;objectKey&gt; or PUT /&lt;objectKey&gt;; the bytes are kept under the object key
 * (the bucket names come from seed "ossBuckets") and GET of the same path returns them.
 */
final class OssEndpoints {
    static final long TOKEN_LIFETIME_MS = 60 * 60 * 1000L;

    private final Store store;
    private final Set<String> securityTokens = new HashSet<>();

    OssEndpoints(Store store) {
        this.store = store;
    }

    JsonObject stsToken() {
        String securityToken = UUID.randomUUID().toString().replace("-", "");
        synchronized (store) {
            // Tokens are only ever added to this set and never removed, so PUT keeps accepting a
            // token after the Expiration reported here, whereas real STS credentials stop working
            // once they expire.
            securityTokens.add(securityToken);
        }
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return Store.obj("StatusCode", "200",
                "AccessKeyId", "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16),
                "AccessKeySecret", UUID.randomUUID().toString().replace("-", ""),
                "SecurityToken", securityToken,
                "Expiration", iso.format(System.currentTimeMillis() + TOKEN_LIFETIME_MS));
    }

    /** Handles PUT/GET of an object path; false when the request is not an object request. */
    boolean handleObject(HttpExchange ex, String method, String rawPath) throws IOException {
        if (!method.equals("PUT") && !method.equals("GET") && !method.equals("HEAD")) {
            return false;
        }
        String objectKey = objectKey(URLDecoder.decode(rawPath.replace("+", "%2B"), StandardCharsets.UTF_8));
        if (objectKey.isEmpty()) {
            return false;
        }
        if (method.equals("PUT")) {
            String token = ex.getRequestHeaders().getFirst("x-oss-security-token");
            boolean known;
            synchronized (store) {
                // Only the security token is checked here; the Authorization header is never
                // verified, unlike the real object storage service, which rejects a signed request
                // whose signature does not match.
                known = token == null || securityTokens.contains(token);
            }
            if (!known) {
                sendXmlError(ex, 403, "InvalidAccessKeyId", "The security token you provided is invalid.");
                return true;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String md5 = ex.getRequestHeaders().getFirst("Content-MD5");
            byte[] digest = digest(body);
            if (md5 != null && !md5.equals(Base64.getEncoder().encodeToString(digest))) {
                sendXmlError(ex, 400, "InvalidDigest", "The Content-MD5 you specified was invalid.");
                return true;
            }
            synchronized (store) {
                store.objects.put(objectKey, body);
            }
            ex.getResponseHeaders().set("ETag", "\"" + StubServer.md5Hex(body) + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
            ex.sendResponseHeaders(200, -1);
            return true;
        }
        byte[] bytes;
        synchronized (store) {
            bytes = store.objects.get(objectKey);
        }
        if (bytes == null) {
            return false;
        }
        // The Content-Type comes from the object key's extension, not from the one sent with the
        // PUT, which the real service stores and returns on GET.
        ex.getResponseHeaders().set("Content-Type", contentType(objectKey));
        ex.getResponseHeaders().set("ETag", "\"" + StubServer.md5Hex(bytes) + "\"");
        if (method.equals("HEAD")) {
            ex.sendResponseHeaders(200, -1);
            return true;
        }
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        return true;
    }

    /** The path without a leading bucket segment named in seed "ossBuckets". */
    private String objectKey(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        int slash = p.indexOf('/');
        if (slash > 0) {
            String first = p.substring(0, slash);
            for (JsonElement b : store.seedArray("ossBuckets")) {
                if (b.getAsString().equals(first)) {
                    return p.substring(slash + 1);
                }
            }
        }
        return p;
    }

    private static byte[] digest(byte[] body) {
        try {
            return MessageDigest.getInstance("MD5").digest(body);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String contentType(String key) {
        String k = key.toLowerCase();
        if (k.endsWith(".png")) {
            return "image/png";
        }
        if (k.endsWith(".gif")) {
            return "image/gif";
        }
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        return "application/octet-stream";
    }

    private static void sendXmlError(HttpExchange ex, int status, String code, String message) throws IOException {
        byte[] xml = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + UUID.randomUUID().toString().replace("-", "") + "</RequestId></Error>")
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/xml");
        ex.sendResponseHeaders(status, xml.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(xml);
        }
    }
}
