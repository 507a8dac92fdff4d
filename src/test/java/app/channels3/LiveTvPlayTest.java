package app.channels3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.MediaItem;
import app.AppGlobals;
import app.TestApp;
import app.store.AppState;
import androidx.media3.exoplayer.ExoPlayer;
import com.telrevo.iptvqueen.AppDriver;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import player.SeriesViewModel;

/** Live TV's playing jobs (play, zap, a locked channel, the last channel at the next start), in a process of their own. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveTvPlayTest {
    @BeforeClass
    public static void provider() throws Exception {
        LiveApp.startProvider();
    }

    @AfterClass
    public static void stopProvider() throws Exception {
        LiveApp.stopProvider();
    }

    @Rule
    public final TestApp fresh = new TestApp();
    private AppDriver app;

    @After
    public void close() {
        if (app != null) app.close();
    }

    @Test
    public void okPlaysTheChannelInTheSharedPlayer() throws Exception {
        app = LiveApp.open();
        LiveApp.openGroup(app, "Sports");
        LiveApp.press(app, "DPAD_DOWN");
        LiveApp.press(app, "DPAD_CENTER");
        assertPlaying(app, "/live/demo/demo/202.ts");
        assertTrue(app.texts().toString(), app.texts().contains("Demo Racing") && !app.texts().contains("Kids"));
    }

    @Test
    public void upAndDownZapThroughTheGroupAndWrapAround() throws Exception {
        app = LiveApp.open();
        LiveApp.openGroup(app, "News");
        LiveApp.press(app, "DPAD_CENTER");
        assertPlaying(app, "/live/demo/demo/101.ts");
        LiveApp.press(app, "DPAD_DOWN");
        assertPlaying(app, "/live/demo/demo/102.ts");
        LiveApp.press(app, "DPAD_DOWN");
        assertPlaying(app, "/live/demo/demo/101.ts");
        LiveApp.press(app, "DPAD_UP");
        assertPlaying(app, "/live/demo/demo/102.ts");
    }

    @Test
    public void aLockedChannelPlaysOnlyAfterThePin() throws Exception {
        AppState.nameStore().save("1478");
        try {
            app = LiveApp.open();
            LiveApp.openGroup(app, "Sports");
            LiveApp.press(app, "DPAD_DOWN");
            app.hold("DPAD_CENTER");
            LiveApp.press(app, "DPAD_DOWN", "DPAD_CENTER");
            // Locking asks for the PIN too.
            enterPin1478(app);
            LiveApp.waitFor(app, 3000, () -> app.texts().contains("\ud83d\udd12"));
            LiveApp.openGroup(app, "Sports");
            LiveApp.press(app, "DPAD_DOWN", "DPAD_CENTER");
            LiveApp.waitFor(app, 2000, () -> app.texts().contains("Enter PIN"));
            assertTrue(String.valueOf(playing()), playing() == null || !playing().endsWith("/202.ts"));
            enterPin1478(app);
            assertPlaying(app, "/live/demo/demo/202.ts");
        } finally {
            AppState.nameStore().save(null);
        }
    }

    @Test
    public void theLastChannelPlaysAgainAtTheNextStart() throws Exception {
        app = LiveApp.open();
        LiveApp.openGroup(app, "News");
        LiveApp.press(app, "DPAD_DOWN", "DPAD_CENTER");
        assertPlaying(app, "/live/demo/demo/102.ts");
        app.waitMs(2000);
        // The user leaves the app; the next start has no channel playing, as after the process ends.
        app.activity.finish();
        app.close();
        assertNull(playing());
        AppGlobals.currentChannel.setValue(null);
        app = AppDriver.start();
        assertPlaying(app, "/live/demo/demo/102.ts");
    }

    /** From the channel list, left to the sidebar's Live TV, up to Search and OK: the keyboard opens on A. */
    static void openSearch(AppDriver app) {
        LiveApp.waitFor(app, 3000, () -> app.focused().contains("Demo Kids"));
        for (int i = 0; i < 4 && !app.focused().equals(List.of("Live TV")); i++) LiveApp.press(app, "DPAD_LEFT");
        LiveApp.press(app, "DPAD_UP", "DPAD_CENTER");
        LiveApp.waitFor(app, 2000, () -> app.focused().equals(List.of("A")));
    }

    /** Presses the characters on the search keyboard (rows A-J, K-T, U-3, 4-9), moving from key to key with the arrows. */
    static void typeOnSearchKeys(AppDriver app, String text) {
        String[] rows = {"ABCDEFGHIJ", "KLMNOPQRST", "UVWXYZ0123", "456789"};
        int row = 0, col = 0;
        for (char ch : text.toCharArray()) {
            int r = 0;
            while (rows[r].indexOf(ch) < 0) r++;
            for (; row != r; row += row < r ? 1 : -1) LiveApp.press(app, row < r ? "DPAD_DOWN" : "DPAD_UP");
            for (int c = rows[r].indexOf(ch); col != c; col += col < c ? 1 : -1) LiveApp.press(app, col < c ? "DPAD_RIGHT" : "DPAD_LEFT");
            LiveApp.press(app, "DPAD_CENTER");
        }
    }

    /** Types the PIN 1478 on the prompt's keypad, which opens on 1 (rows 123, 456, 789). */
    static void enterPin1478(AppDriver app) {
        LiveApp.waitFor(app, 2000, () -> app.focused().equals(List.of("1")));
        LiveApp.press(app, "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER", "DPAD_RIGHT", "DPAD_CENTER");
    }

    static void assertPlaying(AppDriver app, String path) {
        LiveApp.waitFor(app, 3000, () -> LiveApp.url(path).equals(playing()));
        assertTrue(SeriesViewModel.player.getPlayWhenReady());
    }

    /** The address the shared player was handed last. */
    static String playing() {
        ExoPlayer player = SeriesViewModel.player;
        MediaItem item = player == null ? null : player.getCurrentMediaItem();
        return item == null ? null : item.localConfiguration.uri.toString();
    }

    /** The titles of the programme on air and the next one, from the provider's XMLTV guide. */
    static String[] guide(String tvgId) throws Exception {
        String xml;
        try (InputStream in = new URL(LiveApp.url("/epg.xml")).openStream()) {
            xml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Matcher m = Pattern.compile("<programme start=\"([^\"]+)\" stop=\"([^\"]+)\" channel=\"" + Pattern.quote(tvgId)
                + "\"><title[^>]*>([^<]+)</title>").matcher(xml);
        long now = System.currentTimeMillis();
        List<String> titles = new ArrayList<>();
        while (m.find()) {
            if (format.parse(m.group(2)).getTime() > now) titles.add(m.group(3));
        }
        return new String[] {titles.get(0), titles.get(1)};
    }
}
