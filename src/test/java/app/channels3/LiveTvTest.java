package app.channels3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.media3.common.MediaItem;
import app.AppGlobals;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import player.SeriesViewModel;

/** Live TV as the user reaches it from the start, with the provider stand-in's playlist added. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveTvTest extends LiveAppTest {
    @Test
    public void groupsAndTheChannelsOfTheSelectedGroupWithTheProgrammeNowAndNext() throws Exception {
        app = LiveApp.open();
        LiveApp.openGroup(app, "Sports");
        String[] guide = guide("sport1.demo");
        // The row shows the programme now; the focused row's guide lists it and the next one.
        LiveApp.waitFor(app, 3000, () -> app.focused().equals(List.of("Demo Sports", guide[0])));
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Kids", "News", "Sports", "Demo Sports", "Demo Racing")));
        assertEquals(texts.toString(), List.of(guide[0], guide[1]), guideShown(app));
        // Beside the groups and the channels at 960x540, each time and title of the guide stands whole on one line.
        List<TextLayoutResult> lines = guideLines(app.activity.getWindow().getDecorView(), new ArrayList<>());
        assertFalse(lines.isEmpty());
        for (TextLayoutResult line : lines) {
            assertTrue(line.getLayoutInput().getText() + ": " + line.getLineCount() + " lines",
                    line.getLineCount() == 1 && !line.isLineEllipsized(0) && !line.getDidOverflowHeight());
        }
    }

    @Test
    public void aChannelMadeAFavouriteIsListedUnderTheSidebarsFavoritesTillItsMarkGoes() throws Exception {
        app = LiveApp.open();
        LiveApp.openGroup(app, "Sports");
        app.hold("DPAD_CENTER");
        LiveApp.press(app, "DPAD_CENTER");
        LiveApp.waitFor(app, 3000, () -> app.texts().contains("\u2605 Favorites"));
        LiveApp.press(app, "DPAD_DOWN");
        app.hold("DPAD_CENTER");
        assertEquals(List.of("\u2605"), app.focused());
        LiveApp.press(app, "DPAD_CENTER");
        LiveApp.waitFor(app, 3000, () -> app.focused().size() > 2 && app.focused().get(2).equals("\u2605"));
        assertEquals("the list stays on its group", List.of("Demo Racing", "Live Cup", "\u2605"), app.focused().subList(0, 3));
        for (int i = 0; i < 4 && !app.focused().equals(List.of("Live TV")); i++) LiveApp.press(app, "DPAD_LEFT");
        LiveApp.press(app, "DPAD_DOWN", "DPAD_CENTER");
        LiveApp.waitFor(app, 3000, () -> app.texts().containsAll(List.of("Demo Sports", "Demo Racing")) && !app.texts().contains("Demo Kids"));
        // The last row's mark removed there, the focus and the guide go to the row before.
        LiveApp.press(app, "DPAD_RIGHT", "DPAD_DOWN");
        app.hold("DPAD_CENTER");
        LiveApp.press(app, "DPAD_CENTER");
        LiveApp.waitFor(app, 3000, () -> !app.texts().contains("Demo Racing"));
        waitForFocusAndGuide("Demo Sports", "sport1.demo");
        // The last favourite's mark removed, the screen moves to a group that is left, with its channels.
        app.hold("DPAD_CENTER");
        LiveApp.press(app, "DPAD_CENTER");
        LiveApp.waitFor(app, 3000, () -> !app.texts().contains("\u2605 Favorites") && app.texts().containsAll(List.of("Kids", "Demo Kids")));
        assertFalse(app.texts().toString(), app.texts().contains("Demo Racing"));
    }

    @Test
    public void aHiddenChannelLeavesItsGroupAndTheGuideFollowsTheRowThatTakesItsPlace() throws Exception {
        app = LiveApp.open();
        LiveApp.openGroup(app, "Sports");
        hideFocusedRow("Demo Sports");
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Sports", "Demo Racing")));
        waitForFocusAndGuide("Demo Racing", "sport2.demo");
    }

    @Test
    public void aHiddenLastRowLeavesTheFocusAndTheGuideOnTheRowBefore() throws Exception {
        app = LiveApp.open();
        LiveApp.openGroup(app, "Sports");
        LiveApp.press(app, "DPAD_DOWN");
        hideFocusedRow("Demo Racing");
        waitForFocusAndGuide("Demo Sports", "sport1.demo");
    }

    /** Hides the focused row from its options (held OK, then Hide) and waits until it is gone. */
    private void hideFocusedRow(String name) {
        app.hold("DPAD_CENTER");
        LiveApp.press(app, "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER");
        LiveApp.waitFor(app, 3000, () -> !app.texts().contains(name));
    }

    private void waitForFocusAndGuide(String row, String channelId) throws Exception {
        String[] guide = guide(channelId);
        LiveApp.waitFor(app, 3000, () -> app.focused().contains(row) && guideShown(app).equals(List.of(guide[0], guide[1])));
    }

    @Test
    public void backLeavesThePinPromptOfALockWithNoPinSet() throws Exception {
        app = LiveApp.open();
        LiveApp.openGroup(app, "Sports");
        app.hold("DPAD_CENTER");
        LiveApp.press(app, "DPAD_DOWN", "DPAD_CENTER");
        LiveApp.waitFor(app, 2000, () -> app.texts().contains("Enter PIN"));
        LiveApp.press(app, "BACK");
        LiveApp.waitFor(app, 2000, () -> !app.texts().contains("Enter PIN") && app.focused().contains("Demo Sports"));
        assertFalse(app.texts().toString(), app.texts().contains("\ud83d\udd12"));
    }

    @Test
    public void aWatchedChannelIsListedAsRecentWithTheFocusAndOkThereTunesIt() throws Exception {
        app = LiveApp.open();
        LiveApp.openGroup(app, "News");
        LiveApp.press(app, "DPAD_DOWN", "DPAD_CENTER");
        assertPlaying(app, "/live/demo/demo/102.ts");
        // Down on the picture zaps to the group's next channel; the panel lists it first and takes the focus.
        LiveApp.press(app, "DPAD_DOWN");
        assertPlaying(app, "/live/demo/demo/101.ts");
        LiveApp.press(app, "DPAD_RIGHT");
        LiveApp.waitFor(app, 2000, () -> app.focused().equals(List.of("Demo News One", "News")));
        LiveApp.press(app, "DPAD_DOWN", "DPAD_CENTER");
        assertPlaying(app, "/live/demo/demo/102.ts");
    }

    @Test
    public void theSidebarsSearchFindsAChannelOnTheKeysOkPlaysItAndBackClosesIt() throws Exception {
        app = LiveApp.open();
        // The app starts a channel behind the list; once it has, Live TV comes back from the search
        // with the picture (the list opens by itself only while nothing plays).
        LiveApp.waitFor(app, 10_000, () -> AppGlobals.currentChannel.getValue() != null);
        openSearch(app);
        LiveApp.press(app, "BACK");
        LiveApp.waitFor(app, 2000, () -> !app.texts().contains("Done") && channelFocused(app));
        openSearch(app);
        typeOnSearchKeys(app, "RAC");
        LiveApp.waitFor(app, 3000, () -> app.texts().contains("Demo Racing") && !app.texts().contains("Demo Sports") && app.texts().contains("1 result"));
        for (int i = 0; i < 6 && !app.focused().equals(List.of("Done")); i++) LiveApp.press(app, i < 4 ? "DPAD_DOWN" : "DPAD_RIGHT");
        LiveApp.press(app, "DPAD_CENTER");
        assertEquals(List.of("Demo Racing"), app.focused());
        LiveApp.press(app, "DPAD_CENTER");
        assertPlaying(app, "/live/demo/demo/202.ts");
        assertFalse(app.texts().toString(), app.texts().contains("Done"));
        // OK on the picture opens the list on the playing channel's group.
        LiveApp.press(app, "DPAD_CENTER");
        LiveApp.waitFor(app, 2000, () -> app.texts().contains("News") && app.focused().get(0).equals("Demo Racing"));
    }

    @Test
    public void withNoSpeechRecogniserTheMicrophoneKeyIsRedAndTakesNoFocus() throws Exception {
        app = LiveApp.open();
        openSearch(app);
        LiveApp.press(app, "DPAD_UP");
        assertEquals(List.of("A"), app.focused());
        File file = new File("target/voice-search.png");
        app.shot(file);
        // The microphone key sits left of the search field, above the keys.
        BufferedImage shot = ImageIO.read(file);
        int red = 0;
        for (int x = 0; x < shot.getWidth() / 2; x++) {
            for (int y = 0; y < shot.getHeight() / 6; y++) if (shot.getRGB(x, y) == 0xFFE5484D) red++;
        }
        assertTrue("no microphone in the error colour", red > 10);
    }

    /** From the channel list, left to the sidebar's Live TV, up to Search and OK: the keyboard opens on A. */
    static void openSearch(AppDriver app) {
        LiveApp.waitFor(app, 10_000, () -> channelFocused(app));
        for (int i = 0; i < 4 && !app.focused().equals(List.of("Live TV")); i++) LiveApp.press(app, "DPAD_LEFT");
        LiveApp.press(app, "DPAD_UP", "DPAD_CENTER");
        LiveApp.waitFor(app, 2000, () -> app.focused().equals(List.of("A")));
    }

    /** A channel has the focus: a row of the list, or the picture of the one that plays. */
    static boolean channelFocused(AppDriver app) {
        return app.focused().stream().anyMatch(text -> text.startsWith("Demo "));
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

    /** The titles of the first two programmes the guide lists. */
    static List<String> guideShown(AppDriver app) {
        List<String> texts = app.texts();
        int first = texts.indexOf(texts.stream().filter(t -> t.contains("\u2013")).findFirst().orElse(null));
        return first < 0 || first + 3 >= texts.size() ? List.of() : List.of(texts.get(first + 1), texts.get(first + 3));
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

    /** The laid-out texts of the guide: each programme's time (the one with a dash) and the title after it. */
    static List<TextLayoutResult> guideLines(View view, List<TextLayoutResult> out) {
        if (view instanceof ViewRootForTest) {
            guideLines(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) guideLines(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static void guideLines(SemanticsNode node, List<TextLayoutResult> out) {
        List<SemanticsNode> children = node.getChildren();
        for (int i = 0; i < children.size(); i++) {
            List<?> text = children.get(i).getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (text != null && text.toString().contains("\u2013") && i + 1 < children.size()) {
                for (SemanticsNode line : children.subList(i, i + 2)) {
                    line.getConfig().get(SemanticsActions.INSTANCE.getGetTextLayoutResult()).getAction().invoke(out);
                }
            }
            guideLines(children.get(i), out);
        }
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
