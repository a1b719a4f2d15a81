package com.mellezo.service;

import static org.junit.Assert.assertFalse;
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
        AppHost.registered(ME, "Ada");
        AppHost.launch();
        AppHost.idle(3000);
    }

    private static boolean online() throws Exception {
        return (Boolean) AppHost.server("isOnline", ME);
    }

    @Test
    public void theServiceLogsInAsTheRegisteredUserAndTheAppSeesItConnected() throws Exception {
        assertTrue(AppHost.application().connected.get());
        assertTrue(online());
    }

    @Test
    public void presenceFollowsTheActivityInFront() throws Exception {
        AppHost.background();
        assertFalse(online());
        AppHost.foreground();
        assertTrue(online());
    }

    @Test
    public void losingAndRegainingConnectivityReconnects() throws Exception {
        AppHost.network(false);
        assertFalse(online());
        AppHost.network(true);
        assertTrue(online());
    }

    @Test
    public void aDroppedConnectionIsReportedAndTheScreenOrAWakeUpReconnects() throws Exception {
        drop();
        AppHost.application().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        AppHost.idle(2000);
        assertTrue(AppHost.application().connected.get());

        drop();
        AppHost.application().sendBroadcast(new Intent("com.mellezo.AWAKE"));
        AppHost.idle(2000);
        assertTrue(AppHost.application().connected.get());
        assertTrue(online());
    }

    /** The server closes the app's connection; the service tells the app (54). */
    private static void drop() throws Exception {
        String clientId = new DefaultPreferences(AppHost.application()).getMqttClientId().getValue();
        assertTrue((Boolean) AppHost.server("drop", clientId));
        AppHost.idle(1000);
        assertFalse(AppHost.application().connected.get());
        assertFalse(online());
    }
}
