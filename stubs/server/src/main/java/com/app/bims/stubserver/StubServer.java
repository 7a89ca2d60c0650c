// Stand-in for the app's back end (the real server can't be had here): a small HTTP server on the
// loopback interface built on the JDK's com.sun.net.httpserver and Gson. Every request is routed by
// the last segment of its path (the app's own /api_v4/<Name> paths), answered with HTTP 200 and
// {"status","message","data"}; uploaded files and generated PDFs are served back under /files/.
package com.app.bims.stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Stream;

public final class StubServer {
    interface Route {
        JsonObject handle(Req r) throws Exception;
    }

    private final HttpServer http;
    private final ExecutorService workers = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "bims-stub-server");
        t.setDaemon(true);
        return t;
    });
    private final Path filesDir;
    private final AtomicLong fileSeq = new AtomicLong();
    final Store store;
    final Map<String, Route> routes = new HashMap<>();
    private volatile boolean prePurchased;

    private StubServer(int port) throws IOException {
        store = Store.fromResource();
        filesDir = Files.createTempDirectory("bims-stub-files");
        // bound first: files made from the seed are served on this port
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        new AccountRoutes(this).register();
        new InspectionRoutes(this).register();
        new OrderFormRoutes(this).register();
        new QuestionnaireRoutes(this).register();
        new AssetRoutes(this).register();
        new OfficeRoutes(this).register();
        new ReportRoutes(this).register();
        http.createContext("/", this::handle);
        http.setExecutor(workers);
        http.start();
    }

    /** Starts a server on a free loopback port. */
    public static StubServer start() throws IOException {
        return new StubServer(0);
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base URL for the system property bims.server.url, e.g. http://127.0.0.1:PORT/ */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        workers.shutdownNow();
        try (Stream<Path> s = Files.walk(filesDir)) {
            s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
        }
    }

    /** For test code only: makes GetPrePurchasedInspectionsDetails answer "paid". */
    public void setPrePurchased(boolean paid) {
        prePurchased = paid;
    }

    boolean isPrePurchased() {
        return prePurchased;
    }

    /** For test code only: publishes a newer app release, which GetAppVersion then offers. */
    public void publishAppVersion(String versionCode, String versionName, String url) {
        synchronized (store) {
            JsonObject app = store.config.getAsJsonObject("app_version");
            app.addProperty("version_code", versionCode);
            app.addProperty("version_name", versionName);
            app.addProperty("url", url);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("BIMS stub server at " + s.url());
    }

    /** Keeps an uploaded or generated file and gives the path it is served at. */
    String saveFile(byte[] data, String fileName) {
        String clean = fileName == null || fileName.isBlank() ? "file" : fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String stored = fileSeq.incrementAndGet() + "_" + clean;
        try {
            Files.write(filesDir.resolve(stored), data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return "/files/" + stored;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + port() : host);
            String path = ex.getRequestURI().getPath();
            byte[] data;
            try (InputStream in = ex.getRequestBody()) {
                data = in.readAllBytes();
            }
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring(7));
                return;
            }
            String name = path.replaceAll("/+$", "");
            name = name.substring(name.lastIndexOf('/') + 1);
            Route route = routes.get(name);
            if (route == null) {
                send(ex, 404, J.fail("Unknown route " + name));
                return;
            }
            Req req = Req.parse(name, base, ex.getRequestHeaders().getFirst("Content-Type"), data,
                    (bytes, fn) -> base + saveFile(bytes, fn));
            JsonObject out;
            synchronized (store) {
                out = route.handle(req);
            }
            send(ex, 200, out);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, J.fail("Server error: " + e));
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Path p = filesDir.resolve(name.replaceAll("[/\\\\]", "")).normalize();
        if (!p.startsWith(filesDir) || !Files.isRegularFile(p)) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        String lower = name.toLowerCase();
        String type = lower.endsWith(".pdf") ? "application/pdf" : lower.endsWith(".png") ? "image/png"
                : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
        byte[] bytes = Files.readAllBytes(p);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void send(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
