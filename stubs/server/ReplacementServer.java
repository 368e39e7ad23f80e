// Stands in for the app's backend, which can't be had: a small in-process HTTP server that speaks
// the app's API protocol (AES-encrypted form fields, JSON reply envelope) over in-memory state.
package server;

import static server.Json.obj;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's backend on 127.0.0.1 and a free port. Routes:
 * <ul>
 * <li>POST /&lt;api&gt; (form or multipart): an API call, answered by the handler registered with on();</li>
 * <li>GET /clientH5/&lt;page&gt;.html: the policy and agreement pages the app config links to;</li>
 * <li>GET /images/&lt;uid&gt;.png: the catalogue's images;</li>
 * <li>GET /share/&lt;item_id&gt;: an item's share page (its share_url);</li>
 * <li>PUT, GET, HEAD /&lt;bucket&gt;/&lt;key&gt;: an S3-style object store for the AWS SDK with
 * path-style access (aws-chunked bodies are decoded; the ETag is the hex MD5).</li>
 * </ul>
 * The catalogue is read from dataDir().
 */
public final class ReplacementServer {
    /** The package name the client's AESCrypt derives its key from. */
    public static final String APP_PACKAGE = "com.zaldanor.app";

    public final Store store;
    public final ServerCrypt crypt = new ServerCrypt(APP_PACKAGE);
    /** Api path (no leading slash) → route. */
    public final Map<String, Route> routes = new ConcurrentHashMap<>();
    /** Api paths in the order they were called. */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    private final HttpServer http;
    private final ExecutorService pool;

    /** A registered API: whether it needs a valid session (else 10002), and its handler. */
    public static final class Route {
        public final boolean auth;
        public final Handler handler;

