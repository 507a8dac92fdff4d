/*
 * Runs the sync-all routine against a local provider and backend, with two stored playlists. One
 * points at the provider's M3U file and the other at its get.php endpoint with credentials. The
 * routine is awaited to its end on a new SyncContext. Afterwards each playlist must hold five
 * stored channels and the context's running flag must be off.
 */
package app.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.AppGlobals;
import app.TestApp;
import app.activation.StubServer;
import app.sync.PlaylistRepository;
import com.telrevo.iptvqueen.AppDriver;
import com.telrevo.iptvqueen.data.db.PlaylistEntity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** "Sync all" of the playlist list: the account first, then every playlist imported again, one after the other. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
public class SyncAllTest {
    @Rule
    public final TestApp fresh = new TestApp();

    @Test
    public void everyPlaylistIsImportedAgainAndTheRunningMarkEnds() throws Exception {
        PlaylistRepository repository = AppGlobals.getPlaylists();
        try (StubServer provider = StubServer.provider(); StubServer backend = StubServer.backend()) {
            // Both entries are given this same current time in the same constructor position.
            long fresh1 = System.currentTimeMillis();
            PlaylistEntity first = new PlaylistEntity(0, "One", "M3U", provider.base + "/playlist.m3u", "", "", "", "",
                    fresh1, 0, "", "", "", "", "", "");
            PlaylistEntity second = new PlaylistEntity(0, "Two", "M3U", provider.base + "/get.php?username=demo&password=demo",
                    "", "", "", "", fresh1, 0, "", "", "", "", "", "");
            long a = TestApp.<Long>await(c -> repository.insertPlaylist(first, true, c));
            long b = TestApp.<Long>await(c -> repository.insertPlaylist(second, false, c));
            SyncContext list = new SyncContext();
            // Suspends until the whole sync has finished, so the counts below see its final
            // result.
            TestApp.await(c -> TransactionRunnerKt.TransactionRunner(list, c));
            // Five channels under each id show that both playlists were imported, one through each
            // URL form.
            assertEquals(5, (int) TestApp.<Integer>await(c -> repository.database.channelDao().count(a, c)));
            assertEquals(5, (int) TestApp.<Integer>await(c -> repository.database.channelDao().count(b, c)));
            // The running flag must be cleared once the last playlist has been imported.
            assertFalse(list.runningFlag.getValue());
        }
    }
}
