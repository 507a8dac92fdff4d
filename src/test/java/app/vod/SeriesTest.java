package app.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import app.TestApp;
import com.telrevo.iptvqueen.AppDriver;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The series section on the stand-in's Xtream account, driven from the sidebar like a remote. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SeriesTest {
    @Rule
    public final TestApp fresh = new TestApp();

    private static void openSignalDrama(XtreamApp x) {
        openSignalDrama(x, "Signal Drama - Season 1 Episode 1");
    }

    /** Opens Series and waits until its grid, once its first page is there, has taken the focus. */
    private static List<String> openSeries(XtreamApp x) {
        x.open("Series");
        List<String> texts = x.waitFor("Tone Stories");
        for (int i = 0; i < 20 && !x.app.focused().isEmpty(); i++) x.app.waitMs(250);
        return texts;
    }

    /** Opens Series, picks the Drama category on the rail and opens its series, Signal Drama (3001), on its first episode. */
    private static void openSignalDrama(XtreamApp x, String firstEpisode) {
        openSeries(x);
        x.key("DPAD_RIGHT");
        x.key("DPAD_CENTER");
        // The picked category's first poster takes the focus once its first page is there.
        x.waitFor(t -> t.contains("Signal Drama") && !t.contains("Tone Stories") && x.app.focused().isEmpty());
        x.key("DPAD_CENTER");
        x.waitFor(firstEpisode);
    }

    /** Waits until the app's player is ready on the episode's stream (id = series*100 + season*10 + number). */
    private static ExoPlayer playing(XtreamApp x, int episodeId) {
        return playing(x, "/series/demo/demo/" + episodeId + ".mp4");
    }

    /** Waits until the app's player is ready, or has ended, on a stream whose address holds part. */
    private static ExoPlayer playing(XtreamApp x, String part) {
        for (int i = 0; i < 300; i++) {
            ExoPlayer p = player.SeriesViewModel.player;
            if (p != null && p.getCurrentMediaItem() != null && p.getPlaybackState() >= Player.STATE_READY
                    && p.getCurrentMediaItem().localConfiguration.uri.toString().contains(part)) return p;
            x.app.waitMs(50);
        }
        throw new AssertionError(part + " did not start: " + x.app.texts());
    }

    private static void seed(XtreamApp x, int episodeId, long positionMs) throws Exception {
        TestApp.await(c -> app.AppGlobals.getPlaylists().saveProgress(x.playlistId, "episode", episodeId, positionMs, 45_000L, c));
    }

    @Test
    public void aCategoryShowsItsSeriesAndASeriesItsSeasonsAndEpisodes() throws Exception {
        try (XtreamApp x = new XtreamApp()) {
            List<String> texts = openSeries(x);
            assertTrue(texts.toString(), !texts.contains("Signal Drama"));
            x.key("DPAD_RIGHT");
            assertEquals("[Drama]", x.app.focused().toString());
            x.key("DPAD_CENTER");
            x.waitFor(t -> t.contains("Signal Drama") && !t.contains("Tone Stories") && x.app.focused().isEmpty());
            x.key("DPAD_CENTER");
            texts = x.waitFor("Signal Drama - Season 1 Episode 2");
            assertTrue(texts.toString(), texts.containsAll(List.of("2 seasons", "Life in a broadcast van.", "Season 1", "Season 2")));
            assertTrue(texts.toString(), !texts.contains("Signal Drama - Season 2 Episode 1"));
            assertTrue(x.app.focused().toString(), x.app.focused().contains("Signal Drama - Season 1 Episode 1"));
            x.key("DPAD_UP");
            x.key("DPAD_RIGHT");
            assertEquals("[Season 2]", x.app.focused().toString());
            x.key("DPAD_CENTER");
            texts = x.waitFor("Signal Drama - Season 2 Episode 2");
            assertTrue(texts.toString(), texts.contains("Signal Drama - Season 2 Episode 1") && !texts.contains("Signal Drama - Season 1 Episode 1"));
        }
    }

    @Test
    public void anEpisodePlaysFromWhereItStopped() throws Exception {
        try (XtreamApp x = new XtreamApp()) {
            seed(x, 300112, 10_000L);
            openSignalDrama(x);
            x.key("DPAD_DOWN");
            x.key("DPAD_CENTER");
            ExoPlayer p = playing(x, 300112);
            assertTrue("position " + p.getCurrentPosition(), p.getCurrentPosition() >= 10_000L && p.getCurrentPosition() < 13_000L);
            assertTrue(x.app.texts().toString(), x.app.texts().contains("Signal Drama - Season 1 Episode 2"));
            // The episode and its details take the whole screen; the sidebar comes back with the grid.
            assertTrue(x.app.texts().toString(), !x.app.texts().contains("Live TV"));
            for (int i = 0; i < 3 && !x.app.texts().contains("Live TV"); i++) x.key("BACK");
            x.waitFor(t -> t.contains("Search series") && t.contains("Live TV"));
        }
    }

    @Test
    public void theNextEpisodePlaysFromItsButtonNearTheEndAndByItselfAtTheEnd() throws Exception {
        try (XtreamApp x = new XtreamApp()) {
            openSignalDrama(x);
            x.key("DPAD_CENTER");
            playing(x, 300111);
            assertTrue(x.app.texts().toString(), !x.app.texts().contains("Next episode"));
            // Right seeks 15 s twice with the controls shown; once they hide, OK takes the button.
            x.key("DPAD_RIGHT");
            x.key("DPAD_RIGHT");
            x.waitFor(t -> t.contains("Next episode") && !t.contains("Signal Drama - Season 1 Episode 1"));
            x.key("DPAD_CENTER");
            ExoPlayer p = playing(x, 300112);
            // Requests for the next episode within 2.5 s of the last one are dropped.
            x.app.waitMs(2500);
            p.seekTo(44_000);
            // The last episode of season 1 is followed by the first of season 2.
            playing(x, 300121);
        }
    }

    /** Left from the category rail and Back in the grid move the focus to the sidebar's Series. */
    @Test
    public void theRailAndTheGridHandTheFocusToTheSidebar() throws Exception {
        try (XtreamApp x = new XtreamApp()) {
            openSeries(x);
            x.key("DPAD_RIGHT");
            assertEquals("[Drama]", x.app.focused().toString());
            x.key("DPAD_LEFT");
            assertEquals("[Series]", x.app.focused().toString());
            x.key("DPAD_RIGHT");
            x.key("BACK");
            assertEquals("[Series]", x.app.focused().toString());
            assertTrue(!x.app.activity.isFinishing());
        }
    }

    @Test
    public void backOnTheEmptySeriesScreenHandsTheFocusToTheSidebar() throws Exception {
        try (XtreamApp x = new XtreamApp("PLAIN")) {
            x.open("Series");
            x.waitFor("No series found in this playlist.");
            x.key("BACK");
            assertEquals("[Series]", x.app.focused().toString());
            assertTrue(!x.app.activity.isFinishing());
        }
    }

    /** A portal's episode is a placeholder link: the player's HTTP client has the portal create the stream's link. */
    @Test
    public void aPortalsEpisodePlaysThroughTheLinkThePortalCreates() throws Exception {
        try (XtreamApp x = new XtreamApp("STALKER")) {
            openSignalDrama(x, "S1E1");
            x.key("DPAD_CENTER");
            // The portal's episodes are clips of two seconds, so the player may have ended by now.
            playing(x, "http://" + app.activation.PortalLinks.AUTHORITY + "/");
        }
    }

    @Test
    public void recentlyWatchedListsTheEpisodeAndPlaysIt() throws Exception {
        try (XtreamApp x = new XtreamApp()) {
            openSignalDrama(x);
            seed(x, 300112, 10_000L);
            x.key("BACK");
            x.waitFor("Search series");
            for (int i = 0; i < 3 && !x.app.focused().contains("Search series"); i++) x.key("DPAD_UP");
            x.key("DPAD_RIGHT");
            assertEquals("[Recently watched]", x.app.focused().toString());
            x.key("DPAD_CENTER");
            x.waitFor("Signal Drama - Season 1 Episode 2");
            assertTrue(x.app.focused().toString(), x.app.focused().contains("Signal Drama - Season 1 Episode 2"));
            x.key("DPAD_CENTER");
            playing(x, 300112);
        }
    }

    /** The panel opens with its first key focused; the caret keys move where the next letter goes, Clear empties the query, Done moves to the series found. */
    @Test
    public void searchFindsASeriesByALetterOfItsName() throws Exception {
        try (XtreamApp x = new XtreamApp()) {
            openSeries(x);
            for (int i = 0; i < 3 && !x.app.focused().contains("Search series"); i++) x.key("DPAD_UP");
            x.key("DPAD_CENTER");
            x.waitFor("Type to search series.");
            assertEquals("[A]", x.app.focused().toString());
            keys(x, "DPAD_RIGHT", 6);
            assertEquals("[G]", x.app.focused().toString());
            x.key("DPAD_CENTER");
            x.waitFor("1 result");
            // Caret left puts the I in front of the G: "IG" finds Signal Drama alone.
            keys(x, "DPAD_DOWN", 3);
            assertEquals("[\u25c0]", x.app.focused().toString());
            x.key("DPAD_CENTER");
            keys(x, "DPAD_UP", 3);
            keys(x, "DPAD_RIGHT", 2);
            assertEquals("[I]", x.app.focused().toString());
            x.key("DPAD_CENTER");
            List<String> texts = x.waitFor(t -> t.indexOf("I") < t.indexOf("A") && t.indexOf("G") == t.indexOf("I") + 1);
            assertTrue(texts.toString(), texts.contains("1 result"));
            keys(x, "DPAD_DOWN", 4);
            keys(x, "DPAD_LEFT", 2);
            assertEquals("[Clear]", x.app.focused().toString());
            x.key("DPAD_CENTER");
            x.waitFor("Type to search series.");
            keys(x, "DPAD_UP", 4);
            keys(x, "DPAD_RIGHT", 5);
            assertEquals("[G]", x.app.focused().toString());
            x.key("DPAD_CENTER");
            x.waitFor("1 result");
            // Down the keys to their last row (Space, Clear, Delete, Done), then right to Done.
            for (int i = 0; i < 10 && !x.app.focused().contains("Done"); i++) {
                List<String> f = x.app.focused();
                x.key(f.contains("Space") || f.contains("Clear") || f.contains("Delete") ? "DPAD_RIGHT" : "DPAD_DOWN");
            }
            assertEquals("[Done]", x.app.focused().toString());
            x.key("DPAD_CENTER");
            x.key("DPAD_CENTER");
            x.waitFor("Life in a broadcast van.");
        }
    }

    private static void keys(XtreamApp x, String key, int times) {
        for (int i = 0; i < times; i++) x.key(key);
    }

    /** The picked category's first page is added once, though the category's collector loads it too. */
    @Test
    public void aPickedCategoryListsEachSeriesOnce() throws Exception {
        try (XtreamApp x = new XtreamApp()) {
            openSeries(x);
            x.key("DPAD_RIGHT");
            x.key("DPAD_CENTER");
            x.waitFor(t -> t.contains("Signal Drama") && !t.contains("Tone Stories"));
            x.app.waitMs(2000);
            List<com.telrevo.iptvqueen.data.db.SeriesEntity> shown = new androidx.lifecycle.ViewModelProvider((androidx.activity.ComponentActivity) x.app.activity).get(app.series.SeriesViewModel.class).getEpisodes$iptvqueen().getValue();
            assertEquals(1, shown.size());
        }
    }
}
