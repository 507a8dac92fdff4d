/*
 * Adds a STALKER playlist against the provider server, with a server URL and login but no MAC.
 * This is done once with a wrong password and once with the right one. The wrong login must come
 * back as RejectedResult. The right one comes back as AddedResult, whose id owns five channels.
 * The single stored row keeps the password encrypted, and PlaylistDetailsKt.getPlainPassword
 * recovers it while the TestKeyStore from the same try block is open.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import F2.PlaylistType;
import app.AppGlobals;
import app.TestApp;
import app.activation.StubServer;
import app.core.TestKeyStore;
import app.model.Playlist;
import com.telrevo.iptvqueen.data.db.PlaylistEntity;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A portal added by user name and password talks to its /api/portal.php panel. */
@RunWith(RobolectricTestRunner.class)
public class PortalPanelImportTest {
    @Rule public final TestApp fresh = new TestApp();

    @Test
    public void aPanelLoginIsCheckedThenItsChannelsAreImportedWithTheLoginEncrypted() throws Exception {
        try (TestKeyStore keys = new TestKeyStore(); StubServer provider = StubServer.provider()) {
            PlaylistRepository repository = AppGlobals.getPlaylists();
            Object wrong = add(repository, new Playlist("Panel", PlaylistType.STALKER, "", "", (provider.base + ""), "demo", "nope", ""));
            // The result's text is used as the assertion message, so a failure shows what came
            // back instead.
            assertTrue(String.valueOf(wrong), wrong instanceof RejectedResult);

            Object added = add(repository, new Playlist("Panel", PlaylistType.STALKER, "", "", (provider.base + ""), "demo", "demo", ""));
            long id = ((AddedResult) added).id;
            assertEquals(5, (int) TestApp.<Integer>await(c -> repository.database.channelDao().count(id, c)));
            List<PlaylistEntity> stored = TestApp.await(c -> repository.database.playlistDao().all(c));
            // The refused attempt leaves no row behind: only one playlist is stored.
            assertEquals(1, stored.size());
            assertTrue(stored.get(0).getPassword().startsWith("enc1:"));
            assertEquals("demo", com.telrevo.iptvqueen.data.db.PlaylistDetailsKt.getPlainPassword(stored.get(0)));
        }
    }

    private static Object add(PlaylistRepository repository, Playlist draft) throws Exception {
        return TestApp.await(c -> repository.addPlaylist(util.ValueUtils.toEntity(draft), c));
    }
}
