/*
 * Robolectric tests that start the app through AppDriver under the TV qualifier with native
 * graphics, and check what its first screen shows. One test waits for the first-start panel,
 * checks that every text is drawn whole, and scans a rendered screenshot to find where the QR code
 * ends relative to the footer. The other writes a system setting before start, then expects an
 * empty screen that BACK closes.
 */
package com.telrevo.iptvqueen;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.provider.Settings;
import android.view.View;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void firstStartShowsTheOnboardingPanel() throws Exception {
        AppDriver app = AppDriver.start();
        app.waitMs(6000);
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("Add playlist"));
        assertTrue(texts.toString(), texts.contains("IPTV Queen"));
        // At 960x540 every text shows whole, and the QR code (white modules under the button) ends above the footer.
        for (String t : texts) assertTrue(t + " cut: " + app.bounds(t), app.whole(t));
        RectF footer = app.bounds("This app does not include any channels or content. Use a playlist from your own provider.");
        View screen = app.activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // Holds one past the lowest row below the button that has any pure white pixel. If the
        // last such row is 400 it becomes 401, which passes only when footer.top is at least 401;
        // 0 means no white pixel was found.
        int qrBottom = 0;
        for (int y = (int) app.bounds("Add playlist").bottom; y < shot.getHeight(); y++) {
            for (int x = 0; x < shot.getWidth(); x++) if (shot.getPixel(x, y) == Color.WHITE) qrBottom = y + 1;
        }
        assertTrue("QR code ends at " + qrBottom + ", footer at " + footer, qrBottom > 0 && qrBottom <= footer.top);
    }

    @Test
    public void restrictedModeShowsABlankScreenThatBackCloses() throws Exception {
        // Written before AppDriver.start, so the value is already in the settings when the app
        // starts.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), "firebase.test.lab", "true");
        AppDriver app = AppDriver.start();
        app.waitMs(2000);
        assertTrue(app.texts().toString(), app.texts().isEmpty());
        app.key("BACK");
        assertTrue(app.activity.isFinishing());
    }
}
