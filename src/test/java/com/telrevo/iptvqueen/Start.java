package com.telrevo.iptvqueen;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import app.TestApp;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The app's start: runs it as a TV and reads remote commands from -Dcommands=FILE, or "-" for stdin. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /** The app as just installed, so that it runs its trial as on a device. */
    @Rule
    public final TestApp fresh = new TestApp();

    @Test
    public void start() throws Exception {
        String from = System.getProperty("commands");
        Assume.assumeTrue("give -Dcommands=FILE or -Dcommands=-", from != null && !from.isEmpty());
        AppDriver.declareTv();
        AppDriver app = AppDriver.start();
        try (BufferedReader in = new BufferedReader(from.equals("-") ? new InputStreamReader(System.in) : new FileReader(from))) {
            app.runAll(in, System.out);
        }
    }
}
