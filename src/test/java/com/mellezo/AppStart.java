package com.mellezo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start, no test: starts stubs/server, starts the app from its launcher and prints
 * what the first screen shows. Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ClassLoader.getSystemClassLoader().loadClass("localserver.LocalServer").getMethod("start").invoke(null);
        System.out.println(AppHost.screen(AppHost.launch()));
        System.out.println("service bound: " + AppHost.application().getServiceClient().isBound());
    }
}
