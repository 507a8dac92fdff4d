/*
 * Checks that the logos of channels not shown on the opening screen end up on disk, which needs a
 * network the app sees as validated. networkValidated marks Robolectric's active network as having
 * internet and being validated, and tells each registered callback, all before the app opens. The
 * test then gathers the logos of channels whose names are not among the screen's texts and waits
 * until each is on disk.
 */
package app.channels3;

import static org.junit.Assert.assertTrue;

import app.TestApp;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import com.telrevo.iptvqueen.AppDriver;
import com.telrevo.iptvqueen.data.db.ChannelEntity;
import java.util.ArrayList;
import java.util.List;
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
public class LogoPrefetchTest extends LiveAppTest {
    /** Robolectric's network is never validated; here it is, as a device's with internet is. */
    private static void networkValidated() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        // Callbacks registered before this point hear of the new capabilities only through this
        // call, as they would from the system.
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(manager).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(manager.getActiveNetwork(), capabilities);
        }
    }


    @Test
    public void logosOfTheOtherGroupsAreFetchedAhead() throws Exception {
        networkValidated();
        app = LiveApp.open();
        List<String> onScreen = app.texts();
        List<String> elsewhere = new ArrayList<>();
        for (ChannelEntity channel : LiveApp.channels()) {
            // A channel counts as elsewhere only when its name is not among the texts, so a name
            // shown anywhere on screen keeps its logo out of the list.
            if (!onScreen.contains(channel.getName())) elsewhere.add(channel.getLogo());
        }
        // With no channel off screen, the wait below would pass at once, so an empty list fails
        // here.
        assertTrue(onScreen.toString(), !elsewhere.isEmpty());
        // Polls for up to 20 seconds until every gathered logo is on disk.
        LiveApp.waitFor(app, 20000, () -> elsewhere.stream().allMatch(TestApp::onDisk));
    }
}
