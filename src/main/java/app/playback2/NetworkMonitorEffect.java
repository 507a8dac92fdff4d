/*
 * Disposable effect body that registers a default network callback with the system connectivity
 * service, but only while auto retry is on and a non-blank stream URL is set. It then returns a
 * disposal object holding the scope, the manager and the callback. The callback gets the player,
 * the handler, an offline flag and the shared states for playing, loading, ready, error,
 * play-when-ready, retry count and retry delay. When any of these conditions fails, a
 * NoOpDisposable is returned and nothing is registered.
 */
package app.playback2;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import app.channels3.DisposeCallback;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;

import androidx.media3.exoplayer.ExoPlayer;

public final class NetworkMonitorEffect implements Function1 {
    public final MutableState $autoRetryEnabled;
    public final Context $context;
    public final MutableState $errorState;
    public final Handler $handler;
    public final MutableState $isLoading;
    public final MutableState $isPlaying;
    public final MutableState $isReady;
    public final ExoPlayer $player;
    public final MutableState $playWhenReady;
    public final MutableState $retryCount;
    public final MutableState $retryDelayMs;
    public final String $streamUrl;

    public NetworkMonitorEffect(MutableState mutableState, String str, Context context, Handler handler, ExoPlayer exoPlayer, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9) {
        this.$autoRetryEnabled = mutableState;
        this.$streamUrl = str;
        this.$context = context;
        this.$handler = handler;
        this.$player = exoPlayer;
        this.$isPlaying = mutableState3;
        this.$isLoading = mutableState4;
        this.$isReady = mutableState5;
        this.$errorState = mutableState6;
        this.$playWhenReady = mutableState7;
        this.$retryCount = mutableState8;
        this.$retryDelayMs = mutableState9;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        jvm.Intrinsics.checkNotNull("$this$DisposableEffect", disposableEffectScope);
        if (((Boolean) this.$autoRetryEnabled.getValue()).booleanValue()) {
            String str = this.$streamUrl;
            if (str != null && !strings.StringsKt.isBlank(str)) {
                Object systemService = this.$context.getSystemService("connectivity");
                // A service that is not a ConnectivityManager becomes null here and yields
                // NoOpDisposable(1). This differs from the 0 used when retry is off or the URL is
                // missing.
                ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
                if (connectivityManager == null) {
                    return new NoOpDisposable(1);
                }
                // True when there is no active network at the time the monitor starts
                final kotlin.jvm.internal.Ref.BooleanRef offline = new kotlin.jvm.internal.Ref.BooleanRef();
                offline.element = connectivityManager.getActiveNetwork() == null;
                // The offline flag is a Ref passed by reference, so the callback reads and may
                // change the same value it was seeded with.
                NetworkStateCallback networkCallback = new NetworkStateCallback(offline, this.$handler, this.$player, this.$isPlaying, this.$isLoading, this.$isReady, this.$errorState, this.$playWhenReady, this.$retryCount, this.$retryDelayMs);
                try {
                    // A throwing registration is caught and handed to ResultHolder.failure, whose
                    // result is discarded. The effect still returns the DisposeCallback below.
                    connectivityManager.registerDefaultNetworkCallback(networkCallback);
                } catch (Throwable th) {
                    base.ResultHolder.failure(th);
                }
                // The disposal object receives the same manager and callback instance that was
                // registered.
                return new DisposeCallback(disposableEffectScope, connectivityManager, networkCallback);
            }
        }
        return new NoOpDisposable(0);
    }
}
