/*
 * Stand-in for the unavailable update repository ("depot") and Slack webhook used by the Pocketo app.
 * GET: serves repoDir as a web server would (files with Content-Length, folders as an HTML index of
 * <a href="name">name</a> links; repeated slashes count as one, so DEPOT + "/teamviewer/..." works).
 * POST /services/... : Slack incoming-webhook look-alike; reads the urlencoded form field
 * "payload", logs channel/username/text to stdout, answers "ok" (200) or
 * "invalid_payload" / "no_text" (400), as Slack does. Binds 127.0.0.1 only.
 * Usage: java standin.http.HttpStandIn <port> [repoDir]   (repoDir defaults to stubs/servers/standin/http/depot)
 */
package standin.http;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.stream.Stream;

/**
 * Serves the files below root to GET requests and answers POSTs under /services/ the way a Slack
 * incoming webhook does. handle routes each request, index builds the HTML listing for folders,
 * and webhook passes the decoded form field to parseFlatJson. parseFlatJson, peek, next and str
 * share one cursor, held in a one-element array.
 */
public final class HttpStandIn {
    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Path root;

    private HttpStandIn(int port, Path repoDir) throws IOException {
        root = repoDir.toRealPath();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port) serving repoDir. */
    public static HttpStandIn start(int port, Path repoDir) throws IOException { return new HttpStandIn(port, repoDir); }
    public int port() { return server.getAddress().getPort(); }
    public void stop() { server.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) { System.err.println("usage: HttpStandIn <port> [repoDir]"); System.exit(2); }
        HttpStandIn s = start(Integer.parseInt(args[0]), Paths.get(args.length > 1 ? args[1] : "stubs/servers/standin/http/depot"));
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        log("listening on http://127.0.0.1:" + s.port() + "/ serving " + s.root);
    }

    private static void log(String m) { System.out.println("[http-standin] " + m); System.out.flush(); }

    private void handle(HttpExchange ex) throws IOException {
        try {
            // collapse slashes before parsing: URI would read "//teamviewer/x" as host "teamviewer" + path "/x"
            String raw = ex.getRequestURI().toString().replaceFirst("[?#].*", "").replaceAll("/{2,}", "/");
            String method = ex.getRequestMethod(), path = URI.create(raw).getPath();
            if (method.equals("POST") && path.startsWith("/services/")) { webhook(ex); return; }
            if (!method.equals("GET")) { send(ex, 405, "text/plain", "method not allowed\n"); return; }
            Path p = root.resolve(path.substring(1)).normalize();
            if (!p.startsWith(root) || !Files.exists(p) || !p.toRealPath().startsWith(root)) { send(ex, 404, "text/plain", "not found\n"); return; }
            if (Files.isDirectory(p)) {
                if (!path.endsWith("/")) { ex.getResponseHeaders().set("Location", raw + "/"); send(ex, 301, "text/plain", "moved\n"); return; }
                send(ex, 200, "text/html; charset=utf-8", index(path, p));
                return;
            }
            long size = Files.size(p);
            ex.getResponseHeaders().set("Content-Type", p.toString().toLowerCase(Locale.ROOT).endsWith(".apk")
                    ? "application/vnd.android.package-archive" : "application/octet-stream");
            log(method + " " + path + " -> 200 (" + size + " bytes)");
            ex.sendResponseHeaders(200, size == 0 ? -1 : size);
            try (OutputStream out = ex.getResponseBody()) { Files.copy(p, out); }
        } catch (RuntimeException e) {
            log("error: " + e);
            if (ex.getResponseCode() < 0) send(ex, 400, "text/plain", "bad request\n");
        } finally {
            ex.close();
        }
    }

    private static String index(String path, Path dir) throws IOException {
        StringBuilder b = new StringBuilder("<html><head><title>Index of ").append(esc(path)).append("</title></head><body>\n<h1>Index of ")
                .append(esc(path)).append("</h1>\n<pre>\n");
        if (!path.equals("/")) b.append("<a href=\"../\">../</a>\n");
        try (Stream<Path> s = Files.list(dir)) {
            for (Path e : (Iterable<Path>) s.sorted()::iterator) {
                String n = e.getFileName().toString() + (Files.isDirectory(e) ? "/" : "");
                b.append("<a href=\"").append(URLEncoder.encode(n, StandardCharsets.UTF_8).replace("+", "%20").replace("%2F", "/"))
                        .append("\">").append(esc(n)).append("</a>\n");
            }
        }
        return b.append("</pre>\n</body></html>\n").toString();
    }

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        log(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    // ---- Slack incoming webhook ----
    private void webhook(HttpExchange ex) throws IOException {
        // Only the urlencoded form field "payload" is read. A JSON body posted directly therefore
        // gets invalid_payload here, though Slack accepts that form as well.
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), payload = null;
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals("payload"))
                payload = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
        }
        Map<String, String> msg = payload == null ? null : parseFlatJson(payload.trim());
        if (msg == null) { send(ex, 400, "text/plain", "invalid_payload"); return; }
        String text = msg.get("text");
        if (text == null || text.isEmpty()) { send(ex, 400, "text/plain", "no_text"); return; }
        log("slack " + ex.getRequestURI().getPath() + " channel=" + msg.get("channel") + " username="
                + msg.get("username") + " icon_emoji=" + msg.get("icon_emoji") + " text=" + text);
        send(ex, 200, "text/plain", "ok");
    }

    /** Parses a flat JSON object; values are strings or bare literals. null if invalid (a raw control char in a string too). */
    static Map<String, String> parseFlatJson(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        int[] i = {0};
        try {
            if (next(s, i) != '{') return null;
            if (peek(s, i) == '}') return next(s, i) == '}' && peek(s, i) == 0 ? m : null;
            do {
                if (next(s, i) != '"') return null;
                String k = str(s, i);
                if (next(s, i) != ':') return null;
                String v;
                if (peek(s, i) == '"') { i[0]++; v = str(s, i); }
                else { int st = i[0]; while (i[0] < s.length() && ",}".indexOf(s.charAt(i[0])) < 0) i[0]++; v = s.substring(st, i[0]).trim(); if (v.isEmpty()) return null; }
                m.put(k, v);
            } while (peek(s, i) == ',' && next(s, i) == ',');
            return next(s, i) == '}' && peek(s, i) == 0 ? m : null;
        } catch (RuntimeException e) { return null; }
    }

    private static char peek(String s, int[] i) { while (i[0] < s.length() && Character.isWhitespace(s.charAt(i[0]))) i[0]++; return i[0] < s.length() ? s.charAt(i[0]) : 0; }
    private static char next(String s, int[] i) { char c = peek(s, i); i[0]++; return c; }

    private static String str(String s, int[] i) {
        StringBuilder b = new StringBuilder();
        for (char c; (c = s.charAt(i[0]++)) != '"'; ) {
            if (c < 0x20) throw new IllegalArgumentException("raw control char");
            if (c != '\\') { b.append(c); continue; }
            char e = s.charAt(i[0]++);
            switch (e) {
                case 'n': b.append('\n'); break; case 'r': b.append('\r'); break; case 't': b.append('\t'); break;
                case 'b': b.append('\b'); break; case 'f': b.append('\f'); break;
                case 'u': b.append((char) Integer.parseInt(s.substring(i[0], i[0] + 4), 16)); i[0] += 4; break;
                default: b.append(e);
            }
        }
        return b.toString();
    }
}
