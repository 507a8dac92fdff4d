/*
 * Drives the films section like a remote through XtreamApp, which holds an AppDriver (x.app), a
 * provider server and the playlist's id. It uses key presses, waits on the texts on screen and
 * checks of the focused view's text. play opens The Sine Wave and polls the shared
 * player.SeriesViewModel.player until it has a media item and is at least ready.
 * openRecentlyWatched moves focus onto the Recently watched row. Progress for film 2002 is read
 * and written through the repository, so stored progress and the player's position can be
 * compared.
 */
package app.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.TestApp;
import com.telrevo.iptvqueen.AppDriver;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The films section on the stand-in's Xtream account, driven from the sidebar like a remote. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoviesTest {
    @Rule
    public final TestApp fresh = new TestApp();

    @Test
    public void aCategoryShowsItsFilmsAndAnotherCategoryItsOwn() throws Exception {
        try (XtreamApp x = new XtreamApp()) {
            x.open("Movies");
            // waitFor returns the screen's texts once its condition holds, so this list can be
            // checked further without another wait.
            List<String> texts = x.waitFor(t -> t.contains("Test Pattern Rising") && t.contains("Comedy"));
            assertTrue(texts.toString(), texts.contains("Action"));
            // Right is pressed, at most four times, until the focused element shows some text.
            for (int i = 0; i < 4 && x.app.focused().isEmpty(); i++) x.key("DPAD_RIGHT");
            // Steps toward Comedy from whichever category has focus: Down from Action, Up
            // otherwise, at most twice.
            for (int i = 0; i < 2 && !x.app.focused().contains("Comedy"); i++) x.key(x.app.focused().contains("Action") ? "DPAD_DOWN" : "DPAD_UP");
            assertEquals("[Comedy]", x.app.focused().toString());
            x.key("DPAD_CENTER");
            texts = x.waitFor("Bars and Tone");
            // The Sine Wave is a film from the first category, so its absence shows that the grid
            // replaced its films with Comedy's rather than adding them.
            assertTrue(texts.toString(), !texts.contains("The Sine Wave"));
        }
    }

    @Test
    public void aFilmsDetailsShowItsInfoAndPlay() throws Exception {
        try (XtreamApp x = new XtreamApp()) {
            x.open("Movies");
            x.waitFor("Test Pattern Rising");
            x.key("DPAD_RIGHT");
            x.key("DPAD_CENTER");
            List<String> texts = x.waitFor("A 440 Hz tone will not stop.");
            assertTrue(texts.toString(), texts.contains("Action  \u00b7  00:00:02  \u00b7  2022-01-01"));
            assertTrue(texts.toString(), texts.contains("Red, Green, Blue"));
            // Focus starts on Play, so a single OK on the card plays the film.
            assertEquals("[Play]", x.app.focused().toString());
        }
    }

    /** Opens the second film of the first category (The Sine Wave, stream 2002) and presses Play. */
    private static androidx.media3.exoplayer.ExoPlayer play(XtreamApp x) {
        x.open("Movies");
        x.waitFor("Test Pattern Rising");
        // Right enters the grid and OK opens the focused film's card; the next OK presses its
        // Play.
        x.key("DPAD_RIGHT");
        x.key("DPAD_CENTER");
        x.waitFor("Play");
        x.key("DPAD_CENTER");
        // The title is on screen while "Play" is gone, which shows the card has given way to the
        // player.
        x.waitFor(t -> t.contains("The Sine Wave") && !t.contains("Play"));
        // Polls at most 100 × 16 ms, about 1.6 s of app time, before giving up.
        for (int i = 0; i < 100; i++) {
            androidx.media3.exoplayer.ExoPlayer p = player.SeriesViewModel.player;
            // Ended counts too: a portal's film is a clip of a second.
            if (p != null && p.getCurrentMediaItem() != null && p.getPlaybackState() >= androidx.media3.common.Player.STATE_READY) return p;
            x.app.waitMs(16);
        }
        throw new AssertionError("the film did not start");
    }

    @Test
    public void theControlsOpenTheFilmsTrackListAndOkPicksATrack() throws Exception {
        // The AAC decoder is added before the app starts, so the film's audio track can be decoded
        // and listed.
        AppDriver.addAacDecoder();
        try (XtreamApp x = new XtreamApp()) {
            play(x);
            x.waitFor("1 audio, 0 subtitles");
            x.key("DPAD_DOWN");
            x.key("DPAD_CENTER");
            // Down then OK opens the track list; the wait needs the Audio heading with focus on
            // its first entry, "#1".
            x.waitFor(t -> t.contains("Audio") && x.app.focused().equals(List.of("#1")));
            x.key("DPAD_CENTER");
            // Picking a track sets an override in the player's track selection parameters, so
            // non-empty overrides show that OK took effect.
            assertFalse(player.SeriesViewModel.player.getTrackSelectionParameters().overrides.isEmpty());
            // The shared player, which decoded with the test's decoder, is released with the app.
            x.app.activity.finish();
        }
    }

    /** A portal's film is a placeholder link: the player's HTTP client has the portal create the stream's link. */
    @Test
    public void aPortalsFilmPlaysThroughTheLinkThePortalCreates() throws Exception {
        try (XtreamApp x = new XtreamApp("STALKER")) {
            String uri = play(x).getCurrentMediaItem().localConfiguration.uri.toString();
            // The URI's host is PortalLinks.AUTHORITY, so the request goes through the player's
            // HTTP client and not straight to a stream.
            assertTrue(uri, uri.startsWith("http://" + app.activation.PortalLinks.AUTHORITY + "/"));
        }
    }

    /** A panel's M3U link carries its account: its films are stored without a URL, and play as the panel's Xtream films. */
    @Test
    public void aFilmOfAPanelsM3uPlays() throws Exception {
        try (XtreamApp x = new XtreamApp("M3U")) {
            String uri = play(x).getCurrentMediaItem().localConfiguration.uri.toString();
            // The stored film has no URL, so the played URI is the panel's Xtream movie path,
            // built from its login and stream id 2002.
            assertTrue(uri, uri.endsWith("/movie/demo/demo/2002.ts"));
        }
    }

    private static Long saved(XtreamApp x) throws Exception {
        // Null means no progress is stored for this film.
        return TestApp.await(c -> app.AppGlobals.getPlaylists().getWatchProgress(x.playlistId, "movie", 2002, c));
    }

    @Test
    public void playStartsTheFilmWhereItStopped() throws Exception {
        try (XtreamApp x = new XtreamApp()) {
            // Stores 10,000 ms watched of 44,500 ms; the list later shows this as "0:10 / 0:44",
            // with the seconds cut off.
            TestApp.await(c -> app.AppGlobals.getPlaylists().saveProgress(x.playlistId, "movie", 2002, 10_000L, 44_500L, c));
            androidx.media3.exoplayer.ExoPlayer p = play(x);
            assertTrue(p.getCurrentMediaItem().localConfiguration.uri.toString(), p.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/movie/demo/demo/2002.ts"));
            // Playback must start within 3 s after the saved 10 s, which allows for the time it
            // has played since.
            assertTrue("position " + p.getCurrentPosition(), p.getCurrentPosition() >= 10_000L && p.getCurrentPosition() < 13_000L);
        }
    }

    @Test
    public void recentlyWatchedListsTheFilmAndMenuClearsIt() throws Exception {
        try (XtreamApp x = new XtreamApp()) {
            TestApp.await(c -> app.AppGlobals.getPlaylists().saveProgress(x.playlistId, "movie", 2002, 10_000L, 44_500L, c));
            x.open("Movies");
            x.waitFor("Test Pattern Rising");
            openRecentlyWatched(x);
            List<String> texts = x.waitFor("0:10 / 0:44");
            assertTrue(texts.toString(), texts.contains("The Sine Wave"));
            // If focus is not on the film, Down moves it there before MENU clears the entry.
            if (!x.app.focused().contains("The Sine Wave")) x.key("DPAD_DOWN");
            x.key("MENU");
            x.waitFor("You haven't watched anything yet.");
            // MENU removes the stored progress as well as the list entry.
            assertEquals(null, saved(x));
        }
    }

    @Test
    public void leavingThePlayerSavesHowFarTheFilmPlayed() throws Exception {
        try (XtreamApp x = new XtreamApp()) {
            play(x);
            // "0:01" shows that at least a second has played, yet nothing is saved while the
            // player stays open.
            x.waitFor("0:01");
            assertEquals(null, saved(x));
            // The first BACK hides the controls, the next one leaves the player for the film's card.
            x.key("BACK");
            assertTrue(x.app.texts().toString(), !x.app.texts().contains("The Sine Wave"));
            x.key("BACK");
            x.waitFor("A 440 Hz tone will not stop.");
            // Back to the grid, on the film that played.
            x.key("BACK");
            x.waitFor("Search movies");
            Long position = saved(x);
            // The saved position must lie between 1 s and 10 s, matching how long the film
            // actually played.
            assertTrue("saved " + position, position != null && position >= 1_000L && position < 10_000L);
            openRecentlyWatched(x);
            x.waitFor("The Sine Wave");
        }
    }

    private static void openRecentlyWatched(XtreamApp x) {
        // Up, then Right, at most three presses each, stopping as soon as Recently watched has
        // focus.
        for (int i = 0; i < 3 && !x.app.focused().contains("Recently watched"); i++) x.key("DPAD_UP");
        for (int i = 0; i < 3 && !x.app.focused().contains("Recently watched"); i++) x.key("DPAD_RIGHT");
        x.key("DPAD_CENTER");
    }

    /** A film plays on the whole screen; after it the grid has the focus, and Back moves it to the sidebar. */
    @Test
    public void aFilmPlaysWithoutTheSidebarAndBackFromTheGridReachesTheSidebar() throws Exception {
        try (XtreamApp x = new XtreamApp()) {
            TestApp.await(c -> app.AppGlobals.getPlaylists().saveProgress(x.playlistId, "movie", 2002, 10_000L, 44_500L, c));
            x.open("Movies");
            x.waitFor("Test Pattern Rising");
            openRecentlyWatched(x);
            x.waitFor("0:10 / 0:44");
            if (!x.app.focused().contains("The Sine Wave")) x.key("DPAD_DOWN");
            x.key("DPAD_CENTER");
            List<String> texts = x.waitFor(t -> t.contains("The Sine Wave") && !t.contains("Back"));
            // Live TV is a sidebar entry, so its absence shows that the sidebar is hidden during
            // playback.
            assertTrue(texts.toString(), !texts.contains("Live TV"));
            // The first Back hides the controls, the next one leaves the player.
            x.key("BACK");
            x.key("BACK");
            x.waitFor(t -> t.contains("Live TV") && t.contains("Search movies"));
            x.key("BACK");
            // The third Back moves focus to the sidebar's Movies entry instead of closing the
            // activity, as the next check confirms.
            assertEquals("[Movies]", x.app.focused().toString());
            assertTrue(!x.app.activity.isFinishing());
        }
    }

    /** Left and right seek 15 s from the position, or from a seek still on its way. */
    @Test
    public void theRemoteSeeksTheFilmBy15Seconds() throws Exception {
        try (XtreamApp x = new XtreamApp()) {
            androidx.media3.exoplayer.ExoPlayer p = play(x);
            x.key("DPAD_RIGHT");
            x.key("DPAD_RIGHT");
            x.app.waitMs(1000);
            // Each Right seeks 15 s from the pending target, so two presses give 0 → 15 → 30 s;
            // the window allows for about a second of play.
            assertTrue("position " + p.getCurrentPosition(), p.getCurrentPosition() >= 29_000L && p.getCurrentPosition() < 36_000L);
            x.key("DPAD_LEFT");
            x.app.waitMs(1000);
            // Left takes 15 s off: 30 − 15 = 15 s, checked with the same margin.
            assertTrue("position " + p.getCurrentPosition(), p.getCurrentPosition() >= 14_000L && p.getCurrentPosition() < 21_000L);
        }
    }

    /** The remote's Play and Pause keys play and pause whatever the state; Play/Pause toggles. */
    @Test
    public void theRemotesPlayAndPauseKeysDoWhatTheySay() throws Exception {
        try (XtreamApp x = new XtreamApp()) {
            androidx.media3.exoplayer.ExoPlayer p = play(x);
            x.key("MEDIA_PLAY");
            assertTrue(p.getPlayWhenReady());
            x.key("MEDIA_PAUSE");
            assertFalse(p.getPlayWhenReady());
            // A second Pause leaves the player paused, unlike a toggle; the Play/Pause key then
            // resumes playback.
            x.key("MEDIA_PAUSE");
            assertFalse(p.getPlayWhenReady());
            x.key("MEDIA_PLAY_PAUSE");
            assertTrue(p.getPlayWhenReady());
        }
    }

    /** The panel opens with its first key focused; Done moves to the films found. */
    @Test
    public void searchFindsAFilmByALetterOfItsName() throws Exception {
        try (XtreamApp x = new XtreamApp()) {
            x.open("Movies");
            x.waitFor("Test Pattern Rising");
            for (int i = 0; i < 3 && !x.app.focused().contains("Search movies"); i++) x.key("DPAD_UP");
            x.key("DPAD_CENTER");
            x.waitFor("Type to search movies.");
            // The keyboard opens on A; two Down and two Right presses land on W.
            assertEquals("[A]", x.app.focused().toString());
            x.key("DPAD_DOWN");
            x.key("DPAD_DOWN");
            x.key("DPAD_RIGHT");
            x.key("DPAD_RIGHT");
            assertEquals("[W]", x.app.focused().toString());
            x.key("DPAD_CENTER");
            // The letter W matches exactly one film's name.
            x.waitFor("1 result");
            x.key("DPAD_DOWN");
            x.key("DPAD_DOWN");
            // Done sits on the lowest row, reached by two Down presses and then Right until it has
            // focus.
            for (int i = 0; i < 3 && !x.app.focused().contains("Done"); i++) x.key("DPAD_RIGHT");
            assertEquals("[Done]", x.app.focused().toString());
            x.key("DPAD_CENTER");
            // The first OK presses Done and moves focus to the results; the second opens the found
            // film's card.
            x.key("DPAD_CENTER");
            x.waitFor("A 440 Hz tone will not stop.");
        }
    }

    /** On a TV, Back from a film's card focuses that film's poster; in the film's player the next Back hides the controls. */
    @Test
    public void backFromACardFocusesItsFilmAndThenBackInItsPlayerHidesTheControls() throws Exception {
        // declareTv runs before the app starts, so the app treats the device as a TV in this test.
        AppDriver.declareTv();
        try (XtreamApp x = new XtreamApp()) {
            x.open("Movies");
            x.waitFor("Test Pattern Rising");
            x.key("DPAD_RIGHT");
            x.key("DPAD_CENTER");
            x.waitFor("A 440 Hz tone will not stop.");
            x.key("BACK");
            List<String> texts = x.waitFor("Search movies");
            x.app.waitMs(500);
            texts = x.app.texts();
            // The text right after the Recently watched heading must be The Sine Wave, the film
            // whose card was just left.
            assertEquals(texts.toString(), "The Sine Wave", texts.get(texts.indexOf("Recently watched") + 1));
            x.key("DPAD_CENTER");
            x.waitFor("Play");
            x.key("DPAD_CENTER");
            x.waitFor("0:01");
            x.key("BACK");
            x.app.waitMs(500);
            texts = x.app.texts();
            // Neither the duration nor Play is shown: Back hid the controls while the player
            // stayed open.
            assertTrue(texts.toString(), !texts.contains("0:44") && !texts.contains("Play"));
        }
    }
}
