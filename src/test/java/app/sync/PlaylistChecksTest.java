/*
 * Feeds incomplete drafts through the repository's addPlaylist and checks the refusal message for
 * each kind of gap, then confirms that nothing reached the playlist table. A second test checks
 * how ValueUtils.normalizeMacAddress turns typed MAC input into colon pairs or null. Each draft is
 * converted with util.ValueUtils.toEntity before it is added.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import F2.PlaylistType;
import app.AppGlobals;
import app.TestApp;
import app.model.Playlist;
import app.playlist3.ValueUtils;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The editor's checks: what the form asks for before a playlist is stored, and the MAC it keeps. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistChecksTest {
    @Rule public final TestApp fresh = new TestApp();

    @Test
    public void incompleteEntriesAreRefusedWithTheirReasonAndNotStored() throws Exception {
        // A name made only of a space is refused like an empty one, so the name is trimmed before
        // it is checked.
        assertEquals("Enter a name for the playlist.", refusal(new Playlist(" ", PlaylistType.M3U, "http://127.0.0.1:9/a.m3u", "", "", "", "", "")));
        assertEquals("Enter the playlist address.", refusal(new Playlist("TV", PlaylistType.M3U, "", "", "", "", "", "")));
        // XTREAM with a server and username but an empty password gets the credentials message.
        assertEquals("Enter the username and password.", refusal(new Playlist("TV", PlaylistType.XTREAM, "", "", "http://127.0.0.1:9", "demo", "", "")));
        assertEquals("Enter the MAC address, or the username and password.",
                refusal(new Playlist("TV", PlaylistType.STALKER, "", "", "http://127.0.0.1:9/c/", "demo", "", "")));
        // This runs after all four refusals, so an empty table shows that none of them stored
        // anything.
        List<?> stored = TestApp.await(c -> AppGlobals.getPlaylists().database.playlistDao().all(c));
        assertTrue(stored.isEmpty());
    }

    @Test
    public void aPortalMacIsTwelveHexDigitsKeptInColonPairs() {
        // Dashes, spaces and lower case are accepted: "00-1a-79 00:00:01" becomes upper-case pairs
        // joined by colons.
        assertEquals("00:1A:79:00:00:01", ValueUtils.normalizeMacAddress("00-1a-79 00:00:01"));
        // A non-hex digit (G), or only ten digits, gives null rather than a partial address.
        assertNull(ValueUtils.normalizeMacAddress("00:1A:79:00:00:0G"));
        assertNull(ValueUtils.normalizeMacAddress("00:1A:79:00:00"));
    }

    private static String refusal(Playlist draft) throws Exception {
        Object result = TestApp.await(c -> AppGlobals.getPlaylists().addPlaylist(util.ValueUtils.toEntity(draft), c));
        // The cast means an accepted draft fails with a ClassCastException rather than with an
        // assertion.
        return ((RejectedResult) result).message;
    }
}
