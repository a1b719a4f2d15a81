// Stands in for the chat server's MQTT side (ssl://www.chatserver.example:8883): an embedded
// moquette 0.17 broker, TLS only, with Web's certificate, whose routing is the server's logic for
// every topic the app publishes.
//
// How the app's own publishes are kept from subscribers: in moquette 0.17 an incoming PUBLISH goes
// MQTTConnection.processPublish -> PostOffice.receivedPublishQos0/Qos1, which (1) asks the
// authorizator policy canWrite(topic, ...), (2) routes the payload to the subscriptions matching
// topic.getTokens(), (3) PUBACKs a QoS 1 publish when routing went to no failed session and (4)
// hands the message to the interceptors (one interceptor thread, in order). A refused canWrite
// drops the message with no PUBACK and no interceptor call, so refusing is no way. Instead canWrite
// says yes and puts the token "$localserver-sink" in front of the tokens of that very Topic
// object (the list is the one the matcher reads): the publish then matches no subscription (no
// client may subscribe to a filter starting with a wildcard or '$'), is still PUBACKed, and
// reaches the interceptor with its real topic name (it is read from the message, not from Topic).
// The interceptor runs the server's logic, and the server's own messages go out with
// Server.internalPublish, which skips the policy.
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.moquette.BrokerConstants;
import io.moquette.broker.Server;
import io.moquette.broker.config.IConfig;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.broker.security.IAuthorizatorPolicy;
import io.moquette.broker.subscriptions.Token;
import io.moquette.broker.subscriptions.Topic;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptConnectionLostMessage;
import io.moquette.interception.messages.InterceptDisconnectMessage;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class Broker {

    static final Gson GSON = new Gson();
    private static final Token SINK = new Topic("$localserver-sink").getTokens().get(0);
    private static Server server;
    private static ScheduledExecutorService timer;

    private Broker() {}

    static void start() throws IOException {
        Properties p = new Properties();
        p.setProperty(IConfig.HOST_PROPERTY_NAME, "127.0.0.1");
        p.setProperty(IConfig.PORT_PROPERTY_NAME, BrokerConstants.DISABLED_PORT_BIND);   // no plain TCP
        p.setProperty(IConfig.SSL_PORT_PROPERTY_NAME, "8883");
        p.setProperty(IConfig.JKS_PATH_PROPERTY_NAME, Web.DIR + "/server.p12");
        p.setProperty(IConfig.KEY_STORE_TYPE, "pkcs12");
        p.setProperty(IConfig.KEY_STORE_PASSWORD_PROPERTY_NAME, Web.PASS);
        p.setProperty(IConfig.KEY_MANAGER_PASSWORD_PROPERTY_NAME, Web.PASS);
        p.setProperty(IConfig.PERSISTENCE_ENABLED_PROPERTY_NAME, "false");   // sessions and queues in memory
        p.setProperty(IConfig.ALLOW_ANONYMOUS_PROPERTY_NAME, "false");
        p.setProperty(IConfig.ENABLE_TELEMETRY_NAME, "false");
        p.setProperty(BrokerConstants.NETTY_EPOLL_PROPERTY_NAME, "false");
        p.setProperty(BrokerConstants.BROKER_INTERCEPTOR_THREAD_POOL_SIZE, "1");   // publishes handled in order
        timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "localserver-schedule");
            t.setDaemon(true);
            return t;
        });
        server = new Server();
        server.startServer(new MemoryConfig(p), Collections.singletonList(new Logic()), null,
                (clientId, user, password) -> password != null && checkValid(user, new String(password, StandardCharsets.UTF_8)),
                new Policy());
    }

    private static boolean checkValid(String user, String password) {
        synchronized (Store.class) {
            return Store.checkToken(Store.plain(user), password);
        }
    }

    /** Publishes the server's own message (QoS 1, lowered to each subscription's QoS). */
    static void send(String topic, Object body) {
        byte[] bytes = (body instanceof String ? (String) body : GSON.toJson(body)).getBytes(StandardCharsets.UTF_8);
        server.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false)
                .qos(MqttQoS.AT_LEAST_ONCE).payload(Unpooled.wrappedBuffer(bytes)).build(), "localserver");
    }

    static boolean drop(String clientId) {
        return server.disconnectClient(clientId);
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static final class Policy implements IAuthorizatorPolicy {
        @Override
        public boolean canWrite(Topic topic, String user, String client) {
            List<Token> tokens = topic.getTokens();
            if (tokens != null) tokens.add(0, SINK);   // see the comment at the top
            return true;
        }

        /** A user reads only its own topics (second level = its number), and gifManager/+. */
        @Override
        public boolean canRead(Topic topic, String user, String client) {
            String[] t = topic.toString().split("/");
            String me = Store.plain(user);
            if (t.length >= 2 && t[1].equals(me) && t[0].matches("[a-z]+")) return true;
            if (t.length == 3 && t[0].equals("support") && t[2].equals(me)) return true;
            if (t[0].equals("gifManager")) return true;
            synchronized (Store.class) {
                return Store.isSupport(me) && (t[0].equals("support") || topic.toString().equals("typing/support"));
            }
        }
    }

    private static final class Logic extends AbstractInterceptHandler {
        @Override
        public String getID() { return "localserver"; }

        @Override
        public void onSessionLoopError(Throwable error) { error.printStackTrace(); }

        @Override
        public void onPublish(InterceptPublishMessage msg) {
            String payload = msg.getPayload().toString(StandardCharsets.UTF_8);
            msg.getPayload().release();
            try {
                JsonElement e = JsonParser.parseString(payload);
                if (e.isJsonObject()) {
                    synchronized (Store.class) {
                        received(Store.plain(msg.getUsername()), msg.getTopicName(), e.getAsJsonObject());
                    }
                }
            } catch (RuntimeException ex) {
                System.err.println("localserver: " + msg.getTopicName() + " " + payload + ": " + ex);
            }
        }

        @Override
        public void onDisconnect(InterceptDisconnectMessage msg) { offline(msg.getUsername()); }

        @Override
        public void onConnectionLost(InterceptConnectionLostMessage msg) { offline(msg.getUsername()); }

        private static void offline(String user) {
            synchronized (Store.class) {
                Store.User u = user == null ? null : Store.user(user);
                if (u != null) setOnline(u, false);
            }
        }
    }

    private static void received(String me, String topic, JsonObject j) {
        String[] t = topic.split("/");
        int type = j.has("type") ? j.get("type").getAsInt() : -1;
        Store.User u = Store.user(me);
        if (u == null && Store.isSupport(me) && t[0].equals("support")) {
            agent(me, t, type, j);
            return;
        }
        if (u == null && !t[0].equals("typing")) return;   // every topic but typing is a known user's
        switch (t[0]) {
            case "msg":
                if (t.length == 2) chat(me, t[1], type, j);
                break;
            case "typing":
                if (t.length == 2) send(topic, obj("who", j.has("who") ? j.get("who").getAsString() : me));
                break;
            case "profile":
                if (t.length == 2 && t[1].equals(me)) profile(u, type, j);
                break;
            case "online":
                if (t.length >= 2 && t[1].equals(me)) online(u, t.length == 3 ? t[2] : "", type, j);
                break;
            case "schedule":
                if (t.length == 3 && t[2].equals("new")) schedule(me, t[1], j);
                break;
            case "invite":
                u.invites.addAll(strings(j, "contacts"));
                break;
            case "support":
                if (t.length == 3 && t[1].equals("getHiMsg") && t[2].equals(me)) {
                    String hi = "Hi " + (u.name.isEmpty() ? me : u.name) + "! Welcome. Write to us here whenever you need help.";
                    send("msg/" + me, recv(Store.newMessage("support", me, hi, System.currentTimeMillis())));
                } else if (t.length >= 2 && t[1].equals("msg")) {
                    supportChat(me, type, j);
                }
                break;
            default:
                break;   // gifManager/* is the operator's (LocalServer.publishAsOperator); firstLogin and registerMe ask for nothing
        }
    }

    private static Map<String, Object> recv(Store.Msg m) {
        return obj("type", 0, "_id", String.valueOf(m.id), "sender", m.from, "body", m.body, "created_at", m.createdAt);
    }

    private static void chat(String me, String to, int type, JsonObject j) {
        switch (type) {
            case 0:   // SendMessage{token,msg,local_id}
            case 20:  // SendLiveSticker{token,pack,name}
                pass(me, me, to, type, j, "msg/" + to);
                break;
            case 2:   // DeliveryAck{_id}, published by the receiver to msg/<sender>
            case 3:   // ReadAck{_id}: the newest message read
                Store.Msg m = Store.message(j);
                if (m != null && m.to.equals(me)) {
                    send("msg/" + m.from, obj("type", type, "_id", String.valueOf(m.id),
                            type == 2 ? "delivered_at" : "read_at", System.currentTimeMillis()));
                }
                break;
            default:
                break;
        }
    }

    private static Map<String, Object> sticker(Store.Msg m, JsonObject j) {
        return obj("type", 20, "_id", String.valueOf(m.id), "sender", m.from, "pack_name", str(j, "pack"),
                "sticker_name", str(j, "name"), "created_at", m.createdAt);
    }

    /**
     * Keeps a text (type 0) or live sticker (type 20) from `from` to `to`, tells its publisher me
     * that it was kept, and hands it on at topic.
     */
    private static void pass(String me, String from, String to, int type, JsonObject j, String topic) {
        Store.Msg m = Store.newMessage(from, to, body(type, j), System.currentTimeMillis());
        sent(me, j, m);
        send(topic, type == 0 ? recv(m) : sticker(m, j));
    }

    /** A user's messages to support (support/msg, support/msg/<n>) go to the support agents on support/msg. */
    private static void supportChat(String me, int type, JsonObject j) {
        if (type == 0 || type == 20) pass(me, me, "support", type, j, "support/msg");
    }

    /** A support agent answers user n on support/msg/<n> and asks a user's name on support/getName/<agent>. */
    private static void agent(String me, String[] t, int type, JsonObject j) {
        if (t.length == 3 && t[1].equals("msg") && (type == 0 || type == 20)) {
            pass(me, "support", t[2], type, j, "support/msg/" + t[2]);
        } else if (t.length == 3 && t[1].equals("getName") && t[2].equals(me)) {
            Store.User u = Store.user(str(j, "number"));
            send("support/getName/" + me, obj("number", str(j, "number"), "name", u == null ? "" : u.name));
        }
    }

    /** The kept body of a text (type 0) or live-sticker (type 20, "pack||name") message. */
    private static String body(int type, JsonObject j) {
        return type == 0 ? str(j, "msg") : str(j, "pack") + "||" + str(j, "name");
    }

    /** Tells the sender its message m was kept (type 1, "sent"). */
    private static void sent(String me, JsonObject j, Store.Msg m) {
        send("msg/" + me, obj("type", 1, "local_id", j.get("local_id"), "_id", String.valueOf(m.id), "timestamp", m.createdAt));
    }

    private static void profile(Store.User u, int type, JsonObject j) {
        long now = System.currentTimeMillis();
        switch (type) {
            case 7:   // UpdateName{name}
                u.name = str(j, "name");
                break;
            case 9:   // UpdateStatus{status}
                u.status = str(j, "status");
                u.statusDate = now;
                for (String x : Store.watchers(u.number)) {
                    send("profile/" + x, obj("type", 9, "mob_number", u.number, "status", u.status, "status_date", now));
                }
                break;
            case 8:   // UpdateDp: picture uploaded
            case 14:  // RemoveDp
                for (String x : Store.watchers(u.number)) {
                    send("profile/" + x, obj("type", type == 8 ? 11 : 15, "mob_number", u.number));
                }
                break;
            case 10: { // GetStatus{mob_number}
                String n = str(j, "mob_number");
                Store.User o = Store.user(n);
                send("profile/" + u.number, obj("type", 10, "mob_number", n, "status", o == null ? "" : o.status,
                        "statusDate", o == null ? 0L : o.statusDate));
                break;
            }
            default:
                break;
        }
    }

    private static void online(Store.User u, String sub, int type, JsonObject j) {
        String me = "online/" + u.number;
        if (sub.equals("all")) {
            List<String> on = new ArrayList<>();
            for (String c : u.contacts.keySet()) {
                Store.User o = Store.user(c);
                if (o != null && o.online && !c.equals(u.number)) on.add(c);
            }
            send(me, obj("type", 13, "mob_numbers", on));
        } else if (sub.equals("live")) {
            if (j.has("live")) setOnline(u, j.get("live").getAsBoolean());
        } else if (type == 16) {   // AddOnlineNotifFriend{addedContacts}
            List<String> fresh = new ArrayList<>(new LinkedHashSet<>(strings(j, "addedContacts")));
            fresh.removeAll(u.subscriptions);
            if (u.subscriptions.size() + fresh.size() > Store.ONLINE_QUOTA) {
                send(me, obj("type", 16, "error", "Online notifications are limited to " + Store.ONLINE_QUOTA + " contacts",
                        "contacts", fresh, "remaining", Store.ONLINE_QUOTA - u.subscriptions.size()));
            } else {
                u.subscriptions.addAll(fresh);
                send(me, obj("type", 16, "contacts", fresh, "remaining", Store.ONLINE_QUOTA - u.subscriptions.size()));
            }
        } else if (type == 17) {   // RemoveOnlineNotifFriend{removeContacts}
            List<String> removed = new ArrayList<>();
            for (String c : strings(j, "removeContacts")) if (u.subscriptions.remove(c)) removed.add(c);
            send(me, obj("type", 17, "contacts", removed));
        } else if (type == 18) {   // GetOnlineSubscriptions
            send(me, obj("type", 18, "contacts", u.subscriptions, "remaining", Store.ONLINE_QUOTA - u.subscriptions.size()));
        } else if (sub.isEmpty() && j.has("isOnline")) {   // OnlineNotif{mob_number,isOnline}, no type
            setOnline(u, j.get("isOnline").getAsBoolean());
        }
    }

    /** Presence changes go to online/<x> of every user x who has u among its contacts. */
    private static void setOnline(Store.User u, boolean on) {
        if (u.online == on) return;
        u.online = on;
        for (String x : Store.watchers(u.number)) {
            send("online/" + x, obj("type", 12, "mob_number", u.number, "isOnline", on));
        }
    }

    /** SendScheduledMsg{msg,timestamp,local_id} to schedule/<to>/new: delivered at its time. */
    private static void schedule(String me, String to, JsonObject j) {
        final String body = str(j, "msg");
        long at = j.has("timestamp") ? j.get("timestamp").getAsLong() : 0;
        send("schedule/" + me + "/new", obj("id", Store.newScheduleId(), "local_id", j.get("local_id")));
        timer.schedule(() -> {
            synchronized (Store.class) {
                long now = System.currentTimeMillis();
                Store.Msg m = Store.newMessage(me, to, body, now);
                send("msg/" + me, obj("type", 19, "_id", String.valueOf(m.id), "body", body, "mob_number", to, "created_at", now));
                send("msg/" + to, recv(m));
            }
        }, Math.max(0, at - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
    }

    private static String str(JsonObject j, String key) {
        JsonElement e = j.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static List<String> strings(JsonObject j, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = j.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }
}
