package app.playback2;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Effect body: attaches a PlaybackListener to the player on entry and returns the handle that runs
 * on disposal.
 */
public final class PlayerDisposableEffect implements functions.Function1 {
    public final runtime.MutableState $aspectRatioState;
    public final Context $context;
    public final runtime.MutableState $errorVisible;
    public final runtime.MutableState $hlsAutoFallbackDone;
    public final runtime.MutableState $hlsManifestErrorCount;
    public final runtime.MutableState $isBuffering;
    public final runtime.MutableState $isLoading;
    public final runtime.MutableState $isPlaying;
    public final runtime.MutableState $isReady;
    public final runtime.MutableState $isResumeRequested;
    public final runtime.MutableState $playbackFailed;
    public final runtime.MutableState $playerErrorListener;
    public final runtime.MutableState $retryAttempt;
    public final runtime.MutableState $retryEnabled;
    public final ExoPlayer $this_apply;

    /**
     * Every state argument has the same type, so a swapped argument still compiles. The order here
     * (aspect ratio, playing, buffering, ready, failed, loading, resume, error listener, retry
     * enabled, retry attempt, HLS fallback, HLS error count, error visible) must match the caller.
     */
    public PlayerDisposableEffect(runtime.MutableState mutableState, runtime.MutableState mutableState2, runtime.MutableState mutableState3, runtime.MutableState mutableState4, runtime.MutableState mutableState5, runtime.MutableState mutableState6, runtime.MutableState mutableState7, runtime.MutableState mutableState8, runtime.MutableState mutableState9, runtime.MutableState mutableState10, runtime.MutableState mutableState11, runtime.MutableState mutableState12, runtime.MutableState mutableState13, Context context, ExoPlayer exoPlayer) {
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
        jvm.Intrinsics.checkNotNull("$this$DisposableEffect", (runtime.DisposableEffectScope) obj);
        // The listener takes the same states but in its own order, with context and player at the
        // end.
        final PlaybackListener playbackListener = new PlaybackListener(this.$aspectRatioState, this.$isPlaying, this.$isBuffering, this.$isReady, this.$playbackFailed, this.$isLoading, this.$isResumeRequested, this.$playerErrorListener, this.$retryEnabled, this.$retryAttempt, this.$hlsAutoFallbackDone, this.$hlsManifestErrorCount, this.$errorVisible, this.$context, this.$this_apply);
        this.$this_apply.addListener(playbackListener);
        // The handle receives the exact listener instance added above, along with the player and
        // context.
        return new DisposableHandler(this.$this_apply, playbackListener, this.$context, 0);
    }
}
