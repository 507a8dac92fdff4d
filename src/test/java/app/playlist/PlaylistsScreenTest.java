/*
 * Drives the TV UI through the Playlists section of the sidebar, against a local playlist provider
 * and a local account backend. Setup stores two playlists that use the same provider URL and waits
 * for the channels to import. It then presses keys to reach the sidebar's Playlists entry, opens
 * it, and ends on the first card's Select button. Each test presses keys from that point and
 * checks the visible texts or focus together with the stored rows in the repository's database.
 * Teardown closes the app and both servers.
 */
package app.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.AppGlobals;
import app.TestApp;
import app.activation.StubServer;
import app.sync.PlaylistRepository;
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

/** The Playlists section of the sidebar: select, edit, refresh and delete a stored playlist. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlaylistsScreenTest {
    @Rule
    public final TestApp fresh = new TestApp();
    /**
     * Serves the playlist file that both stored entries point to.
     */
    private StubServer provider;
    private StubServer backend;
    private AppDriver app;
    private PlaylistRepository repository;
    /**
     * The ids returned by insertPlaylist, used to find the rows again after edits, refreshes and
     * deletes.
     */
    private long first;
    private long second;

    @Before
    public void openPlaylists() throws Exception {
        provider = StubServer.provider();
        // Edits and deletes go to the owner's account as well.
        backend = StubServer.backend("--no-update");
        repository = AppGlobals.getPlaylists();
        String url = provider.base + "/playlist.m3u";
        first = TestApp.await(c -> repository.insertPlaylist(new PlaylistEntity(0, "Demo", "M3U", url, "", "", "", "", 0, 0, "", "", "", "", "", ""), true, c));
        second = TestApp.await(c -> repository.insertPlaylist(new PlaylistEntity(0, "Second", "M3U", url, "", "", "", "", 0, 0, "", "", "", "", "", ""), false, c));
        // A TV declares leanback; Robolectric's defaults are a phone's.
        org.robolectric.Shadows.shadowOf(fresh.context.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_LEANBACK, true);
        app = AppDriver.start();
        // The channels first: once loaded, the live screen takes the focus to its list.
        waitFor("Demo Kids");
        // Waits until the imports started by the stored playlists have finished before any
        // navigation.
        TestApp.awaitImports(app);
        // Up to four LEFT presses reach the sidebar, then up to five DOWN presses reach Playlists.
        // Each loop stops as soon as its target has the focus, so it does not overshoot.
        for (int i = 0; i < 4 && !app.focused().contains("Live TV"); i++) keys("DPAD_LEFT");
        for (int i = 0; i < 5 && !app.focused().contains("Playlists"); i++) keys("DPAD_DOWN");
        keys("DPAD_CENTER");
        waitFor("Second");
        app.waitMs(300);
        // Every test's key sequence starts from this focus, the first card's Select button.
        assertTrue(app.focused().toString(), app.focused().contains("Select"));
    }

    @After
    public void close() {
        // The null checks let teardown run even when setup failed part way.
        if (app != null) app.close();
        if (provider != null) provider.close();
        if (backend != null) backend.close();
    }

    private void waitFor(String text) {
        // Polls up to 240 times at 250 ms, one minute, and then the assertion reports what was
        // shown instead.
        for (int i = 0; i < 240 && !app.texts().contains(text); i++) app.waitMs(250);
        assertTrue(text + " in " + app.texts(), app.texts().contains(text));
    }

    private String keys(String names) throws Exception {
        StringBuilder out = new StringBuilder();
        // Each space-separated name is sent to the driver as its own key command, and the outputs
        // are joined.
        for (String k : names.split(" ")) out.append(app.run("key " + k));
        return out.toString();
    }

    private List<PlaylistEntity> stored() throws Exception {
        return TestApp.await(c -> repository.database.playlistDao().all(c));
    }

    private PlaylistEntity byId(long id) throws Exception {
        // Scans all stored rows; returns null when the id is gone, as after a delete.
        for (PlaylistEntity p : stored()) if (p.getId() == id) return p;
        return null;
    }

    @Test
    public void selectMakesAnotherPlaylistTheCurrentOne() throws Exception {
        // DOWN moves from the first card's Select button to the second card's.
        keys("DPAD_DOWN DPAD_CENTER");
        // Polls the stored selection, up to 20 × 250 ms, because selecting writes asynchronously.
        for (int i = 0; i < 20 && (Long) TestApp.await(c -> repository.getSelectedPlaylistId(c)) != second; i++) app.waitMs(250);
        int secondName = app.texts().indexOf("Second");
        // The text right after a card's name is its status, which must now read Selected.
        assertTrue(app.texts().toString(), app.texts().get(secondName + 1).contains("Selected"));
        assertEquals(second, (long) (Long) TestApp.await(c -> repository.getSelectedPlaylistId(c)));
        // The focus stays on the selected card: under it is only the add button.
        app.waitMs(500);
        keys("DPAD_DOWN");
        assertEquals(List.of("Add playlist"), app.focused());
    }

    @Test
    public void backHandsTheFocusToTheSidebarAndTheAppStaysOpen() throws Exception {
        keys("BACK");
        for (int i = 0; i < 20 && !app.focused().contains("Playlists"); i++) app.waitMs(100);
        assertEquals(List.of("Playlists"), app.focused());
        assertFalse(app.activity.isFinishing());
    }

    @Test
    public void editRenamesThePlaylist() throws Exception {
        // RIGHT moves from Select to the card's edit button, which opens the edit form.
        keys("DPAD_RIGHT DPAD_CENTER");
        waitFor("Edit playlist");
        // The name field opens the on-screen keyboard, focused on its A.
        keys("DPAD_DOWN DPAD_CENTER");
        waitFor("Done");
        // CENTER types the keyboard's A after Demo, and BACK closes the keyboard.
        keys("DPAD_CENTER BACK");
        // Three DOWN presses reach Save, and the assertion checks this before it is pressed.
        keys("DPAD_DOWN DPAD_DOWN DPAD_DOWN");
        assertTrue(app.focused().toString(), app.focused().contains("Save"));
        keys("DPAD_CENTER");
        waitFor("Add playlist");
        assertTrue(app.texts().toString(), app.texts().contains("DemoA"));
        assertEquals("DemoA", byId(first).getName());
        // Renaming must leave the playlist's M3U URL unchanged.
        assertEquals(provider.base + "/playlist.m3u", com.telrevo.iptvqueen.data.db.PlaylistDetailsKt.getPlainM3uUrl(byId(first)));
    }

    @Test
    public void refreshImportsThePlaylistAgain() throws Exception {
        // Waits for the setup import to stamp lastRefresh, so the later comparison is against a
        // real time and not 0.
        for (int i = 0; i < 60 && byId(first).getLastRefresh() == 0; i++) app.waitMs(250);
        long before = byId(first).getLastRefresh();
        // Two RIGHT presses from Select reach the refresh button.
        keys("DPAD_RIGHT DPAD_RIGHT DPAD_CENTER");
        for (int i = 0; i < 60 && byId(first).getLastRefresh() == before; i++) app.waitMs(250);
        // Another import stamps a later refresh time than the one stored before.
        assertTrue(byId(first).getLastRefresh() > before);
    }

    @Test
    public void deleteRemovesThePlaylist() throws Exception {
        // DOWN moves to the second card, then three RIGHT presses reach its delete button.
        keys("DPAD_DOWN DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_CENTER");
        for (int i = 0; i < 20 && app.texts().contains("Second"); i++) app.waitMs(250);
        assertTrue(app.texts().toString(), !app.texts().contains("Second") && app.texts().contains("Demo"));
        assertEquals(1, stored().size());
        // Only the first playlist's row remains.
        assertEquals(first, stored().get(0).getId());
        // The last one goes too: the first-run panel shows with its button focused.
        assertTrue(app.focused().toString(), app.focused().contains("Select"));
        // The focus is back on the first card's Select button, so the same three RIGHT presses
        // reach its delete button.
        keys("DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_CENTER");
        waitFor("Scan the QR code with your phone to add a playlist to this device.");
        app.waitMs(500);
        // With no playlists left, the first-run panel gives the focus to Add playlist alone.
        assertEquals(List.of("Add playlist"), app.focused());
        assertEquals(0, stored().size());
    }
}
