/*
 * Runs the app as its support flavour, chosen through the mellezo.flavor system property, and
 * checks that a support agent can sign in and receive a user's message to support. A wrong
 * password keeps the welcome screen. The right one leads to the chat list, a live connection and
 * the user's message on screen.
 */
package com.mellezo.service;

import static org.junit.Assert.assertTrue;

import com.mellezo.AppHost;
import com.mellezo.gson.send.registration.SupportDetails;
import com.mellezo.views.recentchat.RecentChatListActivity_;
import com.mellezo.views.welcome.WelcomePagerActivity;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SupportModeTest {

    @After
    public void prodBuild() {
        System.clearProperty("mellezo.flavor");
    }

    @Test
    public void aSupportBuildLogsInOverHttpsAndGetsTheUsersMessagesToSupport() throws Exception {
        System.setProperty("mellezo.flavor", "support");
        AppHost.server("start");
        // The server is given the hex SHA-256 of the password, while the app below sends the plain
        // text.
        AppHost.server("addSupportUser", "agent", Hex.encodeHexString(DigestUtils.sha256("secret")));
        AppHost.launch();
        AppHost.idle(2000);

        AppHost.application().getServiceClient().send(68, new SupportDetails("agent", "wrong"));
        AppHost.idle(2000);
        assertTrue(AppHost.follow() instanceof WelcomePagerActivity);

        AppHost.application().getServiceClient().send(68, new SupportDetails("agent", "secret"));
        assertTrue(AppHost.until(() -> AppHost.follow() instanceof RecentChatListActivity_));
        assertTrue(AppHost.until(() -> AppHost.application().connected.get()));

        MqttClient bob = AppHost.user("4915100000002", "Bob");
        // The user publishes at QoS 1 to the support topic, and the text in msg has to reach the
        // agent's screen.
        bob.publish("support/msg", "{\"type\":0,\"msg\":\"help me\",\"local_id\":1}".getBytes("UTF-8"), 1, false);
        assertTrue(AppHost.until(() -> AppHost.screen(AppHost.follow()).contains("help me")));
        bob.disconnect();
    }
}
