/*
 * Checks the clean-up syncAllTask runs after a playlist is deleted: its rows go, the file shrinks,
 * the write-ahead log is emptied, and no maintenance happens while a sync is marked active.
 * bigPlaylist stores 3000 long channel rows and one episode so the file grows well past its empty
 * size; cleanUpAfterDelete deletes the playlist row, runs syncAllTask on a FastClock and waits for
 * it to complete. Page counts and the log file's length are read directly.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.sqlite.db.SupportSQLiteDatabase;
import app.AppGlobals;
import app.FastClock;
import app.TestApp;
import com.telrevo.iptvqueen.AppDriver;
import com.telrevo.iptvqueen.data.db.ChannelEntity;
import com.telrevo.iptvqueen.data.db.EpisodeEntity;
import com.telrevo.iptvqueen.data.db.PlaylistEntity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlin.Pair;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * After a playlist is deleted its content goes, the database is compacted when worth it and its
 * write-ahead log is emptied; none of that while a sync is running.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
public class DatabaseMaintenanceTest {
    @Rule
    public final TestApp fresh = new TestApp();
    private PlaylistRepository repository;
    private long id;

    @Before
    public void bigPlaylist() throws Exception {
        repository = AppGlobals.getPlaylists();
        PlaylistEntity playlist = new PlaylistEntity(0, "Big", "M3U", "http://127.0.0.1:9/a.m3u", "", "", "", "",
                0, 0, "", "", "", "", "", "");
        id = TestApp.<Long>await(c -> repository.insertPlaylist(playlist, true, c));
        List<ChannelEntity> channels = new ArrayList<>();
        // 3000 names of over 400 characters make about 1.2 MB, so removing them frees more than
        // half the pages.
        String padding = "x".repeat(400);
        for (int i = 0; i < 3000; i++) {
            channels.add(new ChannelEntity(0, id, "Channel " + i + padding, "http://127.0.0.1:9/" + i + ".ts",
                    "", "Group", "", i, "url:" + i));
        }
        TestApp.await(c -> repository.database.channelDao().insertAll(channels, c));
        TestApp.await(c -> repository.database.episodeDao().insertAll(
                List.of(new EpisodeEntity(0, id, 7, 701, 1, 1, "One", "mp4", "", "", "")), c));
    }

    private long pragma(String name) {
        SupportSQLiteDatabase db = repository.database.getOpenHelper().getWritableDatabase();
        try (android.database.Cursor c = db.query("PRAGMA " + name)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    private java.io.File wal() {
        // SQLite keeps its write-ahead log beside the database file, with -wal appended to the
        // name.
        return new java.io.File(fresh.context.getDatabasePath("iptv-queen.db").getPath() + "-wal");
    }

    /** The clean-up that deleting a playlist starts, its waits skipped. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void cleanUpAfterDelete() throws Exception {
        // Only the playlist row is deleted here; its channels and episodes are left for the task.
        TestApp.await(c -> repository.database.playlistDao().delete(id, c));
        FastClock clock = new FastClock(10);
        Job task = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(clock), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (Function2) (scope, c) -> SyncAllTaskKt.syncAllTask(repository, id, (Continuation) c));
        // Up to 2000 rounds; the assertion fails if the task is still running after them.
        for (int i = 0; i < 2000 && task.isActive(); i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
        assertTrue(task.isCompleted());
    }

    @Test
    public void aDeletedPlaylistsRowsGoAndTheLogIsEmptied() throws Exception {
        long pages = pragma("page_count");
        cleanUpAfterDelete();
        assertEquals(0, (int) TestApp.<Integer>await(c -> repository.database.channelDao().count(id, c)));
        assertEquals(0, TestApp.<List<?>>await(c -> repository.database.episodeDao().forSeries(id, 7, c)).size());
        // Compaction must have at least halved the page count measured before the delete.
        assertTrue(pragma("page_count") < pages / 2);
        // An empty log file shows the log was checkpointed and truncated.
        assertEquals(0, wal().length());
    }

    @Test
    public void noMaintenanceWhileASyncRuns() throws Exception {
        // A bare Job, used for both halves of the pair, marks a sync as active.
        Job sync = JobKt.Job(null);
        repository.setActiveSync(new Pair<>(sync, sync));
        try {
            cleanUpAfterDelete();
            // The log still holds writes, so no checkpoint ran.
            assertTrue(wal().length() > 0);
        } finally {
            // Cleared and cancelled in finally so later tests see no active sync.
            repository.setActiveSync(null);
            sync.cancel(null);
        }
    }
}
