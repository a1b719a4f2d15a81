/*
 * Checks that launching the app as a first-run user ends on the welcome pages and that the app's
 * service client is bound.
 */
package com.mellezo;

import static org.junit.Assert.assertTrue;

import com.mellezo.views.welcome.WelcomePagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstRunUserLandsOnTheWelcomePagesWithTheServiceBound() throws Exception {
        assertTrue(AppHost.launch() instanceof WelcomePagerActivity);
        assertTrue(AppHost.application().getServiceClient().isBound());
    }
}
