// Stands in for the app's servers that can't be had: the chat server (MQTT broker over TLS on
// 127.0.0.1:8883 with the server's logic per topic, and HTTPS /register, /contacts,
// /register/support), the sticker CDN and archive, and the S3 avatar bucket (HTTPS on
// 127.0.0.1:443). Tests start it once per JVM through the system class loader:
//   ClassLoader.getSystemClassLoader().loadClass("localserver.LocalServer").getMethod("start").invoke(null)
// It keeps its state in static fields and uses no Android class.
package localserver;

import java.util.ArrayList;
import java.util.List;

public final class LocalServer {

    private static boolean started;

    private LocalServer() {}

    /** Starts the broker and the HTTPS server once; later calls return at once. */
    public static synchronized void start() {
        if (started) return;
        try {
            Stickers.make();
            Web.start();   // makes the certificate that the broker serves too
            Broker.start();
        } catch (Exception e) {
            throw new IllegalStateException("localserver did not start", e);
        }
        started = true;
    }

    /** Takes the HTTPS server down, as an outage would (up false), or brings it back. */
    public static synchronized void web(boolean up) throws Exception {
        if (up && !Web.up()) Web.start();
        if (!up && Web.up()) Web.stop();
    }

    /** Has /register, /contacts and /register/support answer this HTTP status with no body, as a failing server would (0: as usual). */
    public static void fail(int status) {
        Web.failing = status;
    }

    /** Publishes json to topic as the server's operator (e.g. gifManager/addPack). */
    public static void publishAsOperator(String topic, String json) {
        Broker.send(topic, json);
    }

    /** Adds a support account; encodedPassword is compared with the password field as the app sends it. */
    public static void addSupportUser(String userName, String encodedPassword) {
        synchronized (Store.class) {
            Store.supportPasswords.put(userName, encodedPassword);
        }
    }

    /** The numbers a user asked to invite by SMS (topic invite), in order. */
    public static List<String> invitesOf(String number) {
        synchronized (Store.class) {
            Store.User u = Store.user(number);
            return u == null ? new ArrayList<String>() : new ArrayList<>(u.invites);
        }
    }

    /** The token /register gave the user (its MQTT password), or null. */
    public static String tokenOf(String number) {
        synchronized (Store.class) {
            Store.User u = Store.user(number);
            return u == null ? null : u.token;
        }
    }

    /** Closes the MQTT connection of the client with this id, as a failing network would. */
    public static boolean drop(String clientId) {
        return Broker.drop(clientId);
    }

    public static boolean isOnline(String number) {
        synchronized (Store.class) {
            Store.User u = Store.user(number);
            return u != null && u.online;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("localserver: MQTT over TLS on 127.0.0.1:8883, HTTPS on 127.0.0.1:443");
        Thread.currentThread().join();
    }
}
