// Replacement server for tests and local runs, NOT the real services: one HTTPS server on
// 127.0.0.1:443 that stands in for the shop REST API, identity, the web-view login
// bridge, the OpenID sign-in, Algolia search and the Firebase Remote Config values
// and Storage uploads read by the SDK stand-ins. Every answer is computed from stubs/data/*.json.
// The JVM reaches it through -Djdk.net.hosts.file=stubs/hosts and the trust store made here.
package stubs.server;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

public final class StubServer {
    /** JVM-wide keys: Robolectric may load this class once per sandbox class loader, so state lives in System. */
    private static final String RUNNING = "stubs.server.running", STOPPER = "stubs.server.stopper";
    private static final String LOCK = "stubs.server.StubServer.start-lock"; // interned literal: one monitor per JVM

    public static final ObjectMapper JSON = new ObjectMapper().enable(JsonParser.Feature.ALLOW_COMMENTS);

    private StubServer() {}

    public static Path base() { return Path.of(System.getProperty("stubs.base", ".")).toAbsolutePath().normalize(); }
    static Path dataDir() { return base().resolve("stubs/data"); }
    static Path target() { return base().resolve("target"); }
    static int port() { return Integer.getInteger("stubs.port", 443); }
    static String address() { return System.getProperty("stubs.address", "127.0.0.1"); }

    /** Starts the server once per JVM and returns when it listens; blocks while another JVM holds /tmp/stub-server.lock. */
    public static void start() {
        synchronized (LOCK) {
            if ("true".equals(System.getProperty(RUNNING))) return;
            try {
                FileChannel ch = FileChannel.open(Path.of(System.getProperty("stubs.lock", "/tmp/stub-server.lock")),
                        StandardOpenOption.CREATE, StandardOpenOption.WRITE);
                FileLock lock = ch.lock();
                HttpsServer server;
                try {
                    // the Algolia host names hold '_' (YOUR_ALGOLIA_APP_ID_n), which the JDK's server refuses as an SNI name
                    System.setProperty("jdk.tls.server.disableExtensions", "server_name");
                    SSLContext ssl = Tls.context(Tls.ensure(target().resolve("stub-tls"), hostNames()));
                    ssl.createSSLEngine(); // the JDK's TLS tables load now, before a sandbox installs another provider
                    server = HttpsServer.create(new InetSocketAddress(address(), port()), 64);
                    server.setHttpsConfigurator(new HttpsConfigurator(ssl));
                    server.createContext("/", StubServer::handle);
                    server.setExecutor(Executors.newCachedThreadPool(r -> {
                        Thread t = new Thread(r, "stub-server");
                        t.setDaemon(true);
                        return t;
                    }));
                    server.start();
                } catch (Exception e) {
                    lock.release();
                    ch.close();
                    throw e;
                }
                Thread hook = new Thread(() -> shutdown(server, lock, ch), "stub-server-stop");
                Runtime.getRuntime().addShutdownHook(hook);
                System.getProperties().put(STOPPER, (Runnable) () -> {
                    shutdown(server, lock, ch);
                    try { Runtime.getRuntime().removeShutdownHook(hook); } catch (IllegalStateException ignored) { }
                });
                System.setProperty(RUNNING, "true");
            } catch (Exception e) {
                throw new IllegalStateException("stub server could not start on " + address() + ":" + port() + ": " + e, e);
            }
        }
    }

    /** Stops the server (whichever class loader started it) and releases the lock. */
    public static void stop() {
        synchronized (LOCK) {
            Object stopper = System.getProperties().remove(STOPPER);
            if (stopper instanceof Runnable) ((Runnable) stopper).run();
            System.clearProperty(RUNNING);
        }
    }

    private static void shutdown(HttpsServer server, FileLock lock, FileChannel ch) {
        server.stop(0);
        try { if (lock.isValid()) lock.release(); ch.close(); } catch (IOException ignored) { }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stub server listening on https://" + address() + ":" + port() + " for " + hostNames());
        System.out.println("trust store: " + target().resolve("stub-tls/truststore.p12") + " (changeit)");
        Thread.currentThread().join();
    }

