package app.vod;

import static org.junit.Assert.assertEquals;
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
            List<String> texts = x.waitFor(t -> t.contains("Test Pattern Rising") && t.contains("Comedy"));
            assertTrue(texts.toString(), texts.contains("Action"));
            for (int i = 0; i < 4 && x.app.focused().isEmpty(); i++) x.key("DPAD_RIGHT");
            if (x.app.focused().contains("Action")) x.key("DPAD_DOWN");
            assertEquals("[Comedy]", x.app.focused().toString());
            x.key("DPAD_CENTER");
            texts = x.waitFor("Bars and Tone");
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
            assertEquals("[Play]", x.app.focused().toString());
        }
    }
}
