/*
 * Captures one playback's url, duration, position, title and index and, when run as a
 * DisposableEffect body, records the session and notifies the current url listener, then returns a
 * PlayerDisposableResult built from the data source, position, title, index, player and listener
 * state.
 */
package app.playback2;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import app.sync.PlaylistRepository;

public final class PlayerDisposableEffect2 implements Function1 {
    public final long durationMs;
    public final String currentUrl;
    public final MutableState onUrlChanged;
    public final PlaylistRepository dataSource;
    public final long startPosition;
    public final String currentTitle;
    public final int currentIndex;
    public final ExoPlayer player;

    public PlayerDisposableEffect2(long durationMs, String currentUrl, MutableState onUrlChanged,
            PlaylistRepository dataSource, long startPosition, String currentTitle, int currentIndex,
            ExoPlayer player) {
        this.durationMs = durationMs;
        this.currentUrl = currentUrl;
        this.onUrlChanged = onUrlChanged;
        this.dataSource = dataSource;
        this.startPosition = startPosition;
        this.currentTitle = currentTitle;
        this.currentIndex = currentIndex;
        this.player = player;
    }

    @Override
    public final Object invoke(Object scope) {
        intrinsics.Intrinsics.e("$this$DisposableEffect",
                (DisposableEffectScope) scope);
        long durationMs = this.durationMs;
        String url = this.currentUrl;
        // A zero or negative duration leaves the stored session values untouched, so only a known
        // length overwrites them, and url and duration are always written together.
        if (durationMs > 0L) {
            session.PlaybackSession.lastUrl = url;
            session.PlaybackSession.lastDuration = durationMs;
        }
        ((Function1) this.onUrlChanged.getValue()).invoke(url);
        return new PlayerDisposableResult(
                this.dataSource,
                this.startPosition,
                this.currentTitle,
                this.currentIndex,
                this.player,
                this.onUrlChanged);
    }
}
