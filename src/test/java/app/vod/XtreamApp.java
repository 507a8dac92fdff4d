package app.vod;

import android.content.pm.PackageManager;
import app.AppGlobals;
import app.TestApp;
import app.activation.StubServer;
import com.telrevo.iptvqueen.AppDriver;
import com.telrevo.iptvqueen.data.db.PlaylistEntity;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The app started on the provider stand-in's Xtream account, stored as the app's repository stores
 * a playlist; the app's own start imports it. Crashes on the main thread fail the test: the app's
 * crash handler would otherwise only write them to a file.
 */
public final class XtreamApp implements AutoCloseable {
    private static final List<String> SIDEBAR = Arrays.asList("Search", "Live TV", "Favorites", "Movies", "Series", "Playlists", "Settings");
    public final StubServer provider;
    public final AppDriver app;
    public final long playlistId;
    private volatile Throwable crash;

    public XtreamApp() throws Exception {
        this("XTREAM");
    }

    /** The app on the stand-in's playlist of a kind: XTREAM, STALKER (its portal by its MAC), M3U (its panel link, which carries the account) or PLAIN (a plain M3U list: channels and films, no series). */
    public XtreamApp(String kind) throws Exception {
        provider = StubServer.provider();
        PlaylistEntity p = kind.equals("STALKER") ? new PlaylistEntity(0, "Demo", kind, "", "", provider.base + "/c/", "", "", 0, 0, "", "", "", "", "", "00:1A:79:00:00:01")
                : kind.equals("PLAIN") ? new PlaylistEntity(0, "Demo", "M3U", provider.base + "/playlist.m3u", "", "", "", "", 0, 0, "", "", "", "", "", "")
                : kind.equals("M3U") ? new PlaylistEntity(0, "Demo", kind, provider.base + "/get.php?username=demo&password=demo&type=m3u_plus", "", "", "", "", 0, 0, "", "", "", "", "", "")
                : new PlaylistEntity(0, "Demo", "XTREAM", "", "", provider.base, "demo", "demo", 0, 0, "", "", "", "", "", "");
        playlistId = TestApp.<Long>await(c -> AppGlobals.getPlaylists().insertPlaylist(p, true, c));
        Thread main = android.os.Looper.getMainLooper().getThread();
        Thread.UncaughtExceptionHandler others = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            if (t == main) crash = e;
            else if (others != null) others.uncaughtException(t, e);
        });
        // A TV declares leanback; Robolectric's defaults are a phone's.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, true);
        app = AppDriver.start();
        // The channels first: once loaded, the live screen takes the focus to its list.
        waitFor(t -> t.stream().anyMatch(s -> s.startsWith("Demo ")), 90_000);
        // The import goes on after the channels show; the films and series it saves re-draw the grids.
        TestApp.awaitImports(app);
    }

    /** Waits up to 60 s for the screen's texts to pass the test, and fails with them if not. */
    public List<String> waitFor(Predicate<List<String>> test) {
        return waitFor(test, 60_000);
    }

    public List<String> waitFor(Predicate<List<String>> test, long ms) {
        for (long t = 0; t < ms; t += 250) {
            check();
            List<String> texts = app.texts();
            if (test.test(texts)) return texts;
            app.waitMs(250);
        }
        throw new AssertionError("not on screen: " + app.texts());
    }

    public List<String> waitFor(String text) {
        return waitFor(t -> t.contains(text));
    }

    /** Moves to the sidebar, down or up to the section and opens it. */
    public void open(String section) {
        for (int i = 0; i < 40; i++) {
            List<String> f = app.focused();
            if (f.contains(section)) {
                key("DPAD_CENTER");
                return;
            }
            int at = f.size() == 1 ? SIDEBAR.indexOf(f.get(0)) : -1;
            key(at < 0 ? "DPAD_LEFT" : at < SIDEBAR.indexOf(section) ? "DPAD_DOWN" : "DPAD_UP");
        }
        throw new AssertionError("no " + section + " in the sidebar: " + app.focused());
    }

    public void key(String name) {
        app.key(name);
        app.waitMs(300);
        check();
    }

    private void check() {
        if (crash != null) throw new AssertionError("the app crashed", crash);
    }

    @Override
    public void close() throws Exception {
        try {
            app.close();
            check();
        } finally {
            provider.close();
        }
    }
}
