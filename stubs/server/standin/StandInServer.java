// Stand-in server for the tests and the start command (org.galvovel.gifdtn.Start, see README), not the real
// servers: one local HTTP/HTTPS proxy on 127.0.0.1 that never forwards and answers every request itself from
// stubs/data (routes in Routes.java). The app reaches it through the JVM's proxy and trust-store settings only.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedKeyManager;

import org.json.JSONArray;

/**
 * The stand-in server. {@link #start()} starts it once per class loader,
 * points the JVM at it (http(s).proxyHost/Port, javax.net.ssl.trustStore) and returns it. Plain HTTP
 * arrives in absolute form; HTTPS arrives as CONNECT and is answered with TLS under a certificate for the
 * requested host, signed by the stand-in's own CA (made once, kept in target/stand-in/). Threads are
 * daemons: the server ends with the JVM. Tests steer it through the static methods ({@link #fail},
 * {@link #reset}, {@link #edit}, {@link #hits}, {@link #views}, {@link #shares}, {@link #votes}).
 */
public final class StandInServer {

    /** Route names, for {@link #fail}, {@link #hits} and {@link #edit}. */
    public static final String CATEGORIES = "categories", TOPS = "tops", LISTS = "lists", MENUS = "menus",
            MEDIA = "media", COUNTER = "counter", CREATIONS = "creations", VOTES = "votes", ACTIVATE = "activate",
            INCREASE = "increase", APPS = "apps", PARTNERS = "partners", ONEDRIVE = "onedrive",
            CLOUD_STORAGE = "cloud-storage", PHOTOS = "photos", KEY = "key", CHAT = "chat", PRIVACY = "privacy",
            UNROUTED = "unrouted";

    /** Password of target/stand-in/ca.p12 (the trust store). */
    public static final String PASSWORD = "stand-in";

    private static final int IDLE_MILLIS = 10 * 60 * 1000;
    private static StandInServer running;

    private final ServerSocket server;
    private final Tls tls;
    final Routes routes;

    private StandInServer(Path root) throws Exception {
        tls = withoutConscrypt(() -> new Tls(root.resolve("target/stand-in")));
        routes = new Routes(root.resolve("stubs/data"));
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(this::acceptLoop, "stand-in-accept");
        accept.setDaemon(true);
        accept.start();
    }

    /** Starts the server (once) and sets the JVM's proxy and trust-store settings. */
    public static synchronized StandInServer start() {
        if (running == null) {
            try {
                running = new StandInServer(root());
            } catch (Exception e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
            String port = String.valueOf(running.port());
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", port);
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", port);
            System.setProperty("javax.net.ssl.trustStore", running.tls.trustStore.toString());
            System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
        return running;
    }

    public int port() {
        return server.getLocalPort();
    }

    // ---- test API (each starts the server if needed) ----

    /** Makes a route answer 503 (true) or work again (false). */
    public static void fail(String route, boolean failing) {
        start().routes.fail(route, failing);
    }

    /** Reloads the data files and clears failures, hit counts, counters and votes. */
    public static void reset() {
        start().routes.reset();
    }

    /** Changes a data table (categories, tops, creations, apps, partners, photos) under the server's lock. */
    public static void edit(String table, Consumer<JSONArray> change) {
        start().routes.edit(table, change);
    }

    /** Requests a route has answered (or refused) since the last reset. */
    public static int hits(String route) {
        return start().routes.hits(route);
    }

    /** View count of a picture link in the tops data (all languages). */
    public static int views(String link) {
        return start().routes.count(link, "view");
    }

    /** Share count of a picture link in the tops data (all languages). */
    public static int shares(String link) {
        return start().routes.count(link, "shared");
    }

    /** Stored {liked, desliked, denuncia} of a creation, or null when there is no such id. */
    public static int[] votes(int id) {
        return start().routes.votes(id);
    }

    // ---- connections ----

    private void acceptLoop() {
        while (true) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> serve(s), "stand-in-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException ignored) {
                // a failed accept: wait for the next connection
            }
        }
    }

