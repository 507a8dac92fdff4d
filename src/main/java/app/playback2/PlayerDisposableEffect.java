/*
 * Disposable effect body that creates a PlaybackListener over thirteen shared states, the context
 * and the player. It adds the listener to the player when the effect starts and returns a
 * DisposableHandler built from the player, that listener, the context and 0. The states cover
 * aspect ratio, playing, buffering, ready, failure, loading, resume request, error listener, retry
 * switch, retry attempt, HLS fallback, manifest error count and error visibility.
 */
package app.playback2;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerDisposableEffect implements Function1 {
    public final MutableState $aspectRatioState;
    public final Context $context;
    public final MutableState $errorVisible;
    public final MutableState $hlsAutoFallbackDone;
    public final MutableState $hlsManifestErrorCount;
    public final MutableState $isBuffering;
    public final MutableState $isLoading;
    public final MutableState $isPlaying;
    public final MutableState $isReady;
    public final MutableState $isResumeRequested;
    public final MutableState $playbackFailed;
    public final MutableState $playerErrorListener;
    public final MutableState $retryAttempt;
    public final MutableState $retryEnabled;
    public final ExoPlayer $this_apply;

    /**
     * Arguments are positional. The thirteen states arrive in the same order that PlaybackListener
     * takes them, followed by context and player, so reordering them here changes which state the
     * listener sees in each role.
     */
    public PlayerDisposableEffect(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, Context context, ExoPlayer exoPlayer) {
        this.$aspectRatioState = mutableState;
        this.$this_apply = exoPlayer;
        this.$context = context;
        this.$isPlaying = mutableState2;
        this.$isBuffering = mutableState3;
        this.$isReady = mutableState4;
        this.$playbackFailed = mutableState5;
        this.$isLoading = mutableState6;
        this.$isResumeRequested = mutableState7;
        this.$playerErrorListener = mutableState8;
        this.$retryEnabled = mutableState9;
        this.$retryAttempt = mutableState10;
        this.$hlsAutoFallbackDone = mutableState11;
        this.$hlsManifestErrorCount = mutableState12;
        this.$errorVisible = mutableState13;
    }

    @Override
    public final Object invoke(Object obj) {
        jvm.Intrinsics.checkNotNull("$this$DisposableEffect", (DisposableEffectScope) obj);
        final PlaybackListener playbackListener = new PlaybackListener(this.$aspectRatioState, this.$isPlaying, this.$isBuffering, this.$isReady, this.$playbackFailed, this.$isLoading, this.$isResumeRequested, this.$playerErrorListener, this.$retryEnabled, this.$retryAttempt, this.$hlsAutoFallbackDone, this.$hlsManifestErrorCount, this.$errorVisible, this.$context, this.$this_apply);
        // The listener added here is the same instance passed to DisposableHandler, so teardown
        // works on the exact object that was registered.
        this.$this_apply.addListener(playbackListener);
        return new DisposableHandler(this.$this_apply, playbackListener, this.$context, 0);
    }
}
