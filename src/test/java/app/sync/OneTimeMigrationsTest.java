/*
 * Checks the start-up migrations: locked channels stored under legacy keys move to url: keys, and
 * plain credentials become encrypted, each only once. Tests write data as an earlier format had
 * it, call restart to run the app's start-up on the same files, and read back through the
 * repository's preferences DataStore and DAO. A second restart shows that nothing changes again.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import activation.ChannelPreferenceKeys;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKt;
import app.AppGlobals;
import app.TestApp;
import app.core.TestKeyStore;
import com.telrevo.iptvqueen.AppDriver;
import com.telrevo.iptvqueen.data.db.ChannelEntity;
import com.telrevo.iptvqueen.data.db.PlaylistDetailsKt;
import com.telrevo.iptvqueen.data.db.PlaylistEntity;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** What an earlier version stored is brought up to date once, at a start, and never again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
public class OneTimeMigrationsTest {
    @Rule
    public final TestApp fresh = new TestApp();

    /**
     * Looked up on each call rather than kept in a field, as restart clears AppGlobals.playlists.
     */
    private static PlaylistRepository repository() {
        return AppGlobals.getPlaylists();
    }

    /** The app process starts again on the same files. */
    private void restart() throws Exception {
        AppGlobals.playlists = null;
        // onCreate runs the application's start-up again, which starts the migrations.
        fresh.context.onCreate();
        // The migrations run in the background; a pause lets them end.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void editSettings(java.util.function.Consumer<MutablePreferences> change) throws Exception {
        // A Kotlin function that passes the MutablePreferences to the Java Consumer and returns
        // Unit.
        Function2 edit = (prefs, c) -> {
            change.accept((MutablePreferences) prefs);
            return Unit.INSTANCE;
        };
        // PreferencesKt.edit applies every change in one DataStore write.
        TestApp.await(c -> PreferencesKt.edit(repository().prefs.getDataStore(), edit, c));
    }

    private Set<String> locked(long id) throws Exception {
        return TestApp.await(c -> FlowKt.first(repository().prefs.lockedChannels(id), c));
    }

    private boolean migrated() throws Exception {
        return TestApp.<Boolean>await(c -> FlowKt.first(repository().prefs.getFlowMapper(), c));
    }

    @Test
    public void lockedChannelsUnderOldKeysAreMovedToTheCurrentKeysOnce() throws Exception {
        PlaylistEntity playlist = new PlaylistEntity(0, "Old", "M3U", "http://127.0.0.1:9/a.m3u", "", "", "", "",
                0, 0, "", "", "", "", "", "");
        long id = TestApp.<Long>await(c -> repository().insertPlaylist(playlist, true, c));
        TestApp.await(c -> repository().database.channelDao().insertAll(List.of(
                new ChannelEntity(0, id, "News", "http://127.0.0.1:9/1.ts", "", "G", "news1", 0, "url:http://127.0.0.1:9/1.ts"),
                new ChannelEntity(0, id, "Cartoons", "http://127.0.0.1:9/2.ts", "", "G", "", 1, "url:http://127.0.0.1:9/2.ts"),
                new ChannelEntity(0, id, "Sport", "http://127.0.0.1:9/3.ts", "", "G", "sport", 2, "url:http://127.0.0.1:9/3.ts")), c));
        // As an earlier version left them: locked channels by guide id or name, not yet migrated.
        editSettings(p -> {
            // Legacy entries name channels by guide id (tvg:) or name (name:); the expected result
            // holds News and Cartoons by their url: keys, and "name:Gone", matching no channel, is
            // dropped.
            p.set(ChannelPreferenceKeys.Companion.legacyLockedKey(id), Set.of("tvg:news1", "name:Cartoons", "name:Gone"));
            // A false flag makes the next start run the migration.
            p.set(ChannelPreferenceKeys.Companion.getLEGACY_MIGRATED(), false);
        });
        restart();
        // The flag, read through getFlowMapper, is true after the migration.
        assertTrue(migrated());
        assertEquals(Set.of("url:http://127.0.0.1:9/1.ts", "url:http://127.0.0.1:9/2.ts"), locked(id));

        // With the flag already set, a new legacy entry is not moved, so the emptied current set
        // stays empty after restart.
        editSettings(p -> {
            p.set(ChannelPreferenceKeys.Companion.lockedKey(id), Set.of());
            p.set(ChannelPreferenceKeys.Companion.legacyLockedKey(id), Set.of("tvg:sport"));
        });
        restart();
        assertEquals(Set.of(), locked(id));
    }

    @Test
    public void plainStoredCredentialsAreEncryptedOnce() throws Exception {
        // The test key store is closed when the test ends.
        try (TestKeyStore keys = new TestKeyStore()) {
            // Stored as an earlier version did, in plain text.
            PlaylistEntity plain = new PlaylistEntity(0, "Old", "XTREAM", "http://127.0.0.1:9/get.php?username=demo&password=pw",
                    "http://127.0.0.1:9/epg.xml", "http://127.0.0.1:9", "demo", "pw", 0, 0, "", "", "", "", "", "00:1A:79:00:00:01");
            long id = TestApp.<Long>await(c -> repository().database.playlistDao().insert(plain, c));
            restart();
            PlaylistEntity once = TestApp.await(c -> repository().database.playlistDao().byId(id, c));
            // Each sensitive field carries the enc1: prefix after migration; the server address is
            // not among them and stays plain.
            for (String stored : List.of(once.getUsername(), once.getPassword(), once.getM3uUrl(), once.getEpgUrl(), once.getPortalMac())) {
                assertTrue(stored, stored.startsWith("enc1:"));
            }
            assertNotEquals(once.getUsername(), once.getPassword());
            // The plain accessors decrypt back to the original values.
            assertEquals("demo", PlaylistDetailsKt.getPlainUsername(once));
            assertEquals("00:1A:79:00:00:01", PlaylistDetailsKt.getPlainPortalMac(once));
            assertEquals("http://127.0.0.1:9", once.getServerUrl());

            restart();
            // An identical row after a second restart shows already encrypted values are left
            // alone.
            assertEquals(once, TestApp.await(c -> repository().database.playlistDao().byId(id, c)));
        }
    }
}
