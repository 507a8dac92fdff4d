package app.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.TestApp;
import com.telrevo.iptvqueen.AppDriver;
import com.telrevo.iptvqueen.data.db.VodEntity;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The stand-in's Shorts category holds 65 films, more than the grid's first page of 60. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MovieGridTest {
    @Rule
    public final TestApp fresh = new TestApp();

    private static void openShorts(XtreamApp x) {
        x.open("Movies");
        x.waitFor(t -> t.contains("Test Pattern Rising") && t.contains("Shorts"));
        for (int i = 0; i < 4 && x.app.focused().isEmpty(); i++) x.key("DPAD_RIGHT");
        for (int i = 0; i < 3 && !x.app.focused().contains("Shorts"); i++) x.key("DPAD_DOWN");
        x.key("DPAD_CENTER");
        x.waitFor("Short 01");
        // The grid takes the focus when its films arrive; if it stays on the rail, Right reaches the grid.
        x.app.waitMs(500);
        if (x.app.focused().contains("Shorts")) x.key("DPAD_RIGHT");
        assertTrue(x.app.focused().toString(), x.app.focused().isEmpty());
    }

    @Test
    public void movingDownTheGridLoadsTheNextPage() throws Exception {
        try (XtreamApp x = new XtreamApp()) {
            openShorts(x);
            for (int i = 0; i < 30 && !beyondFirstPage(x.app.texts()); i++) x.key("DPAD_DOWN");
            assertTrue(x.app.texts().toString(), beyondFirstPage(x.app.texts()));
        }
    }

    /** The focused film's title heads the grid; Short 61 to 65 are on the second page. */
    private static boolean beyondFirstPage(List<String> texts) {
        return texts.stream().anyMatch(t -> t.matches("Short 6[1-5]"));
    }

    /** Once the grid scrolls, the rest of the page's posters are fetched, down to the last one. */
    @Test
    public void scrollingFetchesThePostersAhead() throws Exception {
        try (XtreamApp x = new XtreamApp()) {
            openShorts(x);
            x.key("DPAD_DOWN");
            x.key("DPAD_DOWN");
            String url = x.provider.base + "/img/film2160.png";
            for (int i = 0; i < 80 && !TestApp.onDisk(url); i++) x.app.waitMs(250);
            assertTrue(url, TestApp.onDisk(url));
        }
    }

    /** Comedy picked while Shorts' next page loads (the database held back) waits for its own first page, then focuses its first film. */
    @Test
    public void aCategoryPickedWhileTheGridShowsTheOneBeforeFocusesItsOwnFirstFilm() throws Exception {
        try (XtreamApp x = new XtreamApp()) {
            openShorts(x);
            MoviesViewModel films = new androidx.lifecycle.ViewModelProvider((androidx.activity.ComponentActivity) x.app.activity).get(MoviesViewModel.class);
            java.util.concurrent.CountDownLatch held = new java.util.concurrent.CountDownLatch(1);
            for (int i = 0; i < 8; i++) films.repository.database.getQueryExecutor().execute(() -> { try { held.await(3, java.util.concurrent.TimeUnit.SECONDS); } catch (InterruptedException e) { } });
            films.loadMore();
            for (int i = 0; i < 6 && !x.app.focused().contains("Shorts"); i++) x.key("DPAD_RIGHT");
            x.key("DPAD_UP");
            assertEquals(List.of("Comedy"), x.app.focused());
            x.key("DPAD_CENTER");
            x.app.waitMs(1000);
            held.countDown();
            x.waitFor(t -> t.stream().anyMatch(s -> s.endsWith("\u00b7  Comedy")));
            x.app.waitMs(500);
            // OK on the focused poster opens its card.
            x.key("DPAD_CENTER");
            x.waitFor(t -> t.contains("Play") && t.stream().anyMatch(s -> s.startsWith("Comedy  \u00b7")));
        }
    }

    /** A next page asked for while a category's first page loads comes after it: no film is listed twice. */
    @Test
    public void aNextPageAskedForWhileTheFirstLoadsListsNoFilmTwice() throws Exception {
        try (XtreamApp x = new XtreamApp()) {
            openShorts(x);
            MoviesViewModel films = new androidx.lifecycle.ViewModelProvider((androidx.activity.ComponentActivity) x.app.activity).get(MoviesViewModel.class);
            films.selectCategory("Shorts");
            films.loadMore();
            x.app.waitMs(2000);
            List<VodEntity> shown = films.filterStateFlow.getValue();
            assertEquals(shown.size(), shown.stream().map(VodEntity::getId).distinct().count());
        }
    }
}
