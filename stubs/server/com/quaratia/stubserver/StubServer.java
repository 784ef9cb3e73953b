package com.quaratia.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * STAND-IN for the app's server (not the real service): a small HTTP server on the JDK's
 * com.sun.net.httpserver that answers every path the app calls, on 127.0.0.1 ports 8068 and 8081.
 * The app's *.example host names reach it through stubs/hosts (-Djdk.net.hosts.file). The host is
 * ignored; a path is matched without case, leading "api/" segments or doubled slashes.
 * Read-only data comes from stubs/server/data.json; everything the app writes is kept in memory
 * (see Db, Accounts, Homes, Portal). Images named in replies are drawn here (/img/name.png is a
 * solid-colour PNG), uploads are stored and served back under /upload/.
 * Start it with StubServer.start() (idempotent for the whole JVM), stop it with stop(), or run
 * main() alone.
 */
public final class StubServer {
    /** The loopback address that the hosts file gives the app's hosts (127.0.0.1 in stubs/hosts). */
    static InetAddress address() {
        try {
            return InetAddress.getByName("api.example");
        } catch (UnknownHostException e) {
            return InetAddress.getLoopbackAddress();
        }
    }

    public static final int[] PORTS = {8068, 8081};
    static final String RUNNING = "com.quaratia.stubserver.running";
    static final Map<String, Route> ROUTES = new HashMap<>();

    interface Route {
        Object handle(Req r) throws Exception;
    }

    private StubServer() {
    }

    /** Starts the server once per JVM (the running servers are kept in the system properties, which every class loader shares). */
    public static synchronized void start() {
        if (System.getProperties().get(RUNNING) != null) {
            return;
        }
        Db.load();
        ROUTES.clear();
        Accounts.routes();
        Homes.routes();
        Portal.routes();
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        HttpServer[] servers = new HttpServer[PORTS.length];
        try {
            for (int i = 0; i < PORTS.length; i++) {
                servers[i] = HttpServer.create(new InetSocketAddress(address(), PORTS[i]), 0);
                servers[i].createContext("/", StubServer::serve);
                servers[i].setExecutor(pool);
                servers[i].start();
            }
        } catch (IOException e) {
            for (HttpServer s : servers) {
                if (s != null) s.stop(0);
            }
            throw new IllegalStateException("stub server: cannot bind " + address(), e);
        }
        System.getProperties().put(RUNNING, servers);
    }

    public static synchronized void stop() {
        Object running = System.getProperties().remove(RUNNING);
        if (running instanceof HttpServer[]) {
            for (HttpServer s : (HttpServer[]) running) s.stop(0);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("stub server on 127.0.0.1:8068 and :8081 (" + ROUTES.size() + " paths); Ctrl-C stops it");
        Thread.currentThread().join();
    }

    static void add(Route route, String... paths) {
        for (String p : paths) ROUTES.put(key(p), route);
    }

    /** "/api//Help/GetHelpContent" and "Help/GetHelpContent" give the same key. */
    static String key(String path) {
        String k = path.replaceAll("/+", "/").toLowerCase();
        while (k.startsWith("/")) k = k.substring(1);
        while (k.startsWith("api/")) k = k.substring(4);
        while (k.endsWith("/")) k = k.substring(0, k.length() - 1);
        return k;
    }

    static void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            Req r = new Req(ex);
            String path = ex.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            if (path.startsWith("/img/")) {
                type = "image/png";
                out = png(name);
            } else if (path.startsWith("/upload/") && Db.uploads.containsKey(name)) {
                type = name.endsWith(".png") ? "image/png" : "image/jpeg";
                out = Db.uploads.get(name);
            } else if (path.startsWith("/apk/")) {
                type = "application/vnd.android.package-archive";
                out = new byte[]{'P', 'K', 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
            } else {
                Route route = ROUTES.get(key(path));
                Object res;
                if (route == null) {
                    status = 404;
                    res = Db.err(404, "无此接口: " + path);
                } else {
                    synchronized (Db.class) {
                        res = route.handle(r);
                    }
                }
                if (res instanceof String) type = "text/html; charset=utf-8";
                out = (res instanceof String ? (String) res : Db.GSON.toJson(res)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            out = Db.GSON.toJson(Db.err(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** A 48x48 PNG of one colour, chosen from the name so that different images look different. */
    static byte[] png(String name) throws IOException {
        int h = name.hashCode();
        int size = 48;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) (64 + (h & 0x7f));
                raw[i++] = (byte) (64 + ((h >> 8) & 0x7f));
                raw[i++] = (byte) (64 + ((h >> 16) & 0x7f));
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        int len = data.length;
        long c = crc.getValue();
        out.write(new byte[]{(byte) (len >> 24), (byte) (len >> 16), (byte) (len >> 8), (byte) len});
        out.write(t);
        out.write(data);
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }

    /** One request: query, url-encoded, JSON or multipart parameters (names without case) and uploaded files. */
    static final class Req {
        final String method;
        final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final List<byte[]> files = new ArrayList<>();
        final List<String> fileNames = new ArrayList<>();

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            form(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("multipart/")) {
                multipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim());
            } else if (body.length > 0) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    for (Map.Entry<String, com.google.gson.JsonElement> e : Db.GSON.fromJson(text, com.google.gson.JsonObject.class).entrySet()) {
                        params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                    }
                } else {
                    form(text);
                }
            }
        }

        /** The value, trimmed, or "" when the parameter is absent or the text "null". */
        String get(String name) {
            String v = params.get(name);
            return v == null || v.trim().equals("null") ? "" : v.trim();
        }

        private void form(String s) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                params.put(k, v);
            }
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }

        private void multipart(byte[] body, String boundary) {
            byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, sep, 0);
            while (pos >= 0) {
                int start = pos + sep.length + 2;
                int next = indexOf(body, sep, start);
                if (next < 0 || start >= body.length) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                String name = attr(head, "name");
                String file = attr(head, "filename");
                if (file != null) {
                    files.add(data);
                    fileNames.add(file);
                } else if (name != null) {
                    params.put(name, new String(data, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String attr(String head, String name) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] a, byte[] b, int from) {
            outer:
            for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
                for (int j = 0; j < b.length; j++) {
                    if (a[i + j] != b[j]) continue outer;
                }
                return i;
            }
            return -1;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }
}
