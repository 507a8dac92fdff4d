/*
 * Checks that PlaylistRefreshScheduler drops stored episodes after a round of twelve hours, and
 * keeps them while importProgress is non-null or the player is fullscreen. Each test starts from a
 * playlist with two episodes of series 7, runs the scheduler on a FastClock until the clock
 * reports it has finished, and counts the episodes left. Both flags are process-wide, so each test
 * restores them in a finally block.
 */
package app.playlistsync;

import static org.junit.Assert.assertEquals;

import app.AppGlobals;
import app.FastClock;
import app.PlaylistRefreshScheduler;
import app.TestApp;
import app.sync.PlaylistRepository;
import com.telrevo.iptvqueen.AppDriver;
import com.telrevo.iptvqueen.data.db.EpisodeEntity;
import com.telrevo.iptvqueen.data.db.PlaylistEntity;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Every 12 hours the stored episodes are dropped, unless something is playing or importing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
public class PlaylistCacheCleanerTest {
    @Rule
    public final TestApp fresh = new TestApp();
    private PlaylistRepository repository;
    private long id;

    @Before
    public void playlistWithEpisodes() throws Exception {
        repository = AppGlobals.getPlaylists();
        PlaylistEntity playlist = new PlaylistEntity(0, "Series", "M3U", "http://127.0.0.1:9/a.m3u", "", "", "", "",
                0, 0, "", "", "", "", "", "");
        id = TestApp.<Long>await(c -> repository.insertPlaylist(playlist, true, c));
        List<EpisodeEntity> episodes = List.of(new EpisodeEntity(0, id, 7, 701, 1, 1, "One", "mp4", "", "", ""),
                new EpisodeEntity(0, id, 7, 702, 1, 2, "Two", "mp4", "", "", ""));
        TestApp.await(c -> repository.database.episodeDao().insertAll(episodes, c));
    }

    private int episodes() throws Exception {
        // Counts the two episodes inserted for series 7.
        return TestApp.<List<?>>await(c -> repository.database.episodeDao().forSeries(id, 7, c)).size();
    }

    /** Runs the app's background schedule for one round of 12 hours. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void twelveHoursPass() throws Exception {
        // The scheduler runs in a scope built on FastClock; the loop ends when the clock reports
        // finished or after 1000 rounds.
        FastClock clock = new FastClock(1);
        Job schedule = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(clock), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new PlaylistRefreshScheduler(2, null));
        for (int i = 0; i < 1000 && !clock.finished(); i++) {
            // Idling the main looper lets work posted there run; the sleep gives background
            // threads time.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
        // Cancelled so the schedule does not go on into the next round or test.
        schedule.cancel(null);
    }

    @Test
    public void storedEpisodesAreDroppedAfterTwelveHours() throws Exception {
        assertEquals(2, episodes());
        twelveHoursPass();
        assertEquals(0, episodes());
    }

    @Test
    public void episodesAreKeptWhileAnImportRunsOrSomethingPlays() throws Exception {
        // A non-null progress value marks an import as running.
        PlaylistRepository.importProgress.setValue(0.5f);
        try {
            twelveHoursPass();
            assertEquals(2, episodes());
        } finally {
            // The flag is static and shared with later tests, so it is reset even if the assertion
            // fails.
            PlaylistRepository.importProgress.setValue(null);
        }
        AppGlobals.isPlayerFullscreen.setValue(true);
        try {
            twelveHoursPass();
            assertEquals(2, episodes());
        } finally {
            AppGlobals.isPlayerFullscreen.setValue(false);
        }
    }
}
