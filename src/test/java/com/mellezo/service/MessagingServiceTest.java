/*
 * Runs the app against AppHost's server with a registered user and checks the messaging service's
 * connection in two ways: the app-side connected flag and the server's view of the user's
 * presence. Each test starts from a launch. It then backgrounds the app, cuts the network, or has
 * the server drop the connection, and expects the service to come back. Every condition goes
 * through AppHost.until, which must report true.
 */
package com.mellezo.service;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mellezo.AppHost;
import com.mellezo.utils.cache.DefaultPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {

    private static final String ME = "4915100000001";

    @Before
    public void startRegistered() throws Exception {
        // Registration is set up before launch, so the service already holds an identity to log in
        // with when it starts.
        AppHost.registered(ME, "Ada");
        AppHost.launch();
    }

    /**
     * Gives the app's own view of the link, whereas online asks the server about ME.
     */
    private static boolean connected() {
        return AppHost.application().connected.get();
    }

    private static boolean online() throws Exception {
        return (Boolean) AppHost.server("isOnline", ME);
    }

    private static boolean offline() throws Exception {
        return !online();
    }

    @Test
    public void theServiceLogsInAsTheRegisteredUserAndTheAppSeesItConnected() throws Exception {
        assertTrue(AppHost.until(MessagingServiceTest::connected));
        assertTrue(AppHost.until(MessagingServiceTest::online));
    }

    @Test
    public void presenceFollowsTheActivityInFront() throws Exception {
        assertTrue(AppHost.until(MessagingServiceTest::online));
        AppHost.background();
        assertTrue(AppHost.until(MessagingServiceTest::offline));
        AppHost.foreground();
        assertTrue(AppHost.until(MessagingServiceTest::online));
    }

    @Test
    public void losingAndRegainingConnectivityReconnects() throws Exception {
        assertTrue(AppHost.until(MessagingServiceTest::online));
        AppHost.network(false);
        assertTrue(AppHost.until(MessagingServiceTest::offline));
        AppHost.network(true);
        assertTrue(AppHost.until(MessagingServiceTest::online));
    }

    @Test
    public void aDroppedConnectionIsReportedAndTheScreenOrAWakeUpReconnects() throws Exception {
        drop();
        // A screen-on broadcast is the first of the two triggers that must bring the dropped
        // connection back.
        AppHost.application().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        assertTrue(AppHost.until(MessagingServiceTest::connected));

        drop();
        // The second drop checks the other trigger, the app's own wake-up action, and also that
        // presence returns.
        AppHost.application().sendBroadcast(new Intent("com.mellezo.AWAKE"));
        assertTrue(AppHost.until(MessagingServiceTest::connected));
        assertTrue(AppHost.until(MessagingServiceTest::online));
    }

    /** The server closes the app's connection; the service tells the app (54). */
    private static void drop() throws Exception {
        assertTrue(AppHost.until(MessagingServiceTest::online));
        // The server identifies connections by MQTT client id, which the app keeps in its default
        // preferences.
        String clientId = new DefaultPreferences(AppHost.application()).getMqttClientId().getValue();
        assertTrue((Boolean) AppHost.server("drop", clientId));
        // connected must fall to false, which shows that the service noticed the drop.
        assertTrue(AppHost.until(() -> !connected()));
        // The broker has finished with the dropped connection, so a reconnect can't race its cleanup.
        assertTrue(AppHost.until(MessagingServiceTest::offline));
    }
}
