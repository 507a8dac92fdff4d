/*
 * Tests the app's uncaught-exception handler. The before step puts a recording handler in the
 * system's place, so whatever the app's handler passes on lands in passedOn, and then runs the
 * app's onCreate so that the app's handler goes over it. The after step puts the original handler
 * back and clears the shared error message, so later tests start without either. Crashes are
 * raised on fresh threads, or handed straight to the handler as if from the main thread.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.AppGlobals;
import android.os.Looper;
import app.TestApp;
import com.telrevo.iptvqueen.AppDriver;
import java.io.File;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A crash leaves a redacted report; a network failure becomes a message instead of a crash. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CrashReportTest {
    @Rule
    public final TestApp fresh = new TestApp();
    /**
     * Holds the exceptions the app's handler passed on to the handler beneath it; empty means the
     * app kept the failure to itself.
     */
    private final List<Throwable> passedOn = new ArrayList<>();
    private Thread.UncaughtExceptionHandler system;

    /** The app installs its handler over the system's, as at every start. */
    @Before
    public void appHandler() {
        system = Thread.getDefaultUncaughtExceptionHandler();
        // This must be set before onCreate, so the app's handler finds this one beneath it instead
        // of the system's.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> passedOn.add(e));
        fresh.context.onCreate();
    }

    @After
    public void systemHandler() {
        Thread.setDefaultUncaughtExceptionHandler(system);
        AppGlobals.errorMessage.setValue(null);
    }

    private static void crashOn(String name, RuntimeException e) throws InterruptedException {
        // The exception escapes the thread's run and so reaches the default handler on that
        // thread; join returns only after the thread has ended, by which point the handler has
        // finished.
        Thread t = new Thread(() -> {
            throw e;
        }, name);
        t.start();
        t.join();
    }

    @Test
    public void aCrashWritesARedactedReportAndGoesOnToTheSystem() throws Exception {
        IllegalStateException crash = new IllegalStateException("no stream at http://h.example/live/alice/s3cret/7.ts"
                + "?username=alice&password=s3cret for 00:1A:79:12:34:56");
        crashOn("player", crash);
        // Other threads of the app may have left reports of their own; this one is the player's.
        String report = null;
        // The last file that names the player's thread is kept, since other threads may write
        // reports of their own into the same folder.
        for (File f : new File(fresh.context.getFilesDir(), "crashes").listFiles()) {
            String text = new String(Files.readAllBytes(f.toPath()), "UTF-8");
            if (text.contains("thread: player")) report = text;
        }
        assertTrue(report, report.contains("thread: player") && report.contains("IllegalStateException")
                && report.contains("/live/***/***/") && report.contains("password=***"));
        // The user name, the password and the device address from the message must be gone from
        // the whole report, not only masked in some places.
        assertFalse(report, report.contains("s3cret") || report.contains("alice") || report.contains("00:1A:79"));
        assertTrue(passedOn.contains(crash));
    }

    /** On the main thread the app cannot go on after a crash, so a network failure there goes on to the system too. */
    @Test
    public void aNetworkFailureOnTheMainThreadGoesOnToTheSystem() {
        RuntimeException crash = new RuntimeException("Unable to resolve host", new UnknownHostException());
        // Hands the crash straight to the installed handler, naming the main looper's thread,
        // without throwing it anywhere.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Looper.getMainLooper().getThread(), crash);
        assertTrue(passedOn.contains(crash));
        assertEquals(null, AppGlobals.errorMessage.getValue());
    }

    @Test
    public void aNetworkFailureShowsItsMessageInsteadOfCrashingAndOkClosesIt() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            // Waits up to 20 seconds (80 times 250 ms) for the first screen's texts, so the
            // message has a screen to appear on.
            for (int i = 0; i < 80 && app.texts().isEmpty(); i++) app.waitMs(250);
            crashOn("sync", new RuntimeException("Unable to resolve host", new UnknownHostException()));
            for (int i = 0; i < 40 && !app.texts().contains("Something went wrong"); i++) app.waitMs(250);
            List<String> texts = app.texts();
            assertTrue(texts.toString(), texts.containsAll(List.of("Something went wrong", "Unable to resolve host", "OK")));
            // Nothing was passed on: a network failure on a thread other than main is handled by
            // the app alone.
            assertTrue(passedOn.isEmpty());
            app.key("DPAD_CENTER");
            app.waitMs(300);
            assertFalse(app.texts().contains("Something went wrong"));
            assertEquals(null, AppGlobals.errorMessage.getValue());
        }
    }
}
