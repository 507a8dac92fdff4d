/*
 * Drives the TV UI of an install whose trial has run out with no licence, and checks that the
 * status screen shows instead of the playlist. The test first asks the status rules directly and
 * expects zero days, no trial and the third flag set. It then stores a playlist so that the live
 * screen has something to show. Finally it starts the app and polls its visible texts.
 */
package app.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.AppGlobals;
import app.TestApp;
import com.google.android.gms.internal.play_billing.r0_2;
import com.telrevo.iptvqueen.AppDriver;
import com.telrevo.iptvqueen.data.db.PlaylistEntity;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** An install older than the trial, with no licence. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpiredTrialTest {
    @Rule
    public final TestApp installedEightDaysAgo = new TestApp(8L * 86_400_000L);

    @Test
    public void theStatusScreenShowsInsteadOfThePlaylist() throws Exception {
        assertEquals(new LicenseStatus(0, false, true), r0_2.S(installedEightDaysAgo.context, AppGlobals.activationState.getValue()));
        PlaylistEntity home = new PlaylistEntity(0, "Home", "M3U", "http://127.0.0.1:9/home.m3u", "", "", "", "",
                0, 0, "", "", "", "", "", "");
        TestApp.await(c -> AppGlobals.getPlaylists().insertPlaylist(home, false, c));
        try (AppDriver app = AppDriver.start()) {
            // Polls up to 80 times at 250 ms, about 20 seconds, until the status screen's label
            // appears.
            for (int i = 0; i < 80 && !app.texts().contains("Device ID"); i++) app.waitMs(250);
            List<String> texts = app.texts();
            assertTrue(texts.toString(), texts.contains("Device ID") && texts.contains("Welcome"));
            // Neither the live section nor any trial notice may be visible while the trial is
            // over.
            assertFalse(texts.toString(), texts.contains("Live TV") || texts.contains("Free trial"));
        }
    }
}
