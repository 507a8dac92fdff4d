package app.channels3;

import static org.junit.Assert.assertTrue;

import app.TestApp;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import coil.disk.DiskCache;
import com.telrevo.iptvqueen.AppDriver;
import com.telrevo.iptvqueen.data.db.ChannelEntity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Channel logos of the groups around the one on screen are in the image cache before the user gets there. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LogoPrefetchTest {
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

    /** Robolectric's network is never validated; here it is, as a device's with internet is. */
    private static void networkValidated() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(manager).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(manager.getActiveNetwork(), capabilities);
        }
    }

    private static boolean onDisk(String url) {
        DiskCache disk = coil.Coil.imageLoader(RuntimeEnvironment.getApplication()).getDiskCache();
        DiskCache.Snapshot snapshot = disk == null ? null : disk.openSnapshot(url);
        if (snapshot == null) return false;
        snapshot.close();
        return true;
    }

    @Test
    public void logosOfTheOtherGroupsAreFetchedAhead() throws Exception {
        networkValidated();
        app = LiveApp.open();
        List<String> onScreen = app.texts();
        List<String> elsewhere = new ArrayList<>();
        for (ChannelEntity channel : LiveApp.channels()) {
            if (!onScreen.contains(channel.getName())) elsewhere.add(channel.getLogo());
        }
        assertTrue(onScreen.toString(), !elsewhere.isEmpty());
        LiveApp.waitFor(app, 20000, () -> elsewhere.stream().allMatch(LogoPrefetchTest::onDisk));
    }
}
