package com.telrevo.iptvqueen;

import static org.junit.Assert.assertTrue;

import android.provider.Settings;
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
    }

    @Test
    public void restrictedModeShowsABlankScreenThatBackCloses() throws Exception {
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), "firebase.test.lab", "true");
        AppDriver app = AppDriver.start();
        app.waitMs(2000);
        assertTrue(app.texts().toString(), app.texts().isEmpty());
        app.key("BACK");
        assertTrue(app.activity.isFinishing());
    }
}
