package app.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import F2.PlaylistType;
import app.AppGlobals;
import app.TestApp;
import app.model.Playlist;
import app.sync.AddedResult;
import app.sync.PlaylistRepository;
import app.sync.RejectedResult;
import com.telrevo.iptvqueen.data.db.ChannelEntity;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A MAC portal: an unknown MAC is refused; a known one's channels play through create_link. */
@RunWith(RobolectricTestRunner.class)
public class StalkerPortalLinkTest {
    @Rule public final TestApp fresh = new TestApp();

    @Test
    public void aPortalChannelIsResolvedThroughCreateLinkWhenItIsOpened() throws Exception {
        try (StubServer provider = StubServer.provider()) {
            PlaylistRepository repository = AppGlobals.getPlaylists();
            // MAC ending 02 must come back as a RejectedResult.
            Object wrong = add(repository, new Playlist("MAG", PlaylistType.STALKER, "", "", (provider.base + "/c/"), "", "", "00:1A:79:00:00:02"));
            assertTrue(String.valueOf(wrong), wrong instanceof RejectedResult);

            // MAC ending 01 is accepted; its AddedResult id scopes the channel lookup.
            long id = ((AddedResult) add(repository, new Playlist("MAG", PlaylistType.STALKER, "", "", (provider.base + "/c/"), "", "", "00:1A:79:00:00:01"))).id;
            ChannelEntity channel = TestApp.await(c -> repository.database.channelDao().firstPlayable(id, c));
            // Stored URLs carry the playlist id as the first path segment.
            assertTrue(channel.getUrl(), channel.getUrl().startsWith("http://" + PortalLinks.AUTHORITY + "/" + id + "/"));
            OkHttpClient client = (OkHttpClient) HttpSupport.xmlParser.getValue();
            try (Response stream = client.newCall(new Request.Builder().url(channel.getUrl()).build()).execute()) {
                assertEquals(200, stream.code());
                assertTrue(stream.request().url().toString(), stream.request().url().host().equals("127.0.0.1"));
                assertEquals(0x47, stream.body().bytes()[0]); // an MPEG-TS packet
            }
        }
    }

    private static Object add(PlaylistRepository repository, Playlist draft) throws Exception {
        // The draft goes through the same conversion to an entity that the app uses.
        return TestApp.await(c -> repository.addPlaylist(util.ValueUtils.toEntity(draft), c));
    }
}
