package com.app.bims;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Start the app" (mvn -Prun-app test): the stand-in back end on a loopback port, then the LAUNCHER activity and the
 * screen it forwards to, as Android would; writes a screenshot of that screen under target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Activity screen = AppRunner.launch();
        System.out.println("Back end stand-in: " + AppRunner.server.url());
        System.out.println("Launched " + screen.getClass().getName());
        Activity next;
        while ((next = AppRunner.follow(screen)) != null) {
            screen = next;
            System.out.println("Forwarded to " + screen.getClass().getName());
        }
        System.out.println("screenshot: " + AppRunner.screenshot(screen.getWindow().getDecorView(), "launch").getAbsolutePath());
    }
}
