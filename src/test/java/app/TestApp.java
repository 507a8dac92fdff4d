package app;

import coil.disk.DiskCache;
import com.telrevo.iptvqueen.IptvQueenApp;
import com.telrevo.iptvqueen.data.db.AppDatabase;
import java.lang.reflect.Field;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Robolectric keeps static fields between tests of one run, while the app sets up its globals only
 * once per process. As a rule, this gives each test the app's setup on its own Application and
 * database, and leaves none behind for the next test.
 */
public final class TestApp extends ExternalResource {
    public IptvQueenApp context;
    private final long installedMsAgo;

    public TestApp() {
        this(0);
    }

    /** An install that happened this long ago, as the package manager records it. */
    public TestApp(long installedMsAgo) {
        this.installedMsAgo = installedMsAgo;
    }

    @Override
    protected void before() throws Exception {
        context = (IptvQueenApp) RuntimeEnvironment.getApplication();
        forget();
        freshInstall(context, System.currentTimeMillis() - installedMsAgo);
        context.onCreate();
    }

    /**
     * Robolectric's package record has no install time (0), so the app, created before the test,
     * stamped its trial as started in 1970. As on a device the app was installed just now: the
     * package gets that time and the app, started again on empty preferences, stamps it itself.
     */
    private static void freshInstall(IptvQueenApp context, long installedAt) {
        org.robolectric.Shadows.shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName()).firstInstallTime = installedAt;
        context.getSharedPreferences("queen_trial", 0).edit().clear().commit();
    }

    @Override
    protected void after() {
        forget();
        // The app opens its preference stores once per process, as DataStore requires; the next
        // test's app has its own files.
        try {
            Field stores = Class.forName("activation.ChannelPreferenceKeysKt").getDeclaredField("stores");
            stores.setAccessible(true);
            ((java.util.Map<?, ?>) stores.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Also drops the timers the last test's coroutines left: Robolectric starts each test's clock
     * again from zero, and the coroutine timer thread keeps its time from the highest it has seen,
     * so a delay of the next test would wait for the old test's time to come round again.
     */
    private static void forget() {
        kotlinx.coroutines.DefaultExecutor.INSTANCE.shutdownForTests(1000);
        // The player's list of the device's decoders, which a test may have added to.
        androidx.media3.exoplayer.mediacodec.MediaCodecUtil.clearDecoderInfoCache();
        try {
            Field instance = AppDatabase.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AppGlobals.playlists = null;
        AppGlobals.currentChannel.setValue(null);
    }

    /**
     * Runs a suspend call to its end on another thread while the main looper turns, as code that
     * switches to the main dispatcher needs: {@code await(c -> dao.all(c))}.
     */
    @SuppressWarnings("unchecked")
    public static <T> T await(Function1<Continuation<Object>, Object> call) throws Exception {
        Function2<Object, Object, Object> block = (scope, c) -> call.invoke((Continuation<Object>) c);
        CompletableFuture<Object> result = CompletableFuture.supplyAsync(() -> {
            try {
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
            } catch (InterruptedException e) {
                throw new CompletionException(e);
            }
        });
        long end = System.currentTimeMillis() + 60_000;
        while (!result.isDone() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            Thread.sleep(2);
        }
        try {
            return (T) result.get(1, TimeUnit.MILLISECONDS);
        } catch (ExecutionException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    /**
     * Waits until the start's import of every stored playlist is done. It goes on after the
     * channels show (films, guide), and the channel list takes the focus back as it changes, so
     * tests reach the sidebar after it.
     */
    public static void awaitImports(com.telrevo.iptvqueen.AppDriver app) throws Exception {
        for (int i = 0; i < 240 && importing(); i++) app.waitMs(250);
        app.waitMs(500);
    }

    private static boolean importing() throws Exception {
        java.util.List<com.telrevo.iptvqueen.data.db.PlaylistEntity> all = await(c -> AppGlobals.getPlaylists().database.playlistDao().all(c));
        for (com.telrevo.iptvqueen.data.db.PlaylistEntity p : all) if (p.getLastRefresh() == 0) return true;
        return false;
    }

    /** Whether Coil's disk cache, which the app's image loaders share, holds the image of url. */
    public static boolean onDisk(String url) {
        DiskCache disk = coil.Coil.imageLoader(RuntimeEnvironment.getApplication()).getDiskCache();
        DiskCache.Snapshot snapshot = disk == null ? null : disk.openSnapshot(url);
        if (snapshot == null) return false;
        snapshot.close();
        return true;
    }
}
