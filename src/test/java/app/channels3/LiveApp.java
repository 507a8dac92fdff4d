package app.channels3;

import app.AppGlobals;
import app.TestApp;
import app.activation.StubServer;
import app.sync.PlaylistRepository;
import com.telrevo.iptvqueen.AppDriver;
import com.telrevo.iptvqueen.data.db.AppDatabase;
import com.telrevo.iptvqueen.data.db.ChannelEntity;
import com.telrevo.iptvqueen.data.db.PlaylistEntity;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;
import org.robolectric.RuntimeEnvironment;

/**
 * The live TV tests' start: the provider stand-in, and the app with the stand-in's M3U playlist
 * stored as the repository stores a new one; the app's own start imports it.
 */
final class LiveApp {
    static StubServer provider;

    private LiveApp() {}

    static void startProvider() throws Exception {
        provider = StubServer.provider();
    }

    static void stopProvider() {
        if (provider != null) provider.close();
    }

    static String url(String path) {
        return provider.base + path;
    }

    /** The app with the provider's M3U playlist stored and selected, on Live TV once its import ran. */
    static AppDriver open() throws Exception {
        PlaylistEntity demo = new PlaylistEntity(0, "Demo", "M3U", url("/playlist.m3u"), "", "", "", "", 0, 0,
                "", "", "", "", "", "");
        TestApp.await(c -> AppGlobals.getPlaylists().insertPlaylist(demo, true, c));
        // A TV declares leanback; Robolectric's defaults are a phone's (its UiModeManager ignores the qualifier).
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_LEANBACK, true);
        AppDriver app = AppDriver.start();
        waitFor(app, 90000, () -> app.texts().contains("Demo Kids"));
        // An import still running when a test ends would go on into the next test's start.
        TestApp.awaitImports(app);
        return app;
    }

    static void waitFor(AppDriver app, long ms, BooleanSupplier condition) {
        for (long t = 0; t < ms && !condition.getAsBoolean(); t += 100) app.waitMs(100);
        if (!condition.getAsBoolean()) throw new AssertionError("timed out; on screen: " + app.texts());
    }

    /** Opens the channel list if it is closed, then moves to [group] in the group column and into its channels. */
    static void openGroup(AppDriver app, String group) {
        if (!app.texts().contains("Sports")) press(app, "DPAD_LEFT");
        waitFor(app, 2000, () -> app.texts().contains("Sports"));
        for (int i = 0; i < 3 && !isGroup(app.focused()); i++) press(app, "DPAD_LEFT");
        String direction = "DPAD_DOWN";
        for (int i = 0; i < 12 && !app.focused().equals(List.of(group)); i++) {
            String before = app.focused().toString();
            press(app, direction);
            if (app.focused().toString().equals(before)) direction = "DPAD_UP";
        }
        if (!app.focused().equals(List.of(group))) throw new AssertionError("no group " + group + " in " + app.texts());
        press(app, "DPAD_RIGHT");
    }

    /** Presses keys one after the other, as a user does, letting a few frames pass after each. */
    static void press(AppDriver app, String... keys) {
        for (String key : keys) {
            app.key(key);
            app.waitMs(200);
        }
    }

    private static boolean isGroup(List<String> focused) {
        return focused.size() == 1 && List.of("Kids", "News", "Sports", "\u2605 Favorites").contains(focused.get(0));
    }

    /** The channels of the added playlist, in list order. */
    static List<ChannelEntity> channels() throws Exception {
        PlaylistRepository repo = AppGlobals.getPlaylists();
        return TestApp.await(c -> FlowKt.first(repo.database.channelDao().observeAll(1L), c));
    }
}
