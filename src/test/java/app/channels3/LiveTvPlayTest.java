package app.channels3;

import static app.channels3.LiveTvTest.enterPin1478;
import static app.channels3.LiveTvTest.assertPlaying;
import static app.channels3.LiveTvTest.playing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.AppGlobals;
import app.playback2.PlayerTracksKt;
import app.store.AppState;
import com.telrevo.iptvqueen.AppDriver;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import player.SeriesViewModel;

/** Live TV's playing jobs (play, zap, the recent channels, a locked channel, the track list, the last channel at the next start), in a process of their own. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveTvPlayTest extends LiveAppTest {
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
        playTheFirstNewsChannel();
        LiveApp.press(app, "DPAD_DOWN");
        assertPlaying(app, "/live/demo/demo/102.ts");
        LiveApp.press(app, "DPAD_DOWN");
        assertPlaying(app, "/live/demo/demo/101.ts");
        LiveApp.press(app, "DPAD_UP");
        assertPlaying(app, "/live/demo/demo/102.ts");
    }

    @Test
    public void backOnThePictureHandsTheFocusToTheSidebar() throws Exception {
        playTheFirstNewsChannel();
        LiveApp.press(app, "BACK");
        LiveApp.waitFor(app, 2000, () -> app.focused().equals(List.of("Live TV")));
        assertFalse(app.activity.isFinishing());
    }

    @Test
    public void aLockedChannelPlaysOnlyAfterThePinAndBackOnItsPromptLeavesItFocused() throws Exception {
        AppState.nameStore().save("1478");
        try {
            app = LiveApp.open();
            LiveApp.openGroup(app, "Sports");
            LiveApp.press(app, "DPAD_DOWN");
            app.hold("DPAD_CENTER");
            LiveApp.press(app, "DPAD_DOWN", "DPAD_CENTER");
            // Locking asks for the PIN too; the focus comes back to the channel, and OK asks for it again.
            enterPin1478(app);
            LiveApp.waitFor(app, 3000, () -> app.focused().containsAll(List.of("Demo Racing", "\ud83d\udd12")));
            LiveApp.press(app, "DPAD_CENTER");
            LiveApp.waitFor(app, 2000, () -> app.texts().contains("Enter PIN"));
            assertTrue(String.valueOf(playing()), playing() == null || !playing().endsWith("/202.ts"));
            LiveApp.press(app, "BACK");
            LiveApp.waitFor(app, 2000, () -> !app.texts().contains("Enter PIN") && app.focused().containsAll(List.of("Demo Racing", "\ud83d\udd12")));
            LiveApp.press(app, "DPAD_CENTER");
            enterPin1478(app);
            assertPlaying(app, "/live/demo/demo/202.ts");
        } finally {
            AppState.nameStore().save(null);
        }
    }

    @Test
    public void menuOnThePictureListsItsAudioTrackAndOkPicksIt() throws Exception {
        AppDriver.addAacDecoder();
        playTheFirstNewsChannel();
        LiveApp.waitFor(app, 3000, () -> !PlayerTracksKt.collectTrackOptions(SeriesViewModel.player).audio.isEmpty());
        LiveApp.press(app, "MENU");
        LiveApp.waitFor(app, 2000, () -> app.texts().contains("Audio") && app.focused().contains("#1"));
        LiveApp.press(app, "DPAD_CENTER");
        LiveApp.waitFor(app, 2000, () -> !app.texts().contains("Audio"));
        assertFalse(SeriesViewModel.player.getTrackSelectionParameters().overrides.isEmpty());
        // The focus is back on the picture: OK opens the list.
        LiveApp.press(app, "DPAD_CENTER");
        LiveApp.waitFor(app, 2000, () -> app.texts().contains("Sports"));
        // The shared player, which decoded with the test's decoder, is released with the app.
        app.activity.finish();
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

    @Test
    public void liveTvEnteredAgainAfterTheListWasLeftOpenTakesOk() throws Exception {
        app = LiveApp.open();
        // A channel plays behind the open list, and none was picked yet: there are no recent channels.
        LiveApp.waitFor(app, 10_000, () -> playing() != null);
        LiveApp.openGroup(app, "Sports");
        LiveApp.press(app, "DPAD_LEFT", "DPAD_LEFT", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN");
        assertEquals(List.of("Settings"), app.focused());
        LiveApp.press(app, "DPAD_CENTER");
        LiveApp.waitFor(app, 5000, () -> app.focused().contains("Parental PIN"));
        LiveApp.press(app, "DPAD_LEFT", "DPAD_UP", "DPAD_UP", "DPAD_UP", "DPAD_UP", "DPAD_UP");
        assertEquals(List.of("Live TV"), app.focused());
        LiveApp.press(app, "DPAD_CENTER");
        LiveApp.waitFor(app, 5000, () -> LiveTvTest.channelFocused(app));
        // Right finds no recent channels to show; OK still opens the list.
        LiveApp.press(app, "DPAD_RIGHT", "DPAD_CENTER");
        LiveApp.waitFor(app, 3000, () -> app.texts().contains("Sports"));
    }

    /** Right on the picture shows the recent channels; Back hides them with the channel playing on, and a pick plays its channel. */
    @Test
    public void backClosesTheRecentChannelsAndAPickFromThemPlays() throws Exception {
        playTheFirstNewsChannel();
        LiveApp.press(app, "DPAD_RIGHT");
        LiveApp.waitFor(app, 3000, () -> app.focused().contains("Demo News One") && app.texts().contains("Recently watched"));
        LiveApp.press(app, "BACK");
        LiveApp.waitFor(app, 3000, () -> !app.texts().contains("Recently watched"));
        assertPlaying(app, "/live/demo/demo/101.ts");
        LiveApp.press(app, "DPAD_DOWN");
        assertPlaying(app, "/live/demo/demo/102.ts");
        LiveApp.press(app, "DPAD_RIGHT");
        LiveApp.waitFor(app, 3000, () -> app.focused().contains("Demo News Two") && app.texts().contains("Recently watched"));
        LiveApp.press(app, "DPAD_DOWN", "DPAD_CENTER");
        assertPlaying(app, "/live/demo/demo/101.ts");
        LiveApp.waitFor(app, 3000, () -> !app.texts().contains("Recently watched"));
    }

    /** Opens the app and plays News' first channel from its list. */
    private void playTheFirstNewsChannel() throws Exception {
        app = LiveApp.open();
        LiveApp.openGroup(app, "News");
        LiveApp.press(app, "DPAD_CENTER");
        assertPlaying(app, "/live/demo/demo/101.ts");
    }
}
