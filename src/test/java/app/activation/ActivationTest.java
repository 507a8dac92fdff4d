package app.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.AppGlobals;
import app.TestApp;
import com.telrevo.iptvqueen.AppDriver;
import java.net.ServerSocket;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The device's record with the maker's service: loaded at start, asked for again, kept. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivationTest {
    @Rule
    public final TestApp fresh = new TestApp();
    private Context context;

    @Before
    public void freshApp() throws Exception {
        context = fresh.context;
    }

    @Test
    public void theRecordIsLoadedAtStartThenRefreshedFromTheServiceAndKept() throws Exception {
        // The extra argument goes to backend.py unchanged.
        try (StubServer backend = StubServer.backend("--no-update")) {
            // Read before AppDriver starts, so this is the record loaded at process start.
            Device atStart = (Device) AppGlobals.activationState.getValue();
            assertNull(atStart.keySalt);
            try (AppDriver app = AppDriver.start()) {
            // Polls up to 40 times at 500 ms until the fetched record carries a salt.
            for (int i = 0; i < 40 && ((Device) AppGlobals.activationState.getValue()).keySalt == null; i++) app.waitMs(500);
            Device answered = (Device) AppGlobals.activationState.getValue();
            String state = backend.get("/?mac=" + answered.address);
            assertTrue(answered.keySalt, answered.keySalt != null && state.contains(answered.address));
            assertFalse("the service issues no licence", answered.active || answered.token != null);
            // The in-memory record must equal what is stored, so a later start would load the same
            // one.
            assertEquals(answered, ActivationManager.loadActivation(context));
            }
        }
    }

    @Test
    public void aRefusalAndAnUnreachableServiceGiveTheResultsTheCodeDefines() throws Exception {
        try (StubServer backend = StubServer.backend()) {
            FetchResult refused = TestApp.await(c -> Activation.registerDevice("no-such.php", context, c));
            assertEquals("not_found", ((Refused2) refused).code);
            assertTrue(((Refused2) refused).keySalt != null);
        }
        int closed;
        // Binding port 0 and closing the socket again gives a local port with nothing listening on
        // it any more.
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        ActivationManager.setServiceUrl(context, "http://127.0.0.1:" + closed + "/api");
        try {
            FetchResult lists = TestApp.await(c -> Activation.INSTANCE.refreshState(context, c));
            assertTrue(String.valueOf(lists), lists instanceof Unreachable);
            // The first apply may settle the state, and the second must keep that very object.
            TestApp.await(c -> ActivationManager.INSTANCE.applyResponse(context, c));
            Object before = AppGlobals.activationState.getValue();
            TestApp.await(c -> ActivationManager.INSTANCE.applyResponse(context, c));
            assertSame(before, AppGlobals.activationState.getValue());
        } finally {
            // Restores the default service URL even if an assertion fails.
            ActivationManager.setServiceUrl(context, null);
        }
    }
}
