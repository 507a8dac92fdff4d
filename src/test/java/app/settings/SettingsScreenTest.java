/*
 * Drives the Settings card with remote keys on an app holding one M3U playlist from StubServer,
 * checking its rows, focus moves, the parental PIN flows, the intents of its links and the
 * language switch. openSettings resets process-wide state, stores the playlist, marks the device
 * as a TV with a network address, starts the app, waits for the channels and import, then walks
 * the sidebar to Settings. Tests send key names through keys, poll texts and focus with waitFor
 * and awaitFocus, and close releases the app and provider after each test.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.AppGlobals;
import app.TestApp;
import app.activation.StubServer;
import app.store.AppState;
import com.telrevo.iptvqueen.AppDriver;
import com.telrevo.iptvqueen.data.db.PlaylistEntity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The Settings section, reached from the sidebar with a stand-in playlist selected. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsScreenTest {
    @Rule
    public final TestApp fresh = new TestApp();
    private StubServer provider;
    private AppDriver app;

    @Before
    public void openSettings() throws Exception {
        // The PIN store and the pads' lockout are the process's, which Robolectric keeps between tests.
        AppState.nameStore().save(null);
        support.Support.failedAttempts = 0;
        support.Support.lockedUntil = 0;
        // Resetting the chosen language and the default locale keeps the English texts the
        // assertions look for.
        activation.LanguagePrefs.languageState.setValue(null);
        java.util.Locale.setDefault(java.util.Locale.US);
        provider = StubServer.provider();
        // The playlist points at the StubServer, so the import can fetch it.
        PlaylistEntity demo = new PlaylistEntity(0, "Demo", "M3U", provider.base + "/playlist.m3u", "", "", "", "", 0, 0, "", "", "", "", "", "");
        TestApp.await(c -> AppGlobals.getPlaylists().insertPlaylist(demo, true, c));
        // A TV declares leanback; Robolectric's defaults are a phone's.
        org.robolectric.Shadows.shadowOf(fresh.context.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_LEANBACK, true);
        // The device's address on its network, as the connectivity service reports it.
        android.net.ConnectivityManager connectivity = fresh.context.getSystemService(android.net.ConnectivityManager.class);
        android.net.LinkProperties link = new android.net.LinkProperties();
        // This address is the one the card is expected to show under Detected IP.
        link.addLinkAddress(new android.net.LinkAddress("192.0.2.23/24"));
        org.robolectric.Shadows.shadowOf(connectivity).setLinkProperties(connectivity.getActiveNetwork(), link);
        app = AppDriver.start();
        // The channels first: once loaded, the live screen takes the focus to its list.
        waitFor("Demo Kids");
        TestApp.awaitImports(app);
        // Up to four LEFTs reach Live TV in the sidebar, then up to six DOWNs reach Settings; the
        // bounds keep a changed layout from looping, and awaitFocus fails instead.
        for (int i = 0; i < 4 && !app.focused().contains("Live TV"); i++) keys("DPAD_LEFT");
        for (int i = 0; i < 6 && !app.focused().contains("Settings"); i++) keys("DPAD_DOWN");
        keys("DPAD_CENTER");
        // Opened from the sidebar, the card gives its first row the focus.
        awaitFocus("Parental PIN", "No PIN set");
    }

    @After
    public void close() {
        if (app != null) app.close();
        if (provider != null) provider.close();
    }

    private void waitFor(String text) {
        // Polls every 250 ms up to 240 times, about a minute.
        for (int i = 0; i < 240 && !app.texts().contains(text); i++) app.waitMs(250);
        assertTrue(text + " in " + app.texts(), app.texts().contains(text));
    }

    private String keys(String names) throws Exception {
        StringBuilder out = new StringBuilder();
        // Each name is sent as "key <name>" to app.run; the replies are joined so callers can see,
        // for example, which intent was started.
        for (String k : names.split(" ")) out.append(app.run("key " + k));
        return out.toString();
    }

    private void assertFocus(String text) {
        assertTrue(app.focused() + " focused, not " + text, app.focused().contains(text));
    }

    /** Waits up to 5 s for the focus to be on the element that shows just these texts. */
    private void awaitFocus(String... texts) {
        List<String> want = java.util.Arrays.asList(texts);
        // Matches only when the focused element's texts equal the list exactly, in order.
        for (int i = 0; i < 20 && !app.focused().equals(want); i++) app.waitMs(250);
        assertEquals(want, app.focused());
    }

    /**
     * Types a PIN of one digit, 1 or 2, four times on the pad (focus is on one of them); a new PIN is
     * then confirmed with OK, an old one is taken as it is complete.
     */
    private void pin(int digit) throws Exception {
        // The 0 key showing means the pad is open.
        waitFor("0");
        app.waitMs(300);
        // Only the pad for a new PIN shows an OK key.
        boolean withOk = app.texts().contains("OK");
        // One step right reaches 2 or one step left reaches 1, as the focus is on one of the two.
        if (!app.focused().contains(String.valueOf(digit))) keys(digit == 2 ? "DPAD_RIGHT" : "DPAD_LEFT");
        keys("DPAD_CENTER DPAD_CENTER DPAD_CENTER DPAD_CENTER");
        if (withOk) {
            assertFocus("OK");
            keys("DPAD_CENTER");
        }
    }

    private String storedPin() {
        // The stored PIN, null when none is set.
        return AppState.nameStore().name.getValue();
    }

    @Test
    public void theCardShowsTheSelectedPlaylist() {
        // The channel count row is expected to read 5.
        waitFor("5");
        List<String> texts = app.texts();
        for (String row : new String[] {"Name", "Demo", "Type", "M3U", "Host", "127.0.0.1", "Channels", "Last updated", "Version", "2.999 (791)", "Server status"}) {
            assertTrue(row + " in " + texts, texts.contains(row));
        }
        // The detected address is the text right after its label.
        assertEquals(texts.toString(), "192.0.2.23", texts.get(texts.indexOf("Detected IP") + 1));
    }

    @Test
    public void aRowTakesTheFocusEachTimeTheCardIsEnteredFromTheSidebar() throws Exception {
        keys("BACK");
        awaitFocus("Settings");
        keys("DPAD_RIGHT");
        awaitFocus("Parental PIN", "No PIN set");
        keys("DPAD_DOWN");
        awaitFocus("Screen and picture help");
        // Left out of a row hands the focus to the sidebar as Back does; OK there enters the card again.
        keys("DPAD_LEFT");
        awaitFocus("Settings");
        keys("DPAD_CENTER");
        awaitFocus("Screen and picture help");
        keys("DPAD_DOWN");
        awaitFocus("Privacy policy");
    }

    @Test
    public void aPinIsSetChangedAfterTheOldOneAndRemoved() throws Exception {
        // OK on the focused PIN row opens the choice, and OK again picks Set or change PIN.
        keys("DPAD_CENTER");
        waitFor("Set or change PIN");
        keys("DPAD_CENTER");
        pin(1);
        waitFor("Confirm PIN");
        pin(1);
        waitFor("PIN is set");
        assertEquals("1111", storedPin());

        keys("DPAD_CENTER");
        waitFor("Set or change PIN");
        keys("DPAD_CENTER");
        // Changing a set PIN asks for the old one first, then the new one twice.
        waitFor("Enter PIN");
        pin(1);
        waitFor("New PIN");
        pin(2);
        waitFor("Confirm PIN");
        pin(2);
        waitFor("PIN is set");
        assertEquals("2222", storedPin());

        keys("DPAD_CENTER");
        waitFor("Remove PIN");
        // Remove PIN is the choice below Set or change PIN.
        keys("DPAD_DOWN DPAD_CENTER");
        waitFor("Enter your current PIN to remove it.");
        pin(2);
        waitFor("No PIN set");
        assertNull(storedPin());
    }

    @Test
    public void backOnTheOldPinsPromptReturnsToTheChoiceAndThePinStays() throws Exception {
        AppState.nameStore().save("1111");
        waitFor("PIN is set");
        keys("DPAD_CENTER");
        waitFor("Set or change PIN");
        keys("DPAD_CENTER");
        waitFor("Enter PIN");
        keys("BACK");
        waitFor("Set or change PIN");
        assertTrue(app.texts().toString(), !app.texts().contains("Enter PIN"));
        assertEquals("1111", storedPin());
    }

    @Test
    public void fiveWrongEntriesLockThePad() throws Exception {
        AppState.nameStore().save("1111");
        waitFor("PIN is set");
        keys("DPAD_CENTER");
        waitFor("Remove PIN");
        keys("DPAD_DOWN DPAD_CENTER");
        // Each of four wrong entries shows the retry message; the fifth locks the pad for 30 s.
        for (int i = 0; i < 4; i++) {
            pin(2);
            waitFor("Wrong PIN. Try again.");
        }
        pin(2);
        waitFor("Too many wrong entries. Try again in 30 s.");
        // While locked, even the right PIN is not taken.
        pin(1);
        // The prompt is still shown and the PIN unchanged, so the correct entry was not taken.
        assertTrue(app.texts().toString(), app.texts().contains("Enter your current PIN to remove it."));
        assertEquals("1111", storedPin());
    }

    @Test
    public void thePrivacyAndDisplayLinksSendTheirIntents() throws Exception {
        for (int i = 0; i < 3 && !app.focused().contains("Privacy policy"); i++) keys("DPAD_DOWN");
        assertFocus("Privacy policy");
        String privacy = keys("DPAD_CENTER");
        android.content.Intent fromApp = org.robolectric.Shadows.shadowOf(fresh.context).getNextStartedActivity();
        // Accepts either the driver's reply reporting a VIEW intent or the next activity recorded
        // by the shadow with the privacy page's address.
        assertTrue(privacy + fromApp, privacy.contains("started Intent { act=android.intent.action.VIEW")
                || fromApp != null && "https://vendor-site.example/privacy".equals(fromApp.getDataString()));
        keys("DPAD_UP");
        assertFocus("Screen and picture help");
        keys("DPAD_CENTER");
        waitFor("Open display settings");
        // Up to three RIGHTs reach the button on the display help.
        for (int i = 0; i < 3 && !app.focused().contains("Open display settings"); i++) keys("DPAD_RIGHT");
        String display = keys("DPAD_CENTER");
        assertTrue(display, display.contains("started Intent { act=android.settings.DISPLAY_SETTINGS"));
    }

    @Test
    public void theFrenchFlagShowsTheScreenInFrench() throws Exception {
        keys("DPAD_LEFT");
        for (int i = 0; i < 6 && !app.focused().contains("Settings"); i++) keys("DPAD_DOWN");
        // The flags are English, French, Spanish, German and Italian.
        keys("DPAD_DOWN DPAD_LEFT DPAD_LEFT DPAD_LEFT DPAD_LEFT DPAD_RIGHT DPAD_CENTER");
        waitFor("Paramètres");
        assertTrue(app.texts().toString(), app.texts().contains("Code PIN parental") && app.texts().contains("TV en direct"));
        // The choice is kept in the "language" preferences under the key tag.
        assertEquals("fr", fresh.context.getSharedPreferences("language", 0).getString("tag", null));
    }
}
