/*
 * Tests two-way sync between the device's local playlist table and its account on the backend
 * server, keyed by the device's MAC. Tests put playlists on the account through the backend's /add
 * and /delete forms. They then either start the app, or call sync, which runs one
 * PlaylistRefresher pass directly. They read the local table through the DAO and the account
 * through /api/playlists.php. Account entries are matched by uid: an edit keeps the local id, a
 * deletion removes the row, and a local-only playlist gets a uid and is uploaded.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.AppGlobals;
import app.TestApp;
import app.activation.StubServer;
import com.telrevo.iptvqueen.AppDriver;
import com.telrevo.iptvqueen.data.db.PlaylistEntity;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The owner's account on the maker's service and the playlists on the device, kept in step. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RemotePlaylistSyncTest {
    @Rule
    public final TestApp fresh = new TestApp();
    private PlaylistRepository repository;
    private String mac;

    @Before
    public void freshApp() throws Exception {
        // The MAC comes from the same context the app uses, so entries posted under it belong to
        // this device's account.
        mac = activation.ActivationKt.getMac(fresh.context);
        repository = AppGlobals.getPlaylists();
    }

    private List<PlaylistEntity> local() throws Exception {
        return TestApp.await(c -> repository.database.playlistDao().all(c));
    }

    private void sync() throws Exception {
        // Runs one sync pass and waits for it to finish.
        TestApp.await(c -> new PlaylistRefresher(repository, false, true, true).run(c));
    }

    @Test
    public void aPlaylistAddedOnTheAccountPageArrivesThroughTheAppsOwnSync() throws Exception {
        try (StubServer provider = StubServer.provider(); StubServer backend = StubServer.backend()) {
            backend.form("/add", "mac", mac, "type", "m3u", "name", "From my phone", "url", provider.base + "/playlist.m3u");
            try (AppDriver app = AppDriver.start()) {
                // Waits up to 60 × 500 ms for the account's playlist to appear locally, then up to
                // 40 more rounds for the Live TV entry on screen.
                for (int i = 0; i < 60 && local().isEmpty(); i++) app.waitMs(500);
                assertEquals("From my phone", local().get(0).getName());
                for (int i = 0; i < 40 && !app.texts().contains("Live TV"); i++) app.waitMs(500);
                assertTrue(app.texts().toString(), app.texts().contains("Live TV"));
            }
        }
    }

    @Test
    public void anEditOnTheAccountUpdatesTheLocalCopyAndARemovalRemovesIt() throws Exception {
        try (StubServer backend = StubServer.backend()) {
            backend.form("/add", "mac", mac, "uid", "u1", "type", "m3u", "name", "Home", "url", "http://127.0.0.1:9/a.m3u");
            sync();
            PlaylistEntity before = local().get(0);
            // Posting /add again with the same uid replaces that entry, here turning it into
            // xtream with a host and login.
            backend.form("/add", "mac", mac, "uid", "u1", "type", "xtream", "name", "Home", "host", "http://127.0.0.1:9", "user", "me", "pass", "pw");
            sync();
            PlaylistEntity after = local().get(0);
            // The same id means the existing row was updated in place rather than replaced by a
            // new one.
            assertEquals(before.getId(), after.getId());
            assertEquals("XTREAM", after.getKind());
            assertEquals("http://127.0.0.1:9", after.getServerUrl());
            // A changed remoteUpdated value shows that the sync saw the edit.
            assertTrue(!after.getRemoteUpdated().equals(before.getRemoteUpdated()));
            backend.form("/delete", "mac", mac, "uid", "u1");
            sync();
            assertTrue(local().toString(), local().isEmpty());
        }
    }

    @Test
    public void aPlaylistOnlyOnTheDeviceIsUploaded() throws Exception {
        try (StubServer backend = StubServer.backend()) {
            PlaylistEntity mine = new PlaylistEntity(0, "Mine", "M3U", "http://127.0.0.1:9/mine.m3u", "", "", "", "",
                    0, 0, "", "", "", "", "", "");
            TestApp.await(c -> repository.insertPlaylist(mine, false, c));
            sync();
            // The uid is assigned during the sync; the account listing must show that same uid
            // together with the playlist's URL.
            String uid = local().get(0).getUid();
            String page = backend.get("/api/playlists.php?mac=" + mac);
            // The check matches the JSON text with a space after the colon, so it depends on how
            // the backend formats its output.
            assertTrue(page, page.contains("\"uid\": \"" + uid + "\"") && page.contains("mine.m3u"));
        }
    }

    @Test
    public void aPlaylistDeletedOnTheDeviceIsDeletedFromTheAccount() throws Exception {
        try (StubServer backend = StubServer.backend()) {
            backend.form("/add", "mac", mac, "uid", "u2", "type", "m3u", "name", "Old", "url", "http://127.0.0.1:9/old.m3u");
            sync();
            long id = local().get(0).getId();
            TestApp.await(c -> repository.removePlaylist(id, c));
            // The removal reaches the account without any sync call; the test polls the listing at
            // most 100 × 50 ms.
            for (int i = 0; i < 100 && backend.get("/api/playlists.php?mac=" + mac).contains("u2"); i++) Thread.sleep(50);
            assertFalse(backend.get("/api/playlists.php?mac=" + mac).contains("u2"));
            sync();
            // The sync after the deletion must not bring the playlist back from the account.
            assertTrue(local().isEmpty());
        }
    }
}
