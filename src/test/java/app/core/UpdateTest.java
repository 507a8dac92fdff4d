/*
 * Tests the update flow, which is held in UpdateManager's static pendingUpdate and state. An
 * offered update is downloaded into a package installer session once the install permission is
 * given, and the installer's answer reaches the app through UpdateStatusActivity. Because both
 * fields are static, the before step resets them, and the install permission, for each test. Stub
 * servers play the provider and the update service. Some tests drive the whole app through
 * AppDriver, while the others call UpdateManager directly or build UpdateStatusActivity from a
 * prepared intent.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Looper;
import app.TestApp;
import app.activation.ActivationSuccess;
import app.activation.AppUpdate;
import app.activation.StubServer;
import app.activation.UpdateCheckTask;
import com.telrevo.iptvqueen.AppDriver;
import com.telrevo.iptvqueen.data.net.UpdateStatusActivity;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import update.UpdateIdle;
import update.UpdateInstalling;

/** The service offers an update; the app downloads it into an install session and follows the installer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpdateTest {
    @Rule
    public final TestApp fresh = new TestApp();
    /**
     * The first test replaces this with the activity's installer; the damaged-download test checks
     * the one read in the before step.
     */
    private PackageInstaller installer;

    @Before
    public void noUpdateYet() {
        UpdateManager.pendingUpdate = null;
        // Without these resets, a test would begin in whatever state the previous test left.
        UpdateManager.state.setValue(UpdateIdle.INSTANCE);
        installer = fresh.context.getPackageManager().getPackageInstaller();
        // Robolectric keeps this between tests; an app starts without the permission.
        shadowOf(fresh.context.getPackageManager()).setCanRequestPackageInstalls(false);
    }

    /**
     * Polls every 250 ms, up to 240 times (about a minute), and returns quietly when time runs
     * out, so the caller's assertions report the failure.
     */
    private void waitFor(AppDriver app, java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 240 && !done.getAsBoolean(); i++) app.waitMs(250);
    }

    /**
     * The 200 ms pause gives the screen time to move the focus before the next key or check.
     */
    private static void press(AppDriver app, String key) {
        app.key(key);
        app.waitMs(200);
    }

    @Test
    public void theOfferIsDownloadedAfterTheInstallPermissionAndTheInstallerFinishesIt() throws Exception {
        String offer = "Update to version 9.9.9-stub";
        try (StubServer provider = StubServer.provider(); StubServer backend = StubServer.backend()) {
            // Registers a playlist for this device's MAC with the service, so the app starts with
            // the provider's channels as well as the service's offer.
            backend.form("/add", "mac", activation.ActivationKt.getMac(fresh.context), "type", "m3u", "name", "Home",
                    "url", provider.base + "/playlist.m3u");
            try (AppDriver app = AppDriver.start()) {
                // The channels first: once loaded, the live screen takes the focus to its list.
                waitFor(app, () -> app.texts().contains(offer) && app.focused().contains("Demo Kids"));
                TestApp.awaitImports(app);
                // Left into the sidebar, then down to the offer under its sections.
                for (int i = 0; i < 6 && !app.focused().contains("Live TV") && !app.focused().contains("Settings"); i++) press(app, "DPAD_LEFT");
                for (int i = 0; i < 12 && !app.focused().contains(offer); i++) press(app, "DPAD_DOWN");
                assertTrue(app.focused().toString(), app.focused().contains(offer));
                app.key("DPAD_CENTER");
                Intent asked = null;
                // Without the permission, OK opens the system screen for it; polling 20 times at
                // 250 ms gives the app up to 5 seconds to start that screen.
                for (int i = 0; i < 20 && asked == null; i++) {
                    app.waitMs(250);
                    asked = shadowOf(app.activity).getNextStartedActivity();
                }
                assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", asked.getAction());

                app.allowInstalls();
                // Once the permission is there, the download runs on its own and the state becomes
                // UpdateInstalling.
                waitFor(app, () -> UpdateManager.state.getValue() == UpdateInstalling.INSTANCE);
                assertEquals(UpdateInstalling.INSTANCE, UpdateManager.state.getValue());
                assertTrue(app.texts().contains("Do not turn off the device while the update is running."));
                // The activity's own package installer holds the session.
                installer = app.activity.getPackageManager().getPackageInstaller();
                // Takes the first of the installer's sessions as the update's session.
                int session = installer.getAllSessions().get(0).getSessionId();

                // The installer answers through the activity the session's receiver names. The
                // service is left first: it offers its update again to an app that is not replaced.
                backend.close();
                app.waitMs(500);
                // Makes the installer report success for that session; the session's receiver then
                // starts an activity, which is read on the next line.
                shadowOf(installer).setSessionSucceeds(session);
                Intent result = shadowOf(app.activity).getNextStartedActivity();
                assertEquals(UpdateStatusActivity.class.getName(), result.getComponent().getClassName());
                // The started intent is handed back to UpdateStatusActivity with STATUS_SUCCESS,
                // and that activity returns the state to idle and drops the pending update.
                Robolectric.buildActivity(UpdateStatusActivity.class,
                        result.putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS)).setup();
                assertEquals(UpdateIdle.INSTANCE, UpdateManager.state.getValue());
                assertNull(UpdateManager.pendingUpdate);
            }
        }
    }

    @Test
    public void theUpdateCheckReadsTheServicesAnswer() throws Exception {
        try (StubServer backend = StubServer.backend()) {
            // The check gives ActivationSuccess(true) when the service offers an update, and
            // ActivationSuccess(false) when the server starts with no update.
            assertEquals(new ActivationSuccess(true), TestApp.await(c -> new UpdateCheckTask(fresh.context, null).invoke(null, c)));
        }
        try (StubServer backend = StubServer.backend("--no-update")) {
            assertEquals(new ActivationSuccess(false), TestApp.await(c -> new UpdateCheckTask(fresh.context, null).invoke(null, c)));
        }
    }

    @Test
    public void aDamagedDownloadIsRefusedAndItsSessionAbandoned() throws Exception {
        try (StubServer backend = StubServer.backend()) {
            shadowOf(fresh.context.getPackageManager()).setCanRequestPackageInstalls(true);
            // This value does not match the file the service serves, so the download ends as
            // damaged.
            String wrong = "0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcdef";
            UpdateManager.pendingUpdate = new AppUpdate("9.9.9-stub", backend.base + "/api/update.apk", wrong);
            UpdateManager.startDownload(fresh.context);
            // The state turns Failed only after the download has run, so the test polls it every
            // 100 ms for up to 10 seconds.
            for (int i = 0; i < 100 && !(UpdateManager.state.getValue() instanceof Failed); i++) Thread.sleep(100);
            assertEquals(new Failed("9.9.9-stub", "download was damaged"), UpdateManager.state.getValue());
            // A refused download leaves no session behind in the installer.
            assertTrue(installer.getAllSessions().isEmpty());
        }
    }

    /** An update announced by broadcast keeps the service's offer, so choosing it still starts the download. */
    @Test
    public void anAnnouncedUpdateCanStillBeDownloaded() {
        UpdateManager.pendingUpdate = new AppUpdate("9.9.9-stub", "http://127.0.0.1:9/update.apk", "00");
        // The broadcast carries only the version, and the state then shows it as offered;
        // pendingUpdate, set above, still holds the address the download needs.
        fresh.context.sendBroadcast(new Intent(fresh.context, UpdateReceiver.class).putExtra("version", "9.9.9-stub"));
        // Runs the main looper's queued work, which is where the broadcast is delivered.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new Offered("9.9.9-stub"), UpdateManager.state.getValue());
        UpdateManager.startDownload(fresh.context);
        // The permission was switched off in the before step, so the download waits for it.
        assertTrue(UpdateManager.isAwaitingPermission(fresh.context));
    }

    /** On a TV without the install-permission screen the update ends as failed instead of waiting for that screen. */
    @Test
    public void withoutTheInstallPermissionScreenTheUpdateFails() {
        // With activity checks on, Robolectric refuses intents that no activity answers, so the
        // permission screen cannot be opened.
        shadowOf(fresh.context).checkActivities(true);
        UpdateManager.pendingUpdate = new AppUpdate("9.9.9-stub", "http://127.0.0.1:9/update.apk", "00");
        UpdateManager.startDownload(fresh.context);
        assertEquals(new Failed("9.9.9-stub", "install permission screen unavailable"), UpdateManager.state.getValue());
        assertFalse(UpdateManager.isAwaitingPermission(fresh.context));
    }

    @Test
    public void theInstallersOtherAnswersEndInTheStatesTheCodeDefines() {
        // Starts from a state with version 2.0; each failure below keeps that version.
        UpdateManager.state.setValue(new Downloading("2.0", 100));
        Intent failed = new Intent(fresh.context, UpdateStatusActivity.class)
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_CONFLICT)
                .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "signatures do not match");
        // The message the installer gives becomes the reason of the failure.
        Robolectric.buildActivity(UpdateStatusActivity.class, failed).setup();
        assertEquals(new Failed("2.0", "signatures do not match"), UpdateManager.state.getValue());

        Intent noMessage = new Intent(fresh.context, UpdateStatusActivity.class)
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_ABORTED);
        Robolectric.buildActivity(UpdateStatusActivity.class, noMessage).setup();
        // With no status message, the reason falls back to a fixed text.
        assertEquals(new Failed("2.0", "not installed"), UpdateManager.state.getValue());

        // The installer wants the user's confirmation: its screen opens and the state waits.
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        Intent pending = new Intent(fresh.context, UpdateStatusActivity.class)
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                .putExtra(Intent.EXTRA_INTENT, confirm);
        // The activity starts the confirm intent nested under EXTRA_INTENT.
        UpdateStatusActivity activity = Robolectric.buildActivity(UpdateStatusActivity.class, pending).setup().get();
        assertEquals(confirm.getAction(), shadowOf(activity).getNextStartedActivity().getAction());
        // A pending answer leaves the state as it was, so it still holds the failure from the
        // answer before.
        assertEquals(new Failed("2.0", "not installed"), UpdateManager.state.getValue());
    }
}
