/*
 * Adds, edits and refuses playlists by driving the TV screens with remote keys through AppDriver,
 * then checks the app's database with raw SQL. Each test opens the first-run panel, moves between
 * form fields with DPAD_DOWN, enters text either on the on-screen keyboard (typeOnKeys) or through
 * the clipboard paste row (paste), and presses Save after counting the fields still below the
 * focus. Imports run in the background, so awaitPlaylist and awaitCount poll the database before
 * asserting. Fixed pauses after each key let the screen settle, and every key count depends on the
 * field order of each form.
 */
package app.playlist3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import app.AppGlobals;
import app.TestApp;
import app.activation.StubServer;
import app.vod.XtreamApp;
import com.telrevo.iptvqueen.AppDriver;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Adding a playlist from the first-run panel with the remote, against the provider stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlaylistEditorTest {
    /**
     * The on-screen keyboard's layout as typeOnKeys walks it; rows differ in length, so a move
     * between rows can pull the column in, and only characters found here can be typed.
     */
    private static final String[] KEY_ROWS = {"ABCDEFGHIJ", "KLMNOPQRST", "UVWXYZ0123", "456789<>", "____"};

    @Rule public final TestApp fresh = new TestApp();

    @Test
    public void addsAnM3uPlaylistTypedOnTheKeyboardAndShowsTheImport() throws Exception {
        try (StubServer provider = StubServer.provider(); AppDriver app = openEditor()) {
            // With no DPAD_RIGHT the first chip's form stays selected (stored as M3U below); DOWN
            // moves to its name field.
            press(app, "DPAD_DOWN");
            typeOnKeys(app, "DEMO");
            press(app, "DPAD_DOWN");
            paste(app, (provider.base + "/playlist.m3u"));
            // Recording starts before Save so that every value published during the import is
            // caught.
            List<Float> progress = recordProgress();
            // Two DOWNs from the URL field must reach Save; the check inside save fails if the
            // form gains or loses a field.
            save(app, 2);
            long id = awaitPlaylist(app);
            assertEquals("DEMO|M3U", text("SELECT name || '|' || kind FROM playlists WHERE id = ?", id));
            assertEquals(5, count("SELECT COUNT(*) FROM channels WHERE playlistId = ?", id));
            // The playlist also lists films, which are stored in vod rather than in channels.
            assertEquals(68, count("SELECT COUNT(*) FROM vod WHERE playlistId = ?", id));
            assertFalse(progress.isEmpty());
            assertTrue(app.texts().toString(), app.texts().contains("Live TV"));
            // After a successful import the first-run panel is gone and the main screen shows.
            assertFalse(app.texts().contains("Add playlist"));
        }
    }

    @Test
    public void addsAnXtreamAccountWithItsChannelsAndGuide() throws Exception {
        try (StubServer provider = StubServer.provider(); AppDriver app = openEditor()) {
            // One RIGHT selects the second chip, whose form has server, username and password
            // fields below the name.
            press(app, "DPAD_RIGHT");
            press(app, "DPAD_DOWN");
            typeOnKeys(app, "X");
            press(app, "DPAD_DOWN");
            paste(app, (provider.base + "/player_api.php?username=demo"));
            press(app, "DPAD_DOWN");
            paste(app, "demo");
            press(app, "DPAD_DOWN");
            paste(app, "demo");
            save(app, 2);
            long id = awaitPlaylist(app);
            // Each channel URL is expected to carry the username and password in its path, hence
            // the /live/demo/demo/ pattern.
            assertEquals(5, count("SELECT COUNT(*) FROM channels WHERE playlistId = ? AND url LIKE '%/live/demo/demo/%.ts'", id));
            // Programmes may arrive later than the channels awaitPlaylist waited for, so they are
            // polled.
            awaitCount("SELECT COUNT(*) FROM programmes WHERE playlistId = ?", id, app);
        }
    }

    @Test
    public void addsAStalkerPortalByItsMac() throws Exception {
        try (StubServer provider = StubServer.provider(); AppDriver app = openEditor()) {
            press(app, "DPAD_RIGHT");
            press(app, "DPAD_RIGHT");
            press(app, "DPAD_DOWN");
            typeOnKeys(app, "MAG");
            press(app, "DPAD_DOWN");
            paste(app, (provider.base + "/c/"));
            press(app, "DPAD_DOWN");
            // The MAC is typed with no separators; the stored value has colons, so the app formats
            // it.
            typeOnKeys(app, "001A79000001");
            save(app, 3);
            long id = awaitPlaylist(app);
            assertEquals("00:1A:79:00:00:01", text("SELECT portalMac FROM playlists WHERE id = ?", id));
            assertEquals(5, count("SELECT COUNT(*) FROM channels WHERE playlistId = ?", id));
        }
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersReason() throws Exception {
        try (StubServer provider = StubServer.provider(); AppDriver app = openEditor()) {
            press(app, "DPAD_RIGHT");
            press(app, "DPAD_DOWN");
            typeOnKeys(app, "X");
            press(app, "DPAD_DOWN");
            // The server is given as the bare base; the password typed does not match the account,
            // so the server refuses.
            paste(app, (provider.base + ""));
            press(app, "DPAD_DOWN");
            paste(app, "demo");
            press(app, "DPAD_DOWN");
            typeOnKeys(app, "1234");
            save(app, 2);
            // Nothing is stored on refusal, so there is no row to poll and a fixed wait is used.
            app.waitMs(2000);
            List<String> texts = app.texts();
            assertTrue(texts.toString(), texts.contains("The server rejected this username and password."));
            assertTrue(texts.toString(), texts.contains("Add playlist"));
            // With id > 0 this counts every playlist: none may exist.
            assertEquals(0, count("SELECT COUNT(*) FROM playlists WHERE id > ?", 0));
            // Nothing was stored: the title stays, and the banner leaves Save in view.
            assertTrue(texts.toString(), texts.contains("Set up your playlist") && !texts.contains("Edit playlist"));
            assertTrue("Save at " + app.bounds("Save"), app.whole("Save"));
            // The focus is back on the form's own chip, so OK keeps the Xtream form.
            assertEquals(List.of("Xtream Codes"), app.focused());
        }
    }

    @Test
    public void editKeepsAnXtreamPlaylistOnItsFormAndRenamesIt() throws Exception {
        // XtreamApp starts with an Xtream playlist already stored and exposes its provider and
        // playlistId.
        try (XtreamApp x = new XtreamApp()) {
            x.open("Playlists");
            x.waitFor("Select");
            x.key("DPAD_RIGHT");
            x.key("DPAD_CENTER");
            List<String> texts = x.waitFor("Edit playlist");
            assertEquals(List.of("Xtream Codes"), x.app.focused());
            assertTrue(texts.toString(), texts.contains(x.provider.base) && texts.contains("demo") && !texts.contains("M3U playlist URL"));
            press(x.app, "DPAD_DOWN");
            // Typed keys are appended, so the stored name gains a B.
            typeOnKeys(x.app, "B");
            // Five fields lie between the name field and Save on this form.
            save(x.app, 5);
            x.waitFor("DemoB");
            assertEquals("DemoB|XTREAM|" + x.provider.base, text("SELECT name || '|' || kind || '|' || serverUrl FROM playlists WHERE id = ?", x.playlistId));
        }
    }

    @Test
    public void pasteAppendsTheClipboardOnOneLine() throws Exception {
        try (AppDriver app = openEditor()) {
            press(app, "DPAD_DOWN");
            typeOnKeys(app, "TV");
            // Tab, spaces and the line ending are expected to be dropped, so "TV" followed by "\t
            // One\r\n" reads "TVOne".
            paste(app, "\t One\r\n");
            assertTrue(app.texts().toString(), app.texts().contains("TVOne"));
        }
    }

    // ---------------------------------------------------------------------------------------

    private static void press(AppDriver app, String key) {
        app.key(key);
        // A 48 ms pause after every key lets the screen handle it before the next one.
        app.waitMs(48);
    }

    /** Every import progress the app publishes from now on, as the screens hear it. */
    private static List<Float> recordProgress() {
        // A copy-on-write list, as values are added on whatever thread emits them while the test
        // reads the list.
        List<Float> seen = new java.util.concurrent.CopyOnWriteArrayList<>();
        // The Unconfined dispatcher runs the collector on the emitting thread; the Job is
        // discarded, so nothing here stops the collection, and null values are skipped.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getUnconfined(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, c) -> app.sync.PlaylistRepository.importProgress.collect(
                        (value, c2) -> { if (value != null) seen.add((Float) value); return kotlin.Unit.INSTANCE; }, (kotlin.coroutines.Continuation) c));
        return seen;
    }

    private static AppDriver openEditor() throws Exception {
        // On a TV the app takes the remote's ways: its own keyboard, Back closing it.
        AppDriver.declareTv();
        AppDriver app = AppDriver.start();
        // Six seconds for the app to start and show the panel.
        app.waitMs(6000);
        // The panel opens with its button focused.
        assertEquals(List.of("Add playlist"), app.focused());
        press(app, "DPAD_CENTER");
        app.waitMs(1000);
        return app;
    }

    /** OK on the focused field opens the keyboard on A; each character is reached with the arrows. */
    private static void typeOnKeys(AppDriver app, String text) {
        press(app, "DPAD_CENTER");
        app.waitMs(300);
        // row and col track the keyboard's focus from A across characters, since the keyboard
        // stays open between them.
        int row = 0, col = 0;
        for (char ch : text.toCharArray()) {
            int r = 0;
            while (KEY_ROWS[r].indexOf(ch) < 0) r++;
            int c = KEY_ROWS[r].indexOf(ch);
            // Moves one row at a time, pulling col back to the new row's last key; from J (row 0,
            // col 9) down to row 3, eight keys long, col becomes 7.
            for (; row != r; row += row < r ? 1 : -1) {
                press(app, row < r ? "DPAD_DOWN" : "DPAD_UP");
                col = Math.min(col, KEY_ROWS[row < r ? row + 1 : row - 1].length() - 1);
            }
            // Then left or right one key at a time to the character's column.
            for (; col != c; col += col < c ? 1 : -1) press(app, col < c ? "DPAD_RIGHT" : "DPAD_LEFT");
            press(app, "DPAD_CENTER");
        }
        // BACK closes the keyboard, leaving the typed text in the field.
        press(app, "BACK");
    }

    /** Opens the keyboard on the focused field and presses the paste row under its keys. */
    private static void paste(AppDriver app, String text) {
        app.clip(text);
        press(app, "DPAD_CENTER");
        app.waitMs(300);
        // Five DOWNs from A pass the five key rows to reach the paste row.
        for (int i = 0; i < 5; i++) press(app, "DPAD_DOWN");
        press(app, "DPAD_CENTER");
        press(app, "BACK");
    }

    /** Moves down to Save past the remaining fields and presses it. */
    private static void save(AppDriver app, int fieldsBelow) {
        for (int i = 0; i < fieldsBelow; i++) press(app, "DPAD_DOWN");
        assertEquals(List.of("Save"), app.focused());
        press(app, "DPAD_CENTER");
    }

    private static long awaitPlaylist(AppDriver app) {
        // Polls up to 100 times every 100 ms until any channel exists, then waits a second more
        // for the rest of the import.
        for (int i = 0; i < 100 && count("SELECT COUNT(*) FROM channels WHERE playlistId > ?", 0) == 0; i++) app.waitMs(100);
        app.waitMs(1000);
        // The newest playlist's id; with no playlist, MAX is NULL and count returns 0.
        return count("SELECT MAX(id) FROM playlists WHERE id > ?", 0);
    }

    private static void awaitCount(String sql, long id, AppDriver app) {
        for (int i = 0; i < 100 && count(sql, id) == 0; i++) app.waitMs(100);
        assertTrue(sql, count(sql, id) > 0);
    }

    static long count(String sql, long arg) {
        String value = text(sql, arg);
        // A NULL value or no row at all counts as 0.
        return value == null ? 0 : Long.parseLong(value);
    }

    static String text(String sql, long arg) {
        // Binds arg to the single placeholder and returns the first column of the first row as
        // text, or null when there is no row.
        try (Cursor c = AppGlobals.getPlaylists().database.getOpenHelper().getReadableDatabase().query(sql, new Object[] {arg})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }
}
