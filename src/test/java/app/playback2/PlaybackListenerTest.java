/*
 * Checks how the player listener reacts to errors, using a real player that is never prepared and
 * plain mutable states in place of a screen's. Each test sets a media item and then calls
 * onPlayerError directly with an HTTP status error. It then reads the HLS fallback and retry
 * counters, the shared user agent, and the events the listener passed to its callback. Apart from
 * the few states the tests observe, the listener's constructor states are fixed values.
 */
package app.playback2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.PlaybackException;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import app.activation.HttpSupport;
import android.net.Uri;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player's recovery rules: what an error does to the retry state, the user agent and the events. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackListenerTest {
    /**
     * The player is built on the Robolectric application and released after each test.
     */
    private final ExoPlayer player = new ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build();
    private final MutableState<Boolean> hlsFallbackUsed = state(false);
    private final MutableState<Integer> hlsRetryCount = state(0);
    private final MutableState<Integer> retries = state(0);
    /**
     * Collects every event the listener reports through the callback state, so tests can look for
     * the final failure.
     */
    private final List<Object> events = new ArrayList<>();
    /**
     * Only the HLS states, the retry counter and the callback are observed. Note that retries is
     * passed wrapped in a further state, as is one false flag.
     */
    private final PlaybackListener listener = new PlaybackListener(state(0f), state(true), state(false), state(false),
            state(false), state(true), state(false), state((kotlin.jvm.functions.Function1<Object, kotlin.Unit>) e -> {
                events.add(e);
                return kotlin.Unit.INSTANCE;
            }), state(true), state(retries), hlsFallbackUsed, hlsRetryCount, state(state(false)),
            RuntimeEnvironment.getApplication(), player);

    private static <T> MutableState<T> state(T value) {
        // Under structural equality, writing a value equal to the current one does not count as a
        // change.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @After
    public void release() {
        // Releases the player so that its resources do not outlast the test.
        player.release();
    }

    private void play(String url) {
        // Typed as a transport stream, so the plain player needs no HLS module for it.
        player.setMediaItem(new MediaItem.Builder().setUri(url).setMimeType(MimeTypes.VIDEO_MP2T).build());
    }

    /**
     * Builds the error the way the HTTP data source would raise it: a bad-status error code whose
     * cause is an InvalidResponseCodeException carrying the response code.
     */
    private static PlaybackException http(int code) {
        DataSpec spec = new DataSpec(Uri.parse("http://127.0.0.1:9/live/a/b/1.ts"));
        IOException cause = new HttpDataSource.InvalidResponseCodeException(code, "refused", null, Map.of(), spec, new byte[0]);
        return new PlaybackException("http " + code, cause, PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS);
    }

    @Test
    public void anHlsStreamFallsBackOnceThenCountsRetries() {
        play("http://127.0.0.1:9/live/a/b/1.m3u8");
        // The first 500 on an .m3u8 URL uses up the single HLS fallback and counts one HLS retry,
        // leaving the general retry counter at zero.
        listener.onPlayerError(http(500));
        assertTrue(hlsFallbackUsed.getValue());
        assertEquals(1, (int) hlsRetryCount.getValue());
        assertEquals(0, (int) retries.getValue());
        // With the fallback already used, the HLS count stays at one and the general retry counter
        // goes up instead.
        listener.onPlayerError(http(500));
        assertEquals(1, (int) hlsRetryCount.getValue());
        assertEquals(1, (int) retries.getValue());
    }

    @Test
    public void aRefusalRotatesTheUserAgentAndOtherErrorsKeepIt() {
        play("http://127.0.0.1:9/live/a/b/1.ts");
        // The user agent is shared static state, so the finally block restores it for other tests.
        String before = HttpSupport.userAgent;
        try {
            // A 404 leaves the user agent alone; only the refusals 403 and 401 rotate it.
            listener.onPlayerError(http(404));
            assertEquals(before, HttpSupport.userAgent);
            listener.onPlayerError(http(403));
            String next = HttpSupport.userAgent;
            assertNotEquals(before, next);
            // Rotation moves to the next agent in the list and wraps at the end. For example, with
            // three agents and the current one at index 2, the next is (2 + 1) % 3 = 0.
            assertEquals(HttpSupport.userAgents.get((HttpSupport.userAgents.indexOf(before) + 1) % HttpSupport.userAgents.size()), next);
            listener.onPlayerError(http(401));
            // A 401 rotates the user agent again.
            assertNotEquals(next, HttpSupport.userAgent);
        } finally {
            HttpSupport.setUserAgent(before);
        }
    }

    @Test
    public void sixteenFailedRetriesEndInTheErrorMessage() {
        play("http://127.0.0.1:9/live/a/b/1.ts");
        // After fifteen errors the listener is still retrying, and no FailedResult event exists
        // yet.
        for (int i = 0; i < 15; i++) listener.onPlayerError(http(500));
        assertFalse(events.toString(), events.stream().anyMatch(e -> e instanceof FailedResult));
        // The sixteenth error brings the counter to 16, and the listener gives up with a
        // FailedResult as its last event.
        listener.onPlayerError(http(500));
        assertEquals(16, (int) retries.getValue());
        FailedResult failed = (FailedResult) events.get(events.size() - 1);
        assertFalse(failed.getMessage().isEmpty());
    }
}
