/*
 * Inserts two M3U playlists from the same provider endpoint and loads both, so their rows fill the
 * content tables. It then removes one and polls until that playlist's rows are gone. rows sums
 * COUNT(*) for one playlistId across TABLES with raw SQL on the Room open helper. The checks cover
 * the playlist table, the selection moving to the remaining playlist, and the kept playlist's row
 * count never dropping.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import app.AppGlobals;
import app.TestApp;
import app.activation.StubServer;
import com.telrevo.iptvqueen.AppDriver;
import com.telrevo.iptvqueen.data.db.PlaylistEntity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Deleting a playlist takes its content rows with it a little later, and only its own. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlaylistDeleteTest {
    @Rule
    public final TestApp fresh = new TestApp();
    /**
     * Every table listed here needs a playlistId column, or the query in rows throws.
     */
    private static final String[] TABLES = {"channels", "programmes", "vod", "series", "favorites", "recents", "channel_health"};

    private int rows(PlaylistRepository repository, long playlistId) {
        int total = 0;
        for (String table : TABLES) {
            try (Cursor c = repository.database.getOpenHelper().getReadableDatabase()
                    .query("SELECT COUNT(*) FROM " + table + " WHERE playlistId = ?", new Object[] {playlistId})) {
                c.moveToFirst();
                total += c.getInt(0);
            }
        }
        return total;
    }

    @Test
    public void aDeletedPlaylistLeavesNoRowsAndTheOtherKeepsItsOwn() throws Exception {
        PlaylistRepository repository = AppGlobals.getPlaylists();
        try (StubServer provider = StubServer.provider()) {
            String url = provider.base + "/playlist.m3u";
            // "Gone" is inserted with the flag true and "Kept" with false; after Gone is removed,
            // the test expects Kept to be the selected playlist.
            long gone = TestApp.await(c -> repository.insertPlaylist(new PlaylistEntity(0, "Gone", "M3U", url, "", "", "", "", 0, 0, "", "", "", "", "", ""), true, c));
            long kept = TestApp.await(c -> repository.insertPlaylist(new PlaylistEntity(0, "Kept", "M3U", url, "", "", "", "", 0, 0, "", "", "", "", "", ""), false, c));
            TestApp.await(c -> repository.loadPlaylist(gone, null, true, c));
            TestApp.await(c -> repository.loadPlaylist(kept, null, true, c));
            int keptRows = rows(repository, kept);
            // Both playlists must own rows before the removal, otherwise the final zero check
            // would pass without proving anything.
            assertTrue(rows(repository, gone) > 0 && keptRows > 0);

            TestApp.await(c -> repository.removePlaylist(gone, c));
            // The playlist row itself is gone as soon as removePlaylist returns: exactly one row
            // remains.
            assertEquals(1, ((java.util.List<?>) TestApp.await(c -> repository.database.playlistDao().all(c))).size());
            assertEquals(kept, (long) (Long) TestApp.await(c -> repository.getSelectedPlaylistId(c)));
            // The rows go after a pause, so that a screen still showing them does not fail.
            for (int i = 0; i < 120 && rows(repository, gone) > 0; i++) {
                ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(250);
            }
            assertEquals(0, rows(repository, gone));
            // The other playlist keeps what it had (its guide may still be arriving).
            assertTrue(rows(repository, kept) >= keptRows);
        }
    }
}
