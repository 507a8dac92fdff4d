/*
 * Checks the repository's probeUrl, which returns null for a stream it accepts and a message
 * otherwise. It is tested against the provider server and against a local HttpServer that answers
 * every path with an HTML login page: status 503 on /busy and 200 elsewhere. The second test
 * stores an Xtream playlist and has LatencyLogger fill SettingsViewModel.selectedPlaylist with the
 * connections in use out of those allowed.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.AppGlobals;
import app.TestApp;
import app.activation.StubServer;
import app.settings.LatencyLogger;
import app.settings.SettingsViewModel;
import com.sun.net.httpserver.HttpServer;
import com.telrevo.iptvqueen.AppDriver;
import com.telrevo.iptvqueen.data.db.PlaylistEntity;
import java.net.InetSocketAddress;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** What the provider says about an account's streams: can they play, and how many connections are in use. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
public class StreamCheckTest {
    @Rule
    public final TestApp fresh = new TestApp();

    private static String probe(String url) throws Exception {
        return TestApp.await(c -> AppGlobals.getPlaylists().probeUrl(url, c));
    }

    @Test
    public void aStreamIsPlayableUnlessMissingRefusedOrNotVideo() throws Exception {
        HttpServer page = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        page.createContext("/", exchange -> {
            // 14 characters × 80 plus 26 characters of tags makes 1,146 bytes of HTML served in
            // place of a stream.
            byte[] html = ("<html><body>" + "please log in ".repeat(80) + "</body></html>").getBytes();
            // The length is sent up front, so the exchange ends once exactly these bytes are
            // written.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/busy") ? 503 : 200, html.length);
            exchange.getResponseBody().write(html);
            exchange.close();
        });
        page.start();
        String pageBase = "http://127.0.0.1:" + page.getAddress().getPort();
        try (StubServer provider = StubServer.provider()) {
            assertNull(probe(provider.base + "/live/demo/demo/101.ts"));
            // A wrong password in the stream path still returns null: probeUrl does not report it.
            assertNull(probe(provider.base + "/live/demo/wrong/101.ts"));
            assertEquals("The provider does not have this playlist's streams (HTTP 404).", probe(provider.base + "/live/demo/demo/999.ts"));
            assertEquals("The provider refused to play this playlist's streams (HTTP 503).", probe(pageBase + "/busy"));
            // A 200 response whose body is HTML is reported as not being a video stream.
            assertEquals("The provider did not send a playable video stream for this playlist.", probe(pageBase + "/live.ts"));
            assertNull(probe("http://127.0.0.1:9/live.ts"));
        } finally {
            // The page server is stopped in finally, so its port is freed even when an assertion
            // fails.
            page.stop(0);
        }
    }

    @Test
    public void theSettingsShowTheAccountsConnectionsInUseOfAllowed() throws Exception {
        try (StubServer provider = StubServer.provider()) {
            PlaylistEntity xtream = new PlaylistEntity(0, "Panel", "XTREAM", "", "", provider.base, "demo", "demo",
                    0, 0, "", "", "", "", "", "");
            TestApp.await(c -> AppGlobals.getPlaylists().insertPlaylist(xtream, true, c));
            SettingsViewModel settings = new SettingsViewModel();
            TestApp.await(c -> new LatencyLogger(settings).log(c));
            // The text reads "in use of allowed": 0 connections in use out of the 2 the provider
            // reports for this login.
            assertEquals("0 of 2", settings.selectedPlaylist.getValue());
        }
    }
}
