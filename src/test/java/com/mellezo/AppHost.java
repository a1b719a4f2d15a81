package com.mellezo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.mellezo.gson.recv.RegisterResponse;
import com.mellezo.livestickerslib.util.StickerUnzipper;
import com.mellezo.service.AppServiceCommunicator;
import com.mellezo.service.MainService_;
import com.mellezo.service.MqttConnection;
import com.mellezo.service.ServerUrls;
import com.mellezo.service.SharedChatRepository;
import com.mellezo.utils.DeviceUtils;
import com.mellezo.utils.cache.DefaultPreferences;
import com.mellezo.views.recentchat.RecentChatListActivity_;

import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import javax.net.ssl.HttpsURLConnection;

/**
 * Does Android's part for the app under Robolectric. Robolectric creates MyApplication from the
 * manifest; its bind reaches the real MainService_ because surefire passes
 * -Drobolectric.bindRealServices=true. This starts the launcher activity, follows the activities it
 * starts and runs the main looper. Robolectric only records startService: like Android, this keeps
 * the started MainService_ running (with a binding of its own) and hands it each started intent.
 */
public final class AppHost {

    private static final ServiceConnection STARTED = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };
    private static final String[] SINGLETONS = {"com.mellezo.service.AppServiceCommunicator#instance",
            "com.mellezo.service.SharedChatRepository#instance", "com.mellezo.emojilib.RecentEmojis#instance",
            "com.mellezo.livestickerslib.util.RecentStickers#instance", "com.mellezo.livestickerslib.download.HttpClientHolder#client",
            "com.mellezo.analytics.MixpanelTracker#instance", "com.mellezo.service.images.S3Uploader#s3Client",
            "com.mellezo.service.account.ContactsSyncAdapterService#syncAdapter",
            "com.mellezo.service.account.AccountAuthenticatorService#authenticator", "com.squareup.picasso.Picasso#singleton"};
    private static int startId;
    private static boolean started;
    private static ActivityController<? extends Activity> front;
    private static final Deque<ActivityController<? extends Activity>> below = new ArrayDeque<>();
    private static NetworkInfo network;

    private AppHost() {
    }

    public static MyApplication application() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /** The app's database, as its service reads and writes it. */
    public static SharedChatRepository repository() {
        return SharedChatRepository.getInstance(application());
    }

    /** Starts the launcher and returns the activity in front once the looper is idle. */
    public static Activity launch() throws Exception {
        newProcess();
        AddressBook.install();
        // The app's sounds are short clips: every one plays for a fifth of a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(application(), RecentChatListActivity_.class);
        front = Robolectric.buildActivity(RecentChatListActivity_.class, launcher).setup();
        return follow();
    }

    /**
     * Android runs the app in a new process, while Robolectric keeps the app's classes from one test
     * to the next: the app's singletons go, and the connection that an earlier test left closes.
     */
    private static void newProcess() throws Exception {
        Object communicator = field(AppServiceCommunicator.class, "instance").get(null);
        Object connection = communicator == null ? null : field(com.mellezo.service.MessengerClient.class, "mqttConnection").get(communicator);
        MqttAsyncClient client = connection == null ? null : (MqttAsyncClient) field(MqttConnection.class, "client").get(connection);
        if (client != null && client.isConnected()) client.disconnect().waitForCompletion(2000);
        started = false;
        below.clear();
        for (String singleton : SINGLETONS) {
            String[] name = singleton.split("#");
            field(Class.forName(name[0]), name[1]).set(null, null);
        }
    }

    /** The class of the next screen the app started and the host has not followed. */
    public static String opened() {
        return shadowOf(application()).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Runs the main looper for a while, then starts what the activity in front started. As on
     * Android, the activity that the new one covers pauses first and stops once it is covered.
     */
    @SuppressWarnings("unchecked")
    public static Activity follow() throws Exception {
        idle(500);
        Intent next;
        while ((next = shadowOf(application()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) continue;
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            ActivityController<? extends Activity> covered = front.pause();
            front = Robolectric.buildActivity(type, next).setup();
            covered.stop();
            if (!covered.get().isFinishing()) below.push(covered);
            idle(500);
        }
        return front.get();
    }

    /**
     * The activity in front has finished: the one it covered gets the result it asked for, if any,
     * and comes back to the front.
     */
    public static Activity back() throws Exception {
        idle(200);
        ActivityController<? extends Activity> done = front.pause();
        front = below.pop();
        Intent result = shadowOf(done.get()).getResultIntent();
        if (result != null) shadowOf(front.get()).receiveResult(done.get().getIntent(), shadowOf(done.get()).getResultCode(), result);
        front.restart().resume();
        done.stop().destroy();
        idle(500);
        return front.get();
    }

    /** The phone turns: the activity in front is created anew from its saved state; returns the new one. */
    public static Activity recreate() {
        return front.recreate().get();
    }

    /** The user leaves the app: the activity in front stops and the app's process goes to the background. */
    public static void background() throws Exception {
        front.pause().stop();
        importance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        idle(500);
    }

    /** The user comes back: the stopped activity restarts in front. */
    public static void foreground() throws Exception {
        importance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        front.restart().resume();
        idle(500);
    }

    private static void importance(int importance) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                application().getPackageName(), android.os.Process.myPid(), new String[]{application().getPackageName()});
        process.importance = importance;
        shadowOf((ActivityManager) application().getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
    }

    /** The device loses or regains its network, and Android tells the app's receiver. */
    public static void network(boolean up) throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) application().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!up) network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(up ? network : null);
        application().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(1000);
    }

    /** Lets background threads work while the main looper runs its messages. */
    public static void idle(long millis) throws Exception {
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            startServices();
            Thread.sleep(50);
        }
    }

    /** Idles until the condition holds, ten seconds at most; tells whether it came to hold. */
    public static boolean until(Callable<Boolean> condition) throws Exception {
        for (int waited = 0; waited < 10000 && !condition.call(); waited += 100) idle(100);
        return condition.call();
    }

    private static void startServices() throws Exception {
        Intent intent;
        while ((intent = shadowOf(application()).getNextStartedService()) != null) {
            if (!started) {
                started = application().bindService(new Intent(application(), MainService_.class), STARTED, Context.BIND_AUTO_CREATE);
                shadowOf(Looper.getMainLooper()).idle();
            }
            service().onStartCommand(intent, 0, ++startId);
        }
    }

    /** The running MainService_, as Robolectric created it for the binds; null while none is bound. */
    private static MainService_ service() throws Exception {
        Object instrumentation = Shadow.extract(ShadowInstrumentation.getInstrumentation());
        Object bound = field(ShadowInstrumentation.class, "realBoundServices").get(instrumentation);
        for (Object record : ((Map<?, ?>) field(bound.getClass(), "records").get(bound)).values()) {
            Service service = (Service) field(record.getClass(), "service").get(record);
            if (service instanceof MainService_) return (MainService_) service;
        }
        return null;
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** Calls a static method of stubs/server's LocalServer, which lives in the system class loader. */
    public static Object server(String method, Object... args) throws Exception {
        for (Method m : ClassLoader.getSystemClassLoader().loadClass("localserver.LocalServer").getMethods())
            if (m.getName().equals(method) && m.getParameterCount() == args.length) return m.invoke(null, args);
        throw new NoSuchMethodException(method);
    }

    /** Registers number with stubs/server as the phone sign-in does; returns the token it gives. */
    public static String register(String number, String name) throws Exception {
        server("start");
        HttpsURLConnection post = (HttpsURLConnection) new URL(ServerUrls.getRegisterUrl()).openConnection();
        post.setDoOutput(true);
        post.getOutputStream().write(("X-Auth-Service-Provider=digits&name=" + URLEncoder.encode(name, "UTF-8")
                + "&X-Verify-Credentials-Authorization=" + URLEncoder.encode("OAuth oauth_token=\"" + number + "\"", "UTF-8"))
                .getBytes(StandardCharsets.UTF_8));
        return application().getGson().fromJson(
                new InputStreamReader(post.getInputStream(), StandardCharsets.UTF_8), RegisterResponse.class).token;
    }

    /** The app starts as the registered user number: it keeps what a registration leaves, the bundled stickers (65) included. */
    public static void registered(String number, String name) throws Exception {
        DefaultPreferences prefs = new DefaultPreferences(application());
        prefs.getToken().setValue(register(number, name));
        prefs.getMobNumber().setValue(number);
        prefs.getName().setValue(name);
        prefs.getStepsFinished().setValue(2);
        prefs.getCountryIso().setValue(DeviceUtils.getCountryIso(number));
        prefs.getShouldSyncContacts().setValue(true);
        StickerUnzipper.unzipBundled(application());
    }

    /**
     * The registered user number opens the app and, once it is connected, has these names and
     * numbers in the address book; returns home when the app holds the last of them as a contact.
     */
    public static Activity signedIn(String number, String name, String... namesAndNumbers) throws Exception {
        registered(number, name);
        Activity home = launch();
        if (!until(() -> application().connected.get())) throw new AssertionError("not connected");
        AddressBook.add(namesAndNumbers);
        String last = namesAndNumbers[namesAndNumbers.length - 1].substring(1);
        if (!until(() -> repository().getContact(last) != null))
            throw new AssertionError("address book not synced");
        return home;
    }

    /** The user from writes text to the user to, as that user's app sends it. */
    public static void say(MqttClient from, String to, String text) throws Exception {
        from.publish("msg/" + to, ("{\"type\":0,\"msg\":\"" + text + "\",\"local_id\":1}").getBytes("UTF-8"), 1, false);
    }

    /** The broker delivers the message with this id to the user to twice, as it does when an ack is lost. */
    public static void deliveredTwice(String to, String id, String json) throws Exception {
        server("publishAsOperator", "msg/" + to, json);
        if (!until(() -> repository().getMessage(id) != null)) throw new AssertionError("not kept");
        server("publishAsOperator", "msg/" + to, json);
        idle(1000);
    }

    /**
     * Another registered user, on a phone of its own: an MQTT client logged in to stubs/server. Its
     * client id is new each time, so the broker can't refuse it while it still closes the same
     * user's client of the test before.
     */
    public static MqttClient user(String number, String name) throws Exception {
        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName(number);
        options.setPassword(register(number, name).toCharArray());
        MqttClient client = new MqttClient(ServerUrls.getMqttUrl(), "user" + number + "-" + System.nanoTime(), new MemoryPersistence());
        client.connect(options);
        return client;
    }

    /** The title and the texts the activity shows, one a line. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append(": ").append(activity.getTitle());
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** The user taps the shown text in the activity; tells whether something took the tap. */
    public static boolean tap(Activity activity, String text) {
        return tap(activity.getWindow().getDecorView(), text);
    }

    /** The user taps the shown text under root: its view, the first clickable view around it, or its list row. */
    public static boolean tap(View root, String text) {
        for (View view = find(root, text); view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view.hasOnClickListeners()) return view.performClick();
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                return list.performItemClick(view, position, list.getItemIdAtPosition(position));
            }
        }
        return false;
    }

    /** The user long-presses the row of the list: the row is checked and the list's selection bar starts; returns the bar. */
    public static ActionMode select(AbsListView list, int row) throws Exception {
        list.setItemChecked(row, true);
        return (ActionMode) field(AbsListView.class, "mChoiceActionMode").get(list);
    }

    /** The activity intent that the pending intent starts: the last of its stack. */
    public static Intent opens(PendingIntent pending) {
        Intent[] intents = shadowOf(pending).getSavedIntents();
        return intents[intents.length - 1];
    }

    /** The menu of the activity's action bar, as the user sees it there. */
    public static Menu menu(Activity activity) {
        return ((Toolbar) shown(activity.getWindow().getDecorView(), view -> view instanceof Toolbar)).getMenu();
    }

    private static View find(View root, String text) {
        return shown(root, view -> view instanceof TextView && ((TextView) view).getText().toString().equals(text));
    }

    /** The first shown view under root that is wanted, or null. */
    private static View shown(View view, Predicate<View> wanted) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (wanted.test(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null) return found;
        }
        return null;
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.append('\n').append(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }
}
