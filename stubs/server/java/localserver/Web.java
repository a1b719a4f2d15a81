// Stands in for the HTTPS hosts the app calls: the chat server's www.chatserver.example
// (/register, /contacts, /register/support), the sticker CDN cdn.example (/packs/...) and
// archive.example (/extras/<pack>_remaining.zip), and the S3 avatar bucket dp-yolo on
// s3-ap-northeast-1.amazonaws.com. One JDK HttpsServer on 127.0.0.1:443 with a certificate that
// keytool makes for those names.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

final class Web {

    static final String DIR = "target/localserver";
    static final String PASS = "changeit";
    private static final String API = "www.chatserver.example", CDN = "cdn.example", ARCHIVE = "archive.example",
            S3 = "s3-ap-northeast-1.amazonaws.com";
    private static final Pattern OAUTH = Pattern.compile("oauth_token=\"\\+?(\\d+)\"");
    private static final Pattern AVATAR = Pattern.compile("[a-z0-9]+\\.jpg");
    /** The avatar bucket dp-yolo: key -> bytes. */
    static final Map<String, byte[]> bucket = new ConcurrentHashMap<>();
    /** When not 0, the HTTP status with which the chat server's endpoints answer, with no body. */
    static volatile int failing;
    private static HttpsServer server;

    private Web() {}

