/*
 * Each test starts from one M3U playlist on the provider server whose last refresh lies a day
 * back. refresh starts repository.refresh as a coroutine in the repository's own scope. It then
 * waits until the repository's refresh state changes, so later calls see that refresh as pending.
 * Holding the repository mutex from the test blocks every refresh, which makes queueing visible: a
 * normal refresh waits, and a forced one cancels a waiting normal one. A normal refresh queued
 * after a forced one does not cancel it. Both stub servers are closed after each test.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.AppGlobals;
import app.TestApp;
import app.activation.StubServer;
import com.telrevo.iptvqueen.AppDriver;
import com.telrevo.iptvqueen.data.db.PlaylistEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Playlists are refreshed when due, on the app's own schedule, and one at a time. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlaylistRefreshTest {
    @Rule
    public final TestApp fresh = new TestApp();
    private PlaylistRepository repository;
    private StubServer provider;
    private StubServer backend;
    private long id;

    @Before
    public void playlistFromTheProvider() throws Exception {
        repository = AppGlobals.getPlaylists();
        provider = StubServer.provider();
        backend = StubServer.backend();
        // 24 × 3600 × 1000 = 86,400,000 ms. With the last refresh this far back, the playlist is
        // refreshed once the app starts.
        long dayAgo = System.currentTimeMillis() - 24L * 3600 * 1000;
        PlaylistEntity m3u = new PlaylistEntity(0, "Provider", "M3U",
                provider.base + "/get.php?username=demo&password=demo&type=m3u_plus", "", "", "", "",
                dayAgo, 0, "", "", "", "", "", "");
        // The stored id is what channels and lastRefresh look up.
        id = TestApp.<Long>await(c -> repository.insertPlaylist(m3u, true, c));
    }

    @After
    public void stopStubs() {
        provider.close();
        backend.close();
    }

    private int channels() throws Exception {
        return TestApp.<Integer>await(c -> repository.database.channelDao().count(id, c));
    }

    private long lastRefresh() throws Exception {
        return TestApp.<PlaylistEntity>await(c -> repository.database.playlistDao().byId(id, c)).getLastRefresh();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Deferred<Object> refresh(boolean force) throws Exception {
        Object previous = repository.getRefreshState();
        // A Kotlin suspend function is called from Java here. The lambda receives the continuation
        // as its second argument and passes it on, and the raw Function2 cast bridges the generic
        // types.
        Deferred<Object> job = BuildersKt.async(repository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) (scope, c) -> repository.refresh(force, (Continuation<? super SyncResult>) c));
        // The call has started once it recorded itself as the running refresh.
        for (int i = 0; i < 200 && repository.getRefreshState() == previous && !job.isCompleted(); i++) Thread.sleep(10);
        return job;
    }

    @Test
    public void aPlaylistDueForRefreshIsRefreshedOnceTheAppRuns() throws Exception {
        long before = lastRefresh();
        try (AppDriver app = AppDriver.start()) {
            // Polls for at most 60 × 500 ms of app time, until this playlist has any channels.
            for (int i = 0; i < 60 && channels() == 0; i++) app.waitMs(500);
        }
        // Five is the number of channels in the provider server's playlist.
        assertEquals(5, channels());
        assertTrue(lastRefresh() > before);
    }

    @Test
    public void aSecondRefreshWaitsForTheFirst() throws Exception {
        // tryLock(null) must succeed, meaning no refresh holds the mutex; unlock(null) later
        // releases this same hold.
        assertTrue(repository.getMutex().tryLock(null));
        Deferred<Object> waiting = refresh(false);
        Thread.sleep(500);
        assertFalse(waiting.isCompleted());
        // Still zero channels shows that the waiting refresh did not load anything while the lock
        // was held.
        assertEquals(0, channels());
        repository.getMutex().unlock(null);
        assertTrue(TestApp.await(c -> waiting.await(c)) instanceof SyncSuccess);
        assertEquals(5, channels());
    }

    @Test
    public void aForcedRefreshReplacesAWaitingOneButIsNotReplacedItself() throws Exception {
        assertTrue(repository.getMutex().tryLock(null));
        // automatic waits behind the lock, then forced is started; the next lines show that forced
        // cancels automatic.
        Deferred<Object> automatic = refresh(false);
        Deferred<Object> forced = refresh(true);
        for (int i = 0; i < 100 && !automatic.isCompleted(); i++) Thread.sleep(10);
        assertTrue(automatic.isCancelled());
        // A normal refresh started while the forced one waits must not cancel it; both end in
        // SyncSuccess once the lock is released.
        Deferred<Object> later = refresh(false);
        repository.getMutex().unlock(null);
        assertTrue(TestApp.await(c -> forced.await(c)) instanceof SyncSuccess);
        assertTrue(TestApp.await(c -> later.await(c)) instanceof SyncSuccess);
        assertFalse(forced.isCancelled());
    }
}
