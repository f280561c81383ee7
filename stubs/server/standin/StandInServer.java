/*
 * Stand-in server: stands in for the taxi service the app talks to (its customer API, the
 * service-list host, the pages it opens and its websocket), on loopback. Started once per JVM:
 * by StartListener before the tests, or by main() for a run of the app.
 *
 * Every URL the app builds has no port, so the server listens on 127.0.0.1:443: a TLS front with
 * the certificate of target/standin-server.p12 (made by the build with keytool) reads the head of
 * each request and passes the connection on to the websocket server (a request to upgrade) or to
 * the plain HTTP server, which also answers on 127.0.0.1:80 for the pictures the app loads over
 * plain http. The host names reach 127.0.0.1 through a hosts file given to the JVM
 * (-Djdk.net.hosts.file), and the app trusts the certificate through a trust store
 * (-Djavax.net.ssl.trustStore); see the pom's surefire settings.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {

    static final String KEYSTORE = "target/standin-server.p12";
    static final char[] PASSWORD = "changeit".toCharArray();
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** The API this JVM serves, once started here. */
    static volatile Api running;
    /** Requests being answered, and when the last answer went out (System.nanoTime). */
    private static final AtomicInteger busy = new AtomicInteger();
    private static volatile long lastReply = System.nanoTime();

    /** Starts the server unless this JVM already runs it (the flag is a system property, shared by every class loader). */
    public static void start() throws Exception {
        synchronized (System.getProperties()) {
            if (System.getProperty("standin.started") != null) return;
            System.setProperty("standin.started", "true");
        }
        // The app's TLS (Conscrypt under Robolectric) may be the first security provider in this
        // JVM; the server's own TLS (the JDK's) then must not ask the providers for X25519 keys,
        // which Conscrypt makes in a form the JDK cannot use.
        if (System.getProperty("jdk.tls.namedGroups") == null) {
            System.setProperty("jdk.tls.namedGroups", "secp256r1,secp384r1,ffdhe2048");
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEYSTORE)) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        keys.init(keyStore, PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
        tls.init(keys.getKeyManagers(), null, null);
        ServerSocket front = tls.getServerSocketFactory().createServerSocket();
        front.setReuseAddress(true);
        front.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 100);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 50);

        Api api = new Api();
        running = api;
        CustomerSocket socket = new CustomerSocket(api);
        api.socket = socket;
        socket.startAndWait();
        http.createContext("/", exchange -> serve(api, exchange));
        http.setExecutor(Executors.newCachedThreadPool(daemon("standin-http")));
        http.start();
        daemon("standin-tls").newThread(() -> {
            while (true) {
                try {
                    Socket client = front.accept();
                    daemon("standin-tls-conn").newThread(() -> relay(client, socket.getPort())).start();
                } catch (IOException e) {
                    return;
                }
            }
        }).start();
        System.out.println("stand-in server: https://127.0.0.1:443 (hosts " + hosts() + "), http on :80, websocket behind /wss/");
    }

    /** Runs the server until the process is stopped (the start command of a run). */
    public static void main(String[] args) throws Exception {
        start();
        Thread.currentThread().join();
    }

    private static String hosts() {
        StringBuilder b = new StringBuilder("service-list.example");
        for (Catalog.Service s : Catalog.SERVICES) b.append(", ").append(s.host);
        return b.toString();
    }

    static java.util.concurrent.ThreadFactory daemon(String name) {
        return r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        };
    }

    /** Reads the request head off the TLS connection and pumps the connection to the backend it names. */
    private static void relay(Socket client, int wsPort) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b, matched = 0;
            while (matched < 4 && (b = in.read()) != -1) {
                head.write(b);
                matched = (b == (matched % 2 == 0 ? '\r' : '\n')) ? matched + 1 : (b == '\r' ? 1 : 0);
            }
            boolean upgrade = head.toString(StandardCharsets.ISO_8859_1).toLowerCase(Locale.ROOT).contains("upgrade: websocket");
            try (Socket backend = new Socket(InetAddress.getLoopbackAddress(), upgrade ? wsPort : 80)) {
                backend.getOutputStream().write(head.toByteArray());
                Thread up = daemon("standin-pump").newThread(() -> pump(in, backend));
                up.start();
                pump(backend.getInputStream(), c);
                up.join();
            }
        } catch (IOException | InterruptedException ignored) {
        }
    }

    private static void pump(InputStream in, Socket to) {
        byte[] buf = new byte[16384];
        try {
            OutputStream out = to.getOutputStream();
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException ignored) {
        }
    }

    private static void serve(Api api, HttpExchange exchange) throws IOException {
        busy.incrementAndGet();
        try {
            answer(api, exchange);
        } finally {
            lastReply = System.nanoTime();
            busy.decrementAndGet();
        }
    }

    /** Waits (5 s at most) till no request is being answered and none was for the last 200 ms. */
    public static void awaitQuiet() throws InterruptedException {
        for (int i = 0; i < 100 && (busy.get() > 0 || System.nanoTime() - lastReply < 200_000_000L); i++) Thread.sleep(50);
    }

    private static void answer(Api api, HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = api.handle(new Call(exchange));
        } catch (Api.Fail f) {
            reply = Reply.json(f.httpCode, Api.obj("status", false, "error", Api.obj("code", f.code, "message", f.getMessage())));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.json(500, Api.obj("status", false, "error", Api.obj("code", "server_error", "message", String.valueOf(e))));
        }
        exchange.getResponseHeaders().set("Connection", "close");
        if (reply.type != null) exchange.getResponseHeaders().set("Content-Type", reply.type);
        if (reply.body.length == 0) {
            exchange.sendResponseHeaders(reply.code, -1);
        } else {
            exchange.sendResponseHeaders(reply.code, reply.body.length);
            exchange.getResponseBody().write(reply.body);
        }
        exchange.close();
    }

    /** One request, as the handlers read it. */
    static final class Call {
        final HttpExchange exchange;
        final String method, path, host;
        final Map<String, String> query = new LinkedHashMap<>();
        final byte[] body;
        String[] groups;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getRawPath();
            String h = exchange.getRequestHeaders().getFirst("Host");
            host = h == null ? "" : h.replaceAll(":\\d+$", "").toLowerCase(Locale.ROOT);
            parseForm(exchange.getRequestURI().getRawQuery(), query);
            body = exchange.getRequestBody().readAllBytes();
        }

        /** Whether this is METHOD on a path matching the pattern; its groups are kept in groups. */
        boolean is(String m, String pattern) {
            if (!method.equals(m)) return false;
            Matcher matcher = Pattern.compile(pattern).matcher(path);
            if (!matcher.matches()) return false;
            groups = new String[matcher.groupCount() + 1];
            for (int i = 0; i <= matcher.groupCount(); i++) groups[i] = matcher.group(i);
            return true;
        }

        int id(int group) {
            return Integer.parseInt(groups[group]);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) return new JsonObject();
            try {
                return JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Api.Fail(400, "bad_request", "The body is not a JSON object");
            }
        }

        Map<String, String> form() {
            Map<String, String> form = new LinkedHashMap<>();
            parseForm(new String(body, StandardCharsets.UTF_8), form);
            return form;
        }

        double number(String key) {
            try {
                return Double.parseDouble(query.get(key));
            } catch (RuntimeException e) {
                throw new Api.Fail(400, "bad_request", "Missing or bad " + key);
            }
        }

        static void parseForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
    }

    static final class Reply {
        final int code;
        final String type;
        final byte[] body;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        static Reply json(int code, Object value) {
            return new Reply(code, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }

        static Reply html(String page) {
            return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }

        static Reply empty() {
            return new Reply(204, null, new byte[0]);
        }
    }
}