    static void start() throws Exception {
        File keystore = new File(DIR, "server.p12"), truststore = new File(DIR, "truststore.p12");
        makeCertificates(keystore, truststore);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, PASS.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, PASS.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        initJdkTls(ssl);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "localserver-https");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", ex -> {
            try {
                handle(ex);
            } catch (Exception e) {
                e.printStackTrace();
                reply(ex, 500, "text/plain", new byte[0]);
            } finally {
                ex.close();
            }
        });
        server.start();
    }

    static void stop() {
        server.stop(0);
        server = null;
    }

    static boolean up() {
        return server != null;
    }

    /**
     * Robolectric puts Conscrypt first among the JVM's security providers. The JDK's TLS classes
     * then fail to initialise (their static list of named groups asks for EC parameters, and
     * Conscrypt's refuse some curves), for this server and for any JDK TLS client. So they are
     * initialised here once, with Conscrypt set aside for that moment and put back in its place.
     */
    private static void initJdkTls(SSLContext ssl) {
        Provider[] providers = Security.getProviders();
        int at = Arrays.asList(providers).indexOf(Security.getProvider("Conscrypt"));
        if (at >= 0) Security.removeProvider("Conscrypt");
        try {
            ssl.createSSLEngine();
        } finally {
            if (at >= 0) Security.insertProviderAt(providers[at], at + 1);
        }
    }

    /**
     * Maven runs this before the tests: the truststore must exist when the test JVM starts, since
     * its trust managers (Conscrypt's among them) read it once.
     */
    public static void main(String[] args) throws Exception {
        makeCertificates(new File(DIR, "server.p12"), new File(DIR, "truststore.p12"));
    }

    /** keytool (from java.home) makes the server key pair once; the truststore holds its certificate. */
    private static void makeCertificates(File keystore, File truststore) throws Exception {
        keystore.getParentFile().mkdirs();
        if (!keystore.exists()) {
            truststore.delete();
            keytool("-genkeypair", "-alias", "localserver", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=" + API, "-ext", "SAN=dns:" + API + ",dns:" + CDN + ",dns:" + ARCHIVE + ",dns:" + S3,
                    "-storetype", "PKCS12", "-keystore", keystore.getPath(), "-storepass", PASS, "-keypass", PASS);
        }
        if (!truststore.exists()) {
            KeyStore ks = KeyStore.getInstance("PKCS12"), ts = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keystore)) {
                ks.load(in, PASS.toCharArray());
            }
            ts.load(null, null);
            ts.setCertificateEntry("localserver", ks.getCertificate("localserver"));
            try (OutputStream out = new FileOutputStream(truststore)) {
                ts.store(out, PASS.toCharArray());
            }
        }
    }

    private static void keytool(String... args) throws Exception {
        String[] cmd = new String[args.length + 1];
        cmd[0] = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        System.arraycopy(args, 0, cmd, 1, args.length);
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        byte[] out = p.getInputStream().readAllBytes();
        if (p.waitFor() != 0) throw new IOException("keytool " + args[0] + " failed: " + new String(out, StandardCharsets.UTF_8));
    }

    private static void handle(HttpExchange ex) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        host = host == null ? "" : host.replaceFirst(":\\d+$", "");
        String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
        boolean any = !Arrays.asList(API, CDN, ARCHIVE, S3).contains(host);   // e.g. 127.0.0.1: go by path
        if ((any || host.equals(API)) && method.equals("POST")
                && (path.equals("/register") || path.equals("/contacts") || path.equals("/register/support"))) {
            Map<String, String> form = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (failing != 0) ex.sendResponseHeaders(failing, -1);
            else if (path.equals("/register")) register(ex, form);
            else if (path.equals("/contacts")) contacts(ex, form);
            else supportLogin(ex, form);
        } else if (method.equals("GET") && ((any || host.equals(CDN)) && path.startsWith("/packs/")
                || (any || host.equals(ARCHIVE)) && path.startsWith("/extras/"))) {
            byte[] body = Stickers.files.get(path.substring(1));
            if (body != null) reply(ex, 200, type(path), body);
            else reply(ex, 404, "text/plain", new byte[0]);
        } else if ((any || host.equals(S3)) && path.startsWith("/dp-yolo/") && path.indexOf('/', 9) < 0 && path.length() > 9) {
            avatar(ex, method, path.substring(9));
        } else {
            reply(ex, 404, "text/plain", new byte[0]);
        }
    }

    /** Form: the sign-in stand-in's headers as fields, name, contacts (JSON phone -> name), countryISO. */
    private static void register(HttpExchange ex, Map<String, String> form) throws IOException {
        String provider = form.get("X-Auth-Service-Provider"), auth = form.get("X-Verify-Credentials-Authorization");
        Matcher m = auth == null ? null : OAUTH.matcher(auth);
        if (provider == null || provider.isEmpty() || m == null || !m.find()) {
            ex.sendResponseHeaders(401, -1);
            return;
        }
        String number = m.group(1), iso = form.getOrDefault("countryISO", "");
        Map<String, Object> answer;
        synchronized (Store.class) {
            Store.User u = Store.users.get(number);
            boolean joined = u == null;
            if (joined) Store.users.put(number, u = new Store.User(number));
            u.name = form.getOrDefault("name", "");
            u.countryIso = iso;
            u.token = Store.newToken();
            u.contacts = Store.contactsFrom(form.get("contacts"), iso);
            answer = Broker.obj("token", u.token);
            answer.putAll(Store.split(u));
            if (joined) {
                for (String x : Store.watchers(number)) Broker.send("msg/" + x, Broker.obj("type", 6, "mob_number", number));
            }
        }
        json(ex, answer);
    }

    /** Form: mob_number, token, countryISO, contacts. */
    private static void contacts(HttpExchange ex, Map<String, String> form) throws IOException {
        Map<String, Object> answer;
        synchronized (Store.class) {
            Store.User u = Store.user(form.get("mob_number"));
            if (u == null || !u.token.equals(form.get("token"))) {
                answer = Broker.obj("valid", 0);
            } else {
                String iso = form.getOrDefault("countryISO", u.countryIso);
                u.contacts = Store.contactsFrom(form.get("contacts"), iso);
                answer = Broker.obj("valid", 1);
                answer.putAll(Store.split(u));
            }
        }
        json(ex, answer);
    }

    /** Form: userName, password (already hashed and encoded by the app, compared as given). */
    private static void supportLogin(HttpExchange ex, Map<String, String> form) throws IOException {
        Map<String, Object> answer;
        synchronized (Store.class) {
            String user = form.get("userName"), password = Store.supportPasswords.get(user);
            if (password != null && password.equals(form.get("password"))) {
                String token = Store.newToken();
                Store.supportTokens.put(user, token);
                answer = Broker.obj("valid", true, "token", token);
            } else {
                answer = Broker.obj("valid", false);
            }
        }
        json(ex, answer);
    }

    /** PUT stores (and for <key>.jpg also t256_/t512_ scaled copies), GET returns, DELETE removes. */
    private static void avatar(HttpExchange ex, String method, String key) throws IOException {
        switch (method) {
            case "PUT": {
                byte[] body = ex.getRequestBody().readAllBytes();
                bucket.put(key, body);
                // Amazon S3 keeps only the object that was PUT. Here a key made of lowercase
                // letters and digits ending in .jpg also gets two JPEG copies, stored under the
                // t256_ and t512_ prefixes, if ImageIO can read the body. Each copy is scaled so
                // its longer side is 256 or 512 pixels.
                if (AVATAR.matcher(key).matches()) {
                    BufferedImage img = ImageIO.read(new ByteArrayInputStream(body));
                    if (img != null) {
                        bucket.put("t256_" + key, scaled(img, 256));
                        bucket.put("t512_" + key, scaled(img, 512));
                    }
                }
                // S3 answers a successful PUT with an ETag header. This stub sends 200 with only a
                // Content-Type and no ETag.
                reply(ex, 200, "text/plain", new byte[0]);
                break;
            }
            case "GET": {
                byte[] body = bucket.get(key);
                // For a missing key S3 answers 404 with an XML NoSuchKey error body. This stub
                // sends 404 with an empty body.
                if (body == null) reply(ex, 404, "text/plain", new byte[0]);
                else reply(ex, 200, type(key), body);
                break;
            }
            case "DELETE":
                bucket.remove(key);
                ex.sendResponseHeaders(204, -1);
                break;
            default:
                // S3 answers HEAD on an object with its headers. Here HEAD, like any method other
                // than PUT, GET and DELETE, gets 405 with no body.
                reply(ex, 405, "text/plain", new byte[0]);
        }
    }

    private static byte[] scaled(BufferedImage img, int size) throws IOException {
        double f = (double) size / Math.max(img.getWidth(), img.getHeight());
        int w = Math.max(1, (int) Math.round(img.getWidth() * f)), h = Math.max(1, (int) Math.round(img.getHeight() * f));
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(img, 0, 0, w, h, null);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(out, "jpg", bytes);
        return bytes.toByteArray();
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> out = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return out;
    }

    private static String type(String path) {
        return path.endsWith(".gif") ? "image/gif" : path.endsWith(".png") ? "image/png"
                : path.endsWith(".zip") ? "application/zip" : path.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
    }

    private static void json(HttpExchange ex, Object body) throws IOException {
        reply(ex, 200, "application/json; charset=utf-8", Broker.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, int code, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
