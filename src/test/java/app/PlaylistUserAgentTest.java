/*
 * Checks that Coil's image loader sends the selected playlist's User-Agent, both right after a
 * start that finds a stored selection and after each later selection. A local HttpServer records
 * the header of one image request, playlists go in through the repository, and
 * HttpSupport.userAgent is polled until the start has applied the stored choice.
 */
package app;

import static org.junit.Assert.assertEquals;

import app.sync.PlaylistRepository;
import com.sun.net.httpserver.HttpServer;
import com.telrevo.iptvqueen.AppDriver;
import com.telrevo.iptvqueen.data.db.PlaylistEntity;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Images are requested with the user agent of the selected playlist, from the start on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
public class PlaylistUserAgentTest {
    @Rule
    public final TestApp fresh = new TestApp();
    /**
     * The agent expected for a playlist with an empty user agent. The test also sets HttpSupport
     * to it before the restart and at the end, so it starts from it and leaves it for later tests.
     */
    private static final String DEFAULT = "VLC/3.0.20 LibVLC/3.0.20";

    /**
     * Only the name and the user agent vary, and the URL embeds the name.
     */
    private static PlaylistEntity playlist(String name, String userAgent) {
        return new PlaylistEntity(0, name, "M3U", "http://127.0.0.1:9/" + name + ".m3u", "", "", "", "",
                0, 0, "", "", userAgent, "", "", "");
    }

    /** The user agent an image request of the app's image loader arrives with. */
    private String imageRequestAgent() throws Exception {
        AtomicReference<String> seen = new AtomicReference<>();
        // Port 0 lets the system pick a free port, which the request URL then reads back.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen.set(exchange.getRequestHeaders().getFirst("User-Agent"));
            // 404 with length -1 sends no body, so the load fails, but the header was recorded
            // before that.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        try {
            coil.request.ImageRequest request = new coil.request.ImageRequest.Builder(fresh.context)
                    .data("http://127.0.0.1:" + server.getAddress().getPort() + "/logo.png").build();
            // The image result is ignored; only the header the server saw counts.
            TestApp.await(c -> coil.Coil.imageLoader(fresh.context).execute(request, c));
            return seen.get();
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void theSelectedPlaylistsAgentIsUsedAfterAStartAndAfterEachSelection() throws Exception {
        PlaylistRepository repository = AppGlobals.getPlaylists();
        // The true flag is what the restart's comment relies on: "own" is the selection the new
        // start reads.
        long own = TestApp.<Long>await(c -> repository.insertPlaylist(playlist("own", "OwnPlayer/2.0"), true, c));
        long plain = TestApp.<Long>await(c -> repository.insertPlaylist(playlist("plain", ""), false, c));
        // The app starts again with that playlist selected.
        app.activation.HttpSupport.setUserAgent(DEFAULT);
        // Dropping the repository makes onCreate build a new one, as on a fresh process.
        AppGlobals.playlists = null;
        fresh.context.onCreate();
        // Up to 200 rounds of 10 ms with the main looper idled; if the agent never arrives, the
        // assertion below reports it.
        for (int i = 0; i < 200 && !"OwnPlayer/2.0".equals(app.activation.HttpSupport.userAgent); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals("OwnPlayer/2.0", imageRequestAgent());
        TestApp.await(c -> AppGlobals.getPlaylists().selectPlaylist(plain, c));
        // "plain" stores an empty agent, so the default applies.
        assertEquals(DEFAULT, imageRequestAgent());
        TestApp.await(c -> AppGlobals.getPlaylists().selectPlaylist(own, c));
        assertEquals("OwnPlayer/2.0", imageRequestAgent());
        app.activation.HttpSupport.setUserAgent(DEFAULT);
    }
}