    private void serve(Socket s) {
        Socket open = s;
        try {
            s.setSoTimeout(IDLE_MILLIS);
            InputStream raw = s.getInputStream();
            Head head = Head.read(raw); // unbuffered: nothing of a TLS hello is taken early
            if (head == null) {
                return;
            }
            if ("CONNECT".equals(head.method)) {
                String authority = head.target;
                int colon = authority.lastIndexOf(':');
                String host = colon < 0 ? authority : authority.substring(0, colon);
                int port = colon < 0 ? 443 : Integer.parseInt(authority.substring(colon + 1));
                OutputStream out = s.getOutputStream();
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                SSLSocket ssl = (SSLSocket) tls.context(host).getSocketFactory().createSocket(s, host, port, true);
                ssl.setUseClientMode(false);
                open = ssl;
                ssl.startHandshake();
                exchange(new BufferedInputStream(ssl.getInputStream()), ssl.getOutputStream(),
                        "https://" + host + (port == 443 ? "" : ":" + port), null);
            } else {
                exchange(new BufferedInputStream(raw), s.getOutputStream(), null, head);
            }
        } catch (Exception ignored) {
            // a dropped or refused connection: nothing to answer
        } finally {
            try {
                open.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Answers requests on one connection until it closes; base is "https://host" inside a tunnel. */
    private void exchange(InputStream in, OutputStream out, String base, Head first) throws IOException {
        Head h = first;
        while (true) {
            if (h == null) {
                h = Head.read(in);
                if (h == null) {
                    return;
                }
            }
            if ("100-continue".equalsIgnoreCase(h.header("expect"))) {
                out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
            }
            byte[] body = h.body(in);
            String url;
            if (base != null) {
                url = base + h.target;
            } else if (h.target.startsWith("http://") || h.target.startsWith("https://")) {
                url = h.target;
            } else {
                url = "http://" + h.header("host") + h.target;
            }
            Routes.Reply r = routes.handle(h.method, url, h.headers, body);
            boolean keep = !"close".equalsIgnoreCase(h.header("connection")) && !h.version.equals("HTTP/1.0");
            StringBuilder sb = new StringBuilder();
            sb.append("HTTP/1.1 ").append(r.status).append(' ').append(r.reason()).append("\r\n");
            sb.append("Content-Type: ").append(r.type).append("\r\n");
            sb.append("Content-Length: ").append(r.body.length).append("\r\n");
            sb.append("Cache-Control: no-store\r\n");
            sb.append("Connection: ").append(keep ? "keep-alive" : "close").append("\r\n\r\n");
            out.write(sb.toString().getBytes(StandardCharsets.ISO_8859_1));
            if (!"HEAD".equals(h.method)) {
                out.write(r.body);
            }
            out.flush();
            if (!keep) {
                return;
            }
            h = null;
        }
    }

    /** Request line and headers; the target is kept byte for byte (ISO-8859-1). */
    static final class Head {
        String method, target, version;
        final Map<String, String> headers = new LinkedHashMap<>();

        static Head read(InputStream in) throws IOException {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            int c, last = -1;
            while ((c = in.read()) != -1) {
                if (c == '\r') {
                    continue;
                }
                if (c == '\n') {
                    if (buf.size() == 0) {
                        continue; // blank line before a request
                    }
                    if (last == '\n') {
                        break; // end of the head
                    }
                }
                buf.write(c);
                last = c;
            }
            if (buf.size() == 0) {
                return null;
            }
            String[] lines = buf.toString(StandardCharsets.ISO_8859_1).split("\n");
            String[] first = lines[0].trim().split(" ");
            if (first.length < 3) {
                throw new IOException("bad request line");
            }
            Head h = new Head();
            h.method = first[0].toUpperCase(Locale.ROOT);
            h.target = first[1];
            h.version = first[2];
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(':');
                if (colon > 0) {
                    h.headers.put(lines[i].substring(0, colon).trim().toLowerCase(Locale.ROOT),
                            lines[i].substring(colon + 1).trim());
                }
            }
            return h;
        }

        String header(String name) {
            return headers.get(name);
        }

        byte[] body(InputStream in) throws IOException {
            if ("chunked".equalsIgnoreCase(header("transfer-encoding"))) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                while (true) {
                    String size = line(in).trim();
                    int semi = size.indexOf(';');
                    int n = Integer.parseInt(semi < 0 ? size : size.substring(0, semi), 16);
                    if (n == 0) {
                        while (!line(in).isEmpty()) {
                            // trailers
                        }
                        return out.toByteArray();
                    }
                    out.write(in.readNBytes(n));
                    line(in);
                }
            }
            String length = header("content-length");
            return length == null ? new byte[0] : in.readNBytes(Integer.parseInt(length.trim()));
        }

        private static String line(InputStream in) throws IOException {
            StringBuilder sb = new StringBuilder();
            int c;
            while ((c = in.read()) != -1 && c != '\n') {
                if (c != '\r') {
                    sb.append((char) c);
                }
            }
            return sb.toString();
        }
    }

    // ---- set-up ----

    private interface Step<T> {
        T run() throws Exception;
    }

    /**
     * Under Robolectric, Conscrypt is the first security provider, and the JDK's own TLS (the proxy's
     * server side) breaks when it first initialises through it. So Conscrypt is taken out while the CA is
     * made and SunJSSE is initialised (with one handshake over loopback), then put back first.
     */
    private static <T> T withoutConscrypt(Step<T> step) throws Exception {
        List<Provider> removed = new ArrayList<>();
        for (Provider p : Security.getProviders()) {
            if (p.getName().toLowerCase(Locale.ROOT).contains("conscrypt")) {
                removed.add(p);
                Security.removeProvider(p.getName());
            }
        }
        try {
            return step.run();
        } finally {
            for (int i = removed.size() - 1; i >= 0; i--) {
                Security.insertProviderAt(removed.get(i), 1);
            }
        }
    }

    /** The project root: the first directory up from the working directory that holds stubs/data. */
    private static Path root() {
        String set = System.getProperty("standin.root");
        if (set != null) {
            return Paths.get(set).toAbsolutePath();
        }
        Path cwd = Paths.get("").toAbsolutePath();
        for (Path p = cwd; p != null; p = p.getParent()) {
            if (Files.isDirectory(p.resolve("stubs/data"))) {
                return p;
            }
        }
        try {
            Path code = Paths.get(StandInServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (Path p = code; p != null; p = p.getParent()) {
                if (Files.isDirectory(p.resolve("stubs/data"))) {
                    return p;
                }
            }
        } catch (Exception ignored) {
        }
        return cwd;
    }

    /** The CA (kept on disk) and one server certificate per host, made in-process. */
    static final class Tls {
        final Path trustStore;
        private final PrivateKey caKey;
        private final X509Certificate caCert;
        private final KeyPair hostKeys;
        private final Map<String, SSLContext> contexts = new ConcurrentHashMap<>();

        Tls(Path dir) throws Exception {
            Files.createDirectories(dir);
            trustStore = dir.resolve("ca.p12");
            Path keyFile = dir.resolve("ca.key"), certFile = dir.resolve("ca.crt");
            if (Files.exists(keyFile) && Files.exists(certFile) && Files.exists(trustStore)) {
                caKey = KeyFactory.getInstance("RSA", "SunRsaSign")
                        .generatePrivate(new PKCS8EncodedKeySpec(Files.readAllBytes(keyFile)));
                caCert = (X509Certificate) CertificateFactory.getInstance("X.509", "SUN")
                        .generateCertificate(Files.newInputStream(certFile));
            } else {
                KeyPair ca = rsa();
                caKey = ca.getPrivate();
                caCert = certificate("Stand-in test CA", ca.getPublic(), caKey, null);
                KeyStore ks = KeyStore.getInstance("PKCS12");
                ks.load(null, null);
                ks.setCertificateEntry("stand-in-ca", caCert);
                Path tmp = dir.resolve("ca.p12.tmp");
                try (OutputStream out = Files.newOutputStream(tmp)) {
                    ks.store(out, PASSWORD.toCharArray());
                }
                Files.write(keyFile, caKey.getEncoded());
                Files.write(certFile, caCert.getEncoded());
                Files.move(tmp, trustStore, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
            hostKeys = rsa();
            selfCheck();
        }

        SSLContext context(String host) {
            return contexts.computeIfAbsent(host.toLowerCase(Locale.ROOT), h -> {
                try {
                    X509Certificate cert = certificate(h, hostKeys.getPublic(), caKey, h);
                    SSLContext c = SSLContext.getInstance("TLS", "SunJSSE");
                    c.init(new KeyManager[]{new HostKeyManager(hostKeys.getPrivate(), new X509Certificate[]{cert, caCert})},
                            null, null);
                    return c;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
        }

        /** One loopback handshake, so SunJSSE is fully initialised while Conscrypt is out. */
        private void selfCheck() {
            try (ServerSocket ss = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
                ss.setSoTimeout(10000);
                Thread side = new Thread(() -> {
                    try (Socket s = ss.accept()) {
                        SSLSocket ssl = (SSLSocket) context("stand-in.check").getSocketFactory()
                                .createSocket(s, "stand-in.check", 443, true);
                        ssl.setUseClientMode(false);
                        ssl.setSoTimeout(10000);
                        ssl.startHandshake();
                        ssl.getOutputStream().write(1);
                        ssl.getOutputStream().flush();
                        ssl.close();
                    } catch (Exception ignored) {
                    }
                }, "stand-in-check");
                side.setDaemon(true);
                side.start();
                KeyStore trust = KeyStore.getInstance("PKCS12");
                trust.load(null, null);
                trust.setCertificateEntry("ca", caCert);
                TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
                tmf.init(trust);
                SSLContext client = SSLContext.getInstance("TLS", "SunJSSE");
                client.init(null, tmf.getTrustManagers(), null);
                try (SSLSocket c = (SSLSocket) client.getSocketFactory().createSocket("127.0.0.1", ss.getLocalPort())) {
                    c.setSoTimeout(10000);
                    c.startHandshake();
                    c.getInputStream().read();
                }
                side.join(10000);
            } catch (Exception e) {
                System.err.println("stand-in: TLS self-check failed: " + e);
            }
        }

        private static KeyPair rsa() throws Exception {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
            g.initialize(2048);
            return g.generateKeyPair();
        }

        /** An X.509 v3 certificate: a CA when host is null, else a server certificate for host. */
        private static X509Certificate certificate(String cn, PublicKey key, PrivateKey signer, String host)
                throws Exception {
            long now = System.currentTimeMillis(), day = 24L * 3600 * 1000;
            byte[] alg = seq(oid("1.2.840.113549.1.1.11"), new byte[]{0x05, 0x00});
            byte[] exts;
            if (host == null) {
                exts = seq(
                        ext("2.5.29.19", true, seq(der(0x01, new byte[]{(byte) 0xff}))),
                        ext("2.5.29.15", true, der(0x03, new byte[]{0x01, 0x06})));
            } else {
                exts = seq(
                        ext("2.5.29.17", false, seq(der(0x82, host.getBytes(StandardCharsets.US_ASCII)))),
                        ext("2.5.29.37", false, seq(oid("1.3.6.1.5.5.7.3.1"))),
                        ext("2.5.29.15", true, der(0x03, new byte[]{0x05, (byte) 0xa0})),
                        ext("2.5.29.19", false, seq()));
            }
            byte[] tbs = seq(
                    der(0xa0, der(0x02, new byte[]{0x02})),
                    der(0x02, new BigInteger(62, new SecureRandom()).add(BigInteger.ONE).toByteArray()),
                    alg,
                    name("Stand-in test CA"),
                    seq(time(new Date(now - day)), time(new Date(now + (host == null ? 3650 : 300) * day))),
                    name(cn),
                    key.getEncoded(),
                    der(0xa3, exts));
            Signature s = Signature.getInstance("SHA256withRSA", "SunRsaSign");
            s.initSign(signer);
            s.update(tbs);
            byte[] sig = s.sign();
            byte[] bits = new byte[sig.length + 1];
            System.arraycopy(sig, 0, bits, 1, sig.length);
            byte[] cert = seq(tbs, alg, der(0x03, bits));
            return (X509Certificate) CertificateFactory.getInstance("X.509", "SUN")
                    .generateCertificate(new java.io.ByteArrayInputStream(cert));
        }

        private static byte[] ext(String id, boolean critical, byte[] value) {
            return critical ? seq(oid(id), der(0x01, new byte[]{(byte) 0xff}), der(0x04, value))
                    : seq(oid(id), der(0x04, value));
        }

        private static byte[] name(String cn) {
            return seq(der(0x31, seq(oid("2.5.4.3"), der(0x0c, cn.getBytes(StandardCharsets.UTF_8)))));
        }

        private static byte[] time(Date d) {
            SimpleDateFormat f = new SimpleDateFormat("yyMMddHHmmss'Z'", Locale.ROOT);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            return der(0x17, f.format(d).getBytes(StandardCharsets.US_ASCII));
        }

        private static byte[] oid(String dotted) {
            String[] p = dotted.split("\\.");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(Integer.parseInt(p[0]) * 40 + Integer.parseInt(p[1]));
            for (int i = 2; i < p.length; i++) {
                long v = Long.parseLong(p[i]);
                byte[] tmp = new byte[10];
                int n = 0;
                do {
                    tmp[n++] = (byte) (v & 0x7f);
                    v >>= 7;
                } while (v > 0);
                for (int j = n - 1; j >= 0; j--) {
                    out.write(tmp[j] | (j > 0 ? 0x80 : 0));
                }
            }
            return der(0x06, out.toByteArray());
        }

        private static byte[] seq(byte[]... parts) {
            return der(0x30, parts);
        }

        private static byte[] der(int tag, byte[]... parts) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            for (byte[] p : parts) {
                body.writeBytes(p);
            }
            int n = body.size();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(tag);
            if (n < 0x80) {
                out.write(n);
            } else if (n < 0x100) {
                out.write(0x81);
                out.write(n);
            } else {
                out.write(0x82);
                out.write(n >> 8);
                out.write(n);
            }
            out.writeBytes(body.toByteArray());
            return out.toByteArray();
        }
    }

    /** Hands SunJSSE the one RSA key and the host's chain. */
    static final class HostKeyManager extends X509ExtendedKeyManager {
        private final PrivateKey key;
        private final X509Certificate[] chain;

        HostKeyManager(PrivateKey key, X509Certificate[] chain) {
            this.key = key;
            this.chain = chain;
        }

        @Override
        public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
            return "RSA".equalsIgnoreCase(keyType) ? "host" : null;
        }

        @Override
        public String chooseEngineServerAlias(String keyType, Principal[] issuers, SSLEngine engine) {
            return chooseServerAlias(keyType, issuers, null);
        }

        @Override
        public String[] getServerAliases(String keyType, Principal[] issuers) {
            return "RSA".equalsIgnoreCase(keyType) ? new String[]{"host"} : null;
        }

        @Override
        public X509Certificate[] getCertificateChain(String alias) {
            // The alias argument is ignored, so any alias, including one other than "host", gets
            // this one chain. The X509KeyManager contract instead returns null for an alias it
            // cannot find.
            return chain;
        }

        @Override
        public PrivateKey getPrivateKey(String alias) {
            // The alias is ignored here as well: every alias gets the one host key, where the
            // X509KeyManager contract returns null for an unknown alias.
            return key;
        }

        @Override
        public String[] getClientAliases(String keyType, Principal[] issuers) {
            return null;
        }

        @Override
        public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) {
            return null;
        }
    }
}