        Route(boolean auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    private static final Map<String, String> PAGES = Map.of(
            "data_policy", "Privacy Policy",
            "terms_service_page", "Terms of Service",
            "data_management", "Data Management",
            "collaboration", "Collaboration",
            "vip_use_agreement", "Premium Membership Agreement",
            "vip_auto_renew_agreement", "Auto-Renewal Agreement",
            "share_app", "Picture Animal",
            "download", "Download Picture Animal");

    private ReplacementServer() throws IOException {
        store = new Store(dataDir());
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        store.baseUrl = baseUrl();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "replacement-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        UserApi.register(this);
        ConfigApi.register(this);
        SearchApi.register(this);
        AccountApi.register(this);
        SettingApi.register(this);
        IdentifyApi.register(this);
        MeApi.register(this);
        DetailApi.register(this);
        CommunityApi.register(this);
        GalleryApi.register(this);
        PaymentApi.register(this);
    }

    public static ReplacementServer start() {
        try {
            ReplacementServer s = new ReplacementServer();
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** "http://127.0.0.1:PORT/", what the client's apiUrl() must return. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** An absolute URL on this server for a path without leading slash. */
    public String url(String path) {
        return baseUrl() + path;
    }

    /** Registers (or replaces) the handler of an api path such as "v2_2/user/login_as_guest". */
    public void on(String api, boolean auth, Handler handler) {
        routes.put(api, new Route(auth, handler));
    }

    /**
     * The folder with catalogue.json and images/: the system property "replacement.server.dir"
     * when set; else stubs/server under the working directory (the project root when Maven runs
     * the tests); else stubs/server found by walking up from where this class was loaded (e.g.
     * target/classes), for runs started from another directory.
     */
    static Path dataDir() {
        String prop = System.getProperty("replacement.server.dir");
        if (prop != null) return Paths.get(prop);
        Path cwd = Paths.get("stubs", "server");
        if (Files.isRegularFile(cwd.resolve("catalogue.json"))) return cwd;
        try {
            Path p = Paths.get(ReplacementServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; p != null; p = p.getParent()) {
                Path candidate = p.resolve("stubs").resolve("server");
                if (Files.isRegularFile(candidate.resolve("catalogue.json"))) return candidate;
            }
        } catch (Exception ignored) {
            // no code source: fall through to the working directory
        }
        return cwd;
    }

    private void serve(HttpExchange ex) {
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getPath();
            // Every POST is taken as an API call, so S3's multipart-upload POSTs (?uploads and the
            // completion) never reach s3() in this stub, while S3 serves them.
            if (method.equals("POST")) {
                api(ex, path.substring(1));
            } else if (path.startsWith("/clientH5/") && !method.equals("PUT")) {
                page(ex, path.substring("/clientH5/".length()));
            } else if (path.startsWith("/images/") && !method.equals("PUT")) {
                byte[] png = store.images.get(path.substring("/images/".length()));
                if (png == null) send(ex, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "image/png", png);
            } else if (path.startsWith("/share/") && !method.equals("PUT")) {
                share(ex, path.substring("/share/".length()));
            } else {
                s3(ex, method, path.substring(1));
            }
        } catch (Exception e) {
            try {
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // the client went away
            }
        } finally {
            ex.close();
        }
    }

    /** Decrypts the fields, checks the session if needed, runs the handler and wraps its reply. */
    private void api(HttpExchange ex, String api) throws IOException {
        calls.add(api);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> raw = new LinkedHashMap<>();
        Map<String, Request.Upload> files = new LinkedHashMap<>();
        JSONObject envelope;
        int status = 200;
        try {
            if (type != null && type.toLowerCase().startsWith("multipart/form-data")) parseMultipart(body, type, raw, files);
            else parseForm(new String(body, StandardCharsets.UTF_8), raw);
            Route route = routes.get(api);
            if (route == null) {
                status = 404;
                throw new ApiError(ApiError.INTERNAL_ERROR, "unknown api " + api);
            }
            Map<String, String> fields = new LinkedHashMap<>();
            for (Map.Entry<String, String> e : raw.entrySet()) {
                try {
                    fields.put(e.getKey(), crypt.decrypt(e.getValue()));
                } catch (IllegalArgumentException bad) {
                    throw new ApiError(ApiError.INVALID_PARAMETERS, "undecryptable field " + e.getKey());
                }
            }
            Request r = new Request(this, api, fields, files);
            JSONObject reply;
            synchronized (store) {
                r.device = store.touchDevice(fields);
                r.user = store.sessionUser(fields.get("__user_id"), fields.get("__access_token"));
                if (route.auth && r.user == null) throw new ApiError(ApiError.AUTH_FAIL, "auth fail");
                if (r.device != null && r.user != null) r.device.lastUserId = r.user.userId;
                reply = route.handler.handle(r);
            }
            envelope = obj("result", 1, "error", 0, "message", "",
                    "response", crypt.encrypt((reply == null ? new JSONObject() : reply).toString()));
        } catch (ApiError e) {
            envelope = obj("result", 0, "error", e.code, "message", e.getMessage(), "response", new JSONArray());
        } catch (Exception e) {
            envelope = obj("result", 0, "error", ApiError.INTERNAL_ERROR, "message", String.valueOf(e), "response", new JSONArray());
        }
        send(ex, status, "application/json; charset=utf-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void page(HttpExchange ex, String file) throws IOException {
        String title = file.endsWith(".html") ? PAGES.get(file.substring(0, file.length() - 5)) : null;
        if (title == null) {
            send(ex, 404, "text/plain", "no such page".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>" + title + " of Picture Animal.</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A plain page with the item's photo, and its name or a line saying it waits for one. */
    private void share(HttpExchange ex, String itemId) throws IOException {
        Store.Item item = store.items.get(Long.parseLong(itemId));
        if (item == null) {
            send(ex, 404, "text/plain", "no such item".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = item.name == null ? "This plant is waiting for a name." : item.name;
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head>"
                + "<body><img src=\"" + item.picUrl + "\" alt=\"\"><h1>" + name + "</h1></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** PUT stores the object, GET and HEAD serve it back; path is "bucket/key". */
    private void s3(HttpExchange ex, String method, String path) throws IOException {
        // Any bucket is accepted and no request signature is checked in this stub, unlike S3,
        // which answers 404 NoSuchBucket for a missing bucket and rejects a request whose
        // signature does not match.
        if (method.equals("PUT")) {
            byte[] body = ex.getRequestBody().readAllBytes();
            String encoding = ex.getRequestHeaders().getFirst("Content-Encoding");
            String sha = ex.getRequestHeaders().getFirst("x-amz-content-sha256");
            if ((encoding != null && encoding.contains("aws-chunked")) || (sha != null && sha.startsWith("STREAMING-"))) {
                // The chunk-signature in each chunk header is skipped unchecked here, while S3
                // verifies every chunk's signature.
                body = unchunk(body);
            }
            Store.Blob blob = new Store.Blob(body, ex.getRequestHeaders().getFirst("Content-Type"));
            // The query string is never read, so an UploadPart PUT with partNumber and uploadId
            // would overwrite the whole key here, unlike S3, which stores it as one part.
            store.objects.put(path, blob);
            ex.getResponseHeaders().set("ETag", "\"" + blob.etag + "\"");
            send(ex, 200, null, new byte[0]);
        } else if (method.equals("GET") || method.equals("HEAD")) {
            Store.Blob blob = store.objects.get(path);
            if (blob == null) {
                send(ex, 404, "application/xml", "<Error><Code>NoSuchKey</Code></Error>".getBytes(StandardCharsets.UTF_8));
                return;
            }
            ex.getResponseHeaders().set("ETag", "\"" + blob.etag + "\"");
            // A Range header is ignored and the whole object is sent with 200, unlike S3, which
            // answers a satisfiable range with 206 and only those bytes.
            send(ex, 200, blob.contentType, blob.bytes);
        } else {
            // DELETE gets 405 in this stub, while S3 deletes the object and answers 204.
            send(ex, 405, "text/plain", new byte[0]);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equalsIgnoreCase("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String body, Map<String, String> out) {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("[;\\s]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern PART_TYPE = Pattern.compile("(?im)^Content-Type:\\s*(.+?)\\s*$");

    /** Text parts go to fields, parts with a filename to files. */
    private static void parseMultipart(byte[] body, String type, Map<String, String> fields, Map<String, Request.Upload> files) {
        Matcher b = BOUNDARY.matcher(type);
        if (!b.find()) throw new ApiError(ApiError.INVALID_PARAMETERS, "multipart without boundary");
        byte[] delim = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start), headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            Matcher name = NAME.matcher(head), filename = FILENAME.matcher(head), partType = PART_TYPE.matcher(head);
            if (name.find()) {
                if (filename.find()) {
                    files.put(name.group(1), new Request.Upload(filename.group(1), partType.find() ? partType.group(1) : null, data));
                } else {
                    fields.put(name.group(1), new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    /** Decodes an aws-chunked body: "&lt;hex size&gt;;chunk-signature=...\r\n&lt;data&gt;\r\n" ... up to size 0. */
    static byte[] unchunk(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] crlf = {'\r', '\n'};
        int p = 0;
        while (p < body.length) {
            int eol = indexOf(body, crlf, p);
            if (eol < 0) break;
            int size = Integer.parseInt(new String(body, p, eol - p, StandardCharsets.ISO_8859_1).split(";")[0].trim(), 16);
            p = eol + 2;
            if (size == 0) break;
            out.write(body, p, size);
            p += size + 2;
        }
        return out.toByteArray();
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