    /** The names of stubs/hosts (what the certificate must cover). */
    static List<String> hostNames() throws IOException {
        return Files.readAllLines(base().resolve("stubs/hosts")).stream()
                .map(l -> l.replaceAll("#.*", "").trim()).filter(l -> !l.isEmpty())
                .flatMap(l -> Arrays.stream(l.split("\\s+")).skip(1)).distinct().collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- routing

    private static void handle(HttpExchange ex) {
        Http x = new Http(ex);
        try {
            String h = x.host;
            if (h.startsWith("api.")) ShopApi.handle(x);
            else if (h.startsWith("secure.")) Identity.handleSecure(x);
            else if (h.startsWith("www.")) Identity.handleWeb(x);
            else if (h.endsWith(".algolia.net") || h.endsWith(".algolianet.com")) Algolia.handle(x);
            else if (h.equals("firebaseremoteconfig.googleapis.com")) Firebase.remoteConfig(x);
            else if (h.equals("firebasestorage.googleapis.com")) Firebase.storage(x);
            else if (x.path.equals("/")) x.json(200, obj().put("server", "stub").put("hosts", String.join(" ", hostNames())));
            else x.error(404, "unknown host " + h);
        } catch (Http.Reply r) {
            x.json(r.status, r.body);
        } catch (Throwable t) {
            t.printStackTrace();
            x.error(500, String.valueOf(t));
        } finally {
            ex.close();
        }
    }

    // ---------------------------------------------------------------- data

    private static final Map<String, Object[]> CACHE = new ConcurrentHashMap<>();

    /** stubs/data/NAME.json, re-read when the file changes (comments allowed). */
    static JsonNode data(String name) {
        Path p = dataDir().resolve(name + ".json");
        try {
            long m = Files.getLastModifiedTime(p).toMillis();
            Object[] c = CACHE.get(name);
            if (c != null && (long) c[0] == m) return (JsonNode) c[1];
            JsonNode n = JSON.readTree(p.toFile());
            CACHE.put(name, new Object[]{m, n});
            return n;
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + p + ": " + e.getMessage(), e);
        }
    }

    /** A number that changes whenever any data file changes (for derived caches). */
    static long dataVersion() {
        try (var s = Files.list(dataDir())) {
            return s.mapToLong(p -> p.toFile().lastModified()).sum();
        } catch (IOException e) {
            return 0;
        }
    }

    static ObjectNode obj() { return JSON.createObjectNode(); }
    static ArrayNode arr() { return JSON.createArrayNode(); }

    // ---------------------------------------------------------------- request/response helper

    static final class Http {
        /** Thrown by route code to answer at once with a JSON body. */
        static final class Reply extends RuntimeException {
            private static final long serialVersionUID = 1L;
            final int status; final transient JsonNode body;
            Reply(int status, JsonNode body) { super(null, null, false, false); this.status = status; this.body = body; }
        }

        final HttpExchange ex;
        final String method, host, path, rawQuery;
        final Map<String, List<String>> query;
        private byte[] body;

        Http(HttpExchange ex) {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String h = Optional.ofNullable(ex.getRequestHeaders().getFirst("Host")).orElse("localhost");
            host = h.replaceAll(":\\d+$", "").toLowerCase(Locale.ROOT);
            path = ex.getRequestURI().getRawPath();
            rawQuery = ex.getRequestURI().getRawQuery();
            query = parseForm(rawQuery);
        }

        static Map<String, List<String>> parseForm(String s) {
            Map<String, List<String>> m = new LinkedHashMap<>();
            if (s == null || s.isEmpty()) return m;
            for (String kv : s.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = dec(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : dec(kv.substring(i + 1));
                m.computeIfAbsent(k, z -> new ArrayList<>()).add(v);
            }
            return m;
        }

        static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
        static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20"); }

        String q(String k) { List<String> v = query.get(k); return v == null || v.isEmpty() ? null : v.get(0); }
        List<String> qs(String k) { return query.getOrDefault(k, List.of()); }
        String header(String k) { return ex.getRequestHeaders().getFirst(k); }

        byte[] body() {
            if (body == null) {
                try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); } catch (IOException e) { body = new byte[0]; }
            }
            return body;
        }
        String bodyText() { return new String(body(), StandardCharsets.UTF_8); }
        JsonNode bodyJson() {
            try {
                JsonNode n = JSON.readTree(body());
                return n == null || n.isMissingNode() ? obj() : n;
            } catch (IOException e) {
                throw new Reply(400, obj().put("message", "invalid JSON body: " + e.getMessage()).put("status", 400));
            }
        }

