// Stands in for the chat server's database: users and their tokens, uploaded contacts, statuses,
// presence, online-notification subscriptions, invites, messages and support accounts. Every
// access holds the lock of this class (the broker, the HTTPS handlers and the schedule timer share
// it).
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {

    /** How many contacts a user may get online notifications for (AddOnlineNotifFriend, type 16). */
    static final int ONLINE_QUOTA = 5;

    static final class User {
        final String number;
        String name = "", countryIso = "", token;
        Map<String, String> contacts = new LinkedHashMap<>();   // normalised number -> name
        String status = "";
        long statusDate;
        boolean online;
        final Set<String> subscriptions = new LinkedHashSet<>();
        final List<String> invites = new ArrayList<>();

        User(String number) { this.number = number; }
    }

    static final class Msg {
        final long id;
        final String from, to, body;
        final long createdAt;

        Msg(long id, String from, String to, String body, long createdAt) {
            this.id = id; this.from = from; this.to = to; this.body = body; this.createdAt = createdAt;
        }
    }

    static final Map<String, User> users = new LinkedHashMap<>();
    static final Map<String, String> supportPasswords = new HashMap<>();  // userName -> encoded password
    static final Map<String, String> supportTokens = new HashMap<>();     // userName -> token
    static final Map<Long, Msg> messages = new LinkedHashMap<>();
    // Server ids start at 10^9 so that they keep ten digits: the app compares them as text.
    private static long nextId = 1_000_000_000L;
    private static long nextScheduleId = 1;
    private static final SecureRandom random = new SecureRandom();

    private Store() {}

    /** "+4915..." -> "4915...": the form numbers take as MQTT user names and in topics. */
    static String plain(String number) {
        return number == null ? "" : number.startsWith("+") ? number.substring(1) : number;
    }

    /** E.164 without '+', read with countryIso as the region; the bare digits if it can't be read. */
    static String normalise(String raw, String countryIso) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        String region = countryIso == null || countryIso.isEmpty() ? "ZZ" : countryIso.toUpperCase();
        try {
            return util.format(util.parse(raw, region), PhoneNumberUtil.PhoneNumberFormat.E164).substring(1);
        } catch (NumberParseException e) {
            return raw.replaceAll("[^0-9]", "");
        }
    }

    /** The uploaded address book (JSON phone -> name) with its numbers normalised. */
    static Map<String, String> contactsFrom(String json, String countryIso) {
        Map<String, String> out = new LinkedHashMap<>();
        if (json == null || json.trim().isEmpty()) return out;
        JsonElement e = JsonParser.parseString(json);
        if (!e.isJsonObject()) return out;
        for (Map.Entry<String, JsonElement> c : e.getAsJsonObject().entrySet()) {
            String number = normalise(c.getKey(), countryIso);
            if (!number.isEmpty()) out.put(number, c.getValue().isJsonNull() ? "" : c.getValue().getAsString());
        }
        return out;
    }

    static String newToken() {
        return String.format("%016x%016x", random.nextLong(), random.nextLong());
    }

    static User user(String number) { return users.get(plain(number)); }

    /** Registered users other than number whose uploaded contacts hold number. */
    static List<String> watchers(String number) {
        List<String> out = new ArrayList<>();
        for (User u : users.values()) {
            if (!u.number.equals(number) && u.contacts.containsKey(number)) out.add(u.number);
        }
        return out;
    }

    /** The uploaded contacts split by whether a registered user (other than me) has the number. */
    static Map<String, Object> split(User me) {
        Map<String, String> registered = new LinkedHashMap<>(), unRegistered = new LinkedHashMap<>();
        for (Map.Entry<String, String> c : me.contacts.entrySet()) {
            if (c.getKey().equals(me.number)) continue;
            (users.containsKey(c.getKey()) ? registered : unRegistered).put(c.getKey(), c.getValue());
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("registered", registered);
        out.put("unRegistered", unRegistered);
        return out;
    }

    static Msg newMessage(String from, String to, String body, long now) {
        Msg m = new Msg(nextId++, from, to, body, now);
        messages.put(m.id, m);
        return m;
    }

    static Msg message(JsonObject j) {
        JsonElement id = j.get("_id");
        try {
            return id == null || id.isJsonNull() ? null : messages.get(Long.parseLong(id.getAsString()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String newScheduleId() { return "s" + nextScheduleId++; }

    static boolean checkToken(String number, String token) {
        User u = user(number);
        if (u != null) return token.equals(u.token);
        return token.equals(supportTokens.get(number));
    }

    static boolean isSupport(String userName) { return supportPasswords.containsKey(userName); }
}