        void send(int status, String type, byte[] bytes) {
            try {
                ex.getResponseHeaders().set("Content-Type", type);
                ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
                if (bytes.length > 0) ex.getResponseBody().write(bytes);
            } catch (IOException ignored) { }
        }
        void json(int status, JsonNode n) {
            try { send(status, "application/json; charset=utf-8", JSON.writeValueAsBytes(n)); } catch (IOException ignored) { }
        }
        void error(int status, String message) { json(status, obj().put("message", message).put("status", status)); }
        void redirect(String location) {
            ex.getResponseHeaders().set("Location", location);
            send(302, "text/plain", new byte[0]);
        }
        Reply fail(int status, String message) { return new Reply(status, obj().put("message", message).put("status", status)); }
    }

    // ---------------------------------------------------------------- TLS

    static final class Tls {
        static final char[] PASS = "changeit".toCharArray();

        /** Makes target/stub-tls/{server,truststore}.p12 with keytool unless they exist for the same host list. */
        static Path ensure(Path dir, List<String> hosts) throws Exception {
            Set<String> names = new LinkedHashSet<>();
            for (String h : hosts) {
                // keytool refuses '_' in DNS names (the Algolia app ids); a wildcard of the parent covers them.
                if (h.matches("[A-Za-z0-9.-]+")) names.add(h.toLowerCase(Locale.ROOT));
                else names.add("*" + h.substring(h.indexOf('.')).toLowerCase(Locale.ROOT));
            }
            String san = names.stream().map(n -> "dns:" + n).collect(Collectors.joining(",")) + ",ip:127.0.0.1";
            Path ks = dir.resolve("server.p12"), ts = dir.resolve("truststore.p12"), crt = dir.resolve("server.crt"), stamp = dir.resolve("san.txt");
            if (Files.exists(ks) && Files.exists(ts) && Files.exists(stamp) && Files.readString(stamp).equals(san)) return ks;
            Files.createDirectories(dir);
            for (Path p : List.of(ks, ts, crt, stamp)) Files.deleteIfExists(p);
            keytool("-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=stub-server, O=Replacement server for tests", "-ext", "SAN=" + san,
                    "-keystore", ks.toString(), "-storetype", "PKCS12", "-storepass", "changeit", "-keypass", "changeit");
            keytool("-exportcert", "-rfc", "-alias", "stub", "-keystore", ks.toString(), "-storepass", "changeit", "-file", crt.toString());
            keytool("-importcert", "-noprompt", "-alias", "stub-server", "-file", crt.toString(),
                    "-keystore", ts.toString(), "-storetype", "PKCS12", "-storepass", "changeit");
            Files.writeString(stamp, san);
            return ks;
        }

        private static void keytool(String... args) throws IOException, InterruptedException {
            List<String> cmd = new ArrayList<>();
            cmd.add(Path.of(System.getProperty("java.home"), "bin", "keytool").toString());
            cmd.addAll(Arrays.asList(args));
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) throw new IOException("keytool " + args[0] + " failed: " + out);
        }

        static SSLContext context(Path keyStore) throws Exception {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(keyStore)) { ks.load(in, PASS); }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, PASS);
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        }
    }

    // ---------------------------------------------------------------- Firebase

    static final class Firebase {
        /** GET /stub/remote-config.json: flat {key: string} from remote-config.json (and stubs.remote-config.* overrides), read on every fetch. */
        static void remoteConfig(Http x) {
            if (!x.path.equals("/stub/remote-config.json")) throw x.fail(404, "no such Remote Config resource");
            ObjectNode out = obj();
            data("remote-config").fields().forEachRemaining(e ->
                    out.put(e.getKey(), e.getValue().isValueNode() ? e.getValue().asText() : e.getValue().toString()));
            // a system property stubs.remote-config.KEY of this JVM overrides KEY (tests and runs switch force update, maintenance)
            System.getProperties().stringPropertyNames().stream().filter(k -> k.startsWith("stubs.remote-config."))
                    .forEach(k -> out.put(k.substring("stubs.remote-config.".length()), System.getProperty(k)));
            x.json(200, out);
        }

        /** POST /stub/upload/PATH stores the body under target/stub-storage/PATH; GET reads it back. */
        static void storage(Http x) {
            String prefix = "/stub/upload/";
            if (!x.path.startsWith(prefix)) throw x.fail(404, "no such Storage resource");
            String name = Http.dec(x.path.substring(prefix.length()));
            Path root = target().resolve("stub-storage"), file = root.resolve(name).normalize();
            if (name.isEmpty() || !file.startsWith(root)) throw x.fail(400, "invalid object name");
            try {
                if (x.method.equals("GET")) {
                    if (!Files.isRegularFile(file)) throw x.fail(404, "object not found: " + name);
                    x.send(200, "application/octet-stream", Files.readAllBytes(file));
                } else if (x.method.equals("POST") || x.method.equals("PUT")) {
                    Files.createDirectories(file.getParent());
                    Files.write(file, x.body());
                    // The reply carries only name, a numeric size, a fixed bucket and contentType,
                    // unlike Firebase Storage, whose upload metadata names the object's real
                    // bucket and also holds fields such as generation, timeCreated and md5Hash.
                    x.json(200, obj().put("name", name).put("size", x.body().length).put("bucket", "storage-bucket.example")
                            .put("contentType", Optional.ofNullable(x.header("Content-Type")).orElse("application/octet-stream")));
                } else throw x.fail(405, "method not allowed");
            } catch (IOException e) {
                throw x.fail(500, e.toString());
            }
        }
    }
}
