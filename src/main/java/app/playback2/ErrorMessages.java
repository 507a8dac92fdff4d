/*
 * Holds a Compose player screen plus helpers that turn playback failures and connectivity into
 * user-facing strings. PlayerScreen remembers one ExoPlayer, a main-looper Handler and a set of
 * MutableState values across recompositions, then hands those same state objects to a disposable
 * player listener, a network monitor and several launched effects that watch for stalls and
 * endings, retry, reload the source and reset counters; these pieces cooperate only through that
 * shared state and the player. errorMessage and errorInfo both consult isNetworkUnavailable, so an
 * offline device gets the same connectivity string from either.
 */
package app.playback2;

import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

public abstract class ErrorMessages {
    /**
     * changed carries per-parameter bits: url in 0x6, allowFallback in 0x30, modifier in 0x180,
     * callback in 0xc00; within each, 4/32/256/2048 mark a changed value and 2/16/128/1024 an
     * unchanged one.
     */
    public final static void PlayerScreen(String url, boolean allowFallback, Modifier modifier, Function1 callback, androidx.compose.runtime.Composer composer, int changed) {
        String playUrl = url;
        composer.startRestartGroup(-592255779);
        int dirty;
        // When the caller left a parameter's bits at zero, the composer is asked and the answer is
        // encoded into dirty as changed or unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(allowFallback) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(callback) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the unchanged bit of each parameter; dirty = 2|16|128|1024 = 1170
        // means all four are unchanged with bit 0 clear, so the whole body is skipped when the
        // composer allows it.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object empty = runtime.ComposerCompanion.Empty;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(1636165750);
            // Each remembered slot is created only when it reads as Empty, so the Handler and the
            // player are built once for this position in the composition and reused on every
            // recomposition.
            Object handlerSlot = composer.rememberedValue();
            if (handlerSlot == empty) {
                handlerSlot = new Handler(Looper.getMainLooper());
                composer.updateRememberedValue(handlerSlot);
            }
            Handler handler = (Handler) handlerSlot;
            composer.endReplaceGroup();
            // Effects read the callback through this state object rather than the parameter, so
            // they can hold one reference while the callback passed in changes.
            MutableState currentCallback = runtime.Composables.rememberUpdatedState(callback, composer);
            composer.startReplaceGroup(1636169680);
            Object playerSlot = composer.rememberedValue();
            if (playerSlot == empty) {
                playerSlot = PlayerFactory.INSTANCE.create(context);
                composer.updateRememberedValue(playerSlot);
            }
            final ExoPlayer player = (ExoPlayer) playerSlot;
            Object tsFallbackSlot = app.epg.flow.EventChecks.nextGroupValue(composer, false, 1636227212);
            androidx.compose.runtime.SnapshotMutationPolicy policy = runtime.RuntimeObjects.defaultPolicy;
            if (tsFallbackSlot == empty) {
                // Starts false, and is reset to false each time the url changes.
                tsFallbackSlot = runtime.Composables.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(tsFallbackSlot);
            }
            MutableState tsFallback = (MutableState) tsFallbackSlot;
            // retryCount is created once but, like tsFallback, is zeroed below whenever the url
            // changes.
            Object retryCountSlot = app.epg.flow.EventChecks.nextGroupValue(composer, false, 1636237224);
            if (retryCountSlot == empty) {
                retryCountSlot = runtime.Composables.mutableStateOf(0, policy);
                composer.updateRememberedValue(retryCountSlot);
            }
            MutableState retryCount = (MutableState) retryCountSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1636273272);
            // urlFlags == 4 is url's changed pattern in dirty; it forces the blocks below to reset
            // or rebuild, while a first composition is caught by the Empty check instead.
            int urlFlags = dirty & 0xe;
            Object urlSlot = composer.rememberedValue();
            // a new URL starts over with no retries and the fallback flag cleared
            if (urlFlags == 4 || urlSlot == empty) {
                // Values are written into the existing states rather than new ones, so effects
                // already holding tsFallback and retryCount see the reset.
                retryCount.setValue(0);
                tsFallback.setValue(Boolean.FALSE);
                composer.updateRememberedValue(url);
            }
            composer.endReplaceGroup();
            MutableState currentAllowFallback = runtime.Composables.rememberUpdatedState(allowFallback, composer);
            // with fallback enabled, play the .ts variant or the rewritten URL instead of the given one
            if (allowFallback) {
                // With tsFallback set, a url ending in .m3u8 (case-sensitive) becomes E0(url,
                // ".m3u8") plus .ts, any other url is kept, and a null url gives a null playUrl;
                // without it a non-null url goes through rewriteUrl.
                if ((Boolean) tsFallback.getValue()) {
                    playUrl = url != null ? text.StringsJvmKt.endsWith(url, ".m3u8", false) ? text.StringsKt.E0(url, ".m3u8").concat(".ts") : playUrl : null;
                } else if (url != null) {
                    playUrl = input.KeyEvents.rewriteUrl(url);
                }
            }
            composer.startReplaceGroup(1636409139);
            Object attemptSlot = composer.rememberedValue();
            // attempt and stalled, unlike the states above, are replaced by fresh objects on a url
            // change, so effects whose rebuild checks compare them pick up new instances.
            if (urlFlags == 4 || attemptSlot == empty) {
                attemptSlot = runtime.Composables.mutableStateOf(0, policy);
                composer.updateRememberedValue(attemptSlot);
            }
            MutableState attempt = (MutableState) attemptSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1636432919);
            Object stalledSlot = composer.rememberedValue();
            if (urlFlags == 4 || stalledSlot == empty) {
                stalledSlot = runtime.Composables.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(stalledSlot);
            }
            MutableState stalled = (MutableState) stalledSlot;
            composer.endReplaceGroup();
            MutableState currentAttempt = runtime.Composables.rememberUpdatedState(attempt, composer);
            MutableState currentStalled = runtime.Composables.rememberUpdatedState(stalled, composer);
            composer.startReplaceGroup(1636494956);
            Object recoveringSlot = composer.rememberedValue();
            if (recoveringSlot == empty) {
                recoveringSlot = runtime.Composables.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(recoveringSlot);
            }
            MutableState recovering = (MutableState) recoveringSlot;
            Object recoveryTickSlot = app.epg.flow.EventChecks.nextGroupValue(composer, false, 1636528648);
            if (recoveryTickSlot == empty) {
                recoveryTickSlot = runtime.Composables.mutableStateOf(0, policy);
                composer.updateRememberedValue(recoveryTickSlot);
            }
            MutableState recoveryTick = (MutableState) recoveryTickSlot;
            Object retryPendingSlot = app.epg.flow.EventChecks.nextGroupValue(composer, false, 1636544780);
            if (retryPendingSlot == empty) {
                retryPendingSlot = runtime.Composables.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(retryPendingSlot);
            }
            MutableState retryPending = (MutableState) retryPendingSlot;
            Object resumePositionSlot = app.epg.flow.EventChecks.nextGroupValue(composer, false, 1636554601);
            if (resumePositionSlot == empty) {
                resumePositionSlot = runtime.Composables.mutableStateOf(0L, policy);
                composer.updateRememberedValue(resumePositionSlot);
            }
            MutableState resumePosition = (MutableState) resumePositionSlot;
            Object aspectRatioSlot = app.epg.flow.EventChecks.nextGroupValue(composer, false, 1636563119);
            if (aspectRatioSlot == empty) {
                // The ratio starts at 16:9, since 1.7777778 = 16 / 9.
                aspectRatioSlot = runtime.Composables.mutableStateOf(1.7777778F, policy);
                composer.updateRememberedValue(aspectRatioSlot);
            }
            MutableState aspectRatio = (MutableState) aspectRatioSlot;
            Object bufferingSlot = app.epg.flow.EventChecks.nextGroupValue(composer, false, 1636584018);
            if (bufferingSlot == empty) {
                // Media3 playback state 2 is buffering and 3 is ready, so buffering, ready and
                // started begin from the player's current state; ready and started start equal but
                // are separate states.
                bufferingSlot = runtime.Composables.mutableStateOf(player.getPlaybackState() == 2, policy);
                composer.updateRememberedValue(bufferingSlot);
            }
            MutableState buffering = (MutableState) bufferingSlot;
            Object playWhenReadySlot = app.epg.flow.EventChecks.nextGroupValue(composer, false, 1636586872);
            if (playWhenReadySlot == empty) {
                playWhenReadySlot = runtime.Composables.mutableStateOf(player.getPlayWhenReady(), policy);
                composer.updateRememberedValue(playWhenReadySlot);
            }
            MutableState playWhenReady = (MutableState) playWhenReadySlot;
            Object readySlot = app.epg.flow.EventChecks.nextGroupValue(composer, false, 1636598190);
            if (readySlot == empty) {
                readySlot = runtime.Composables.mutableStateOf(player.getPlaybackState() == 3, policy);
                composer.updateRememberedValue(readySlot);
            }
            MutableState ready = (MutableState) readySlot;
            Object startedSlot = app.epg.flow.EventChecks.nextGroupValue(composer, false, 1636635438);
            if (startedSlot == empty) {
                startedSlot = runtime.Composables.mutableStateOf(player.getPlaybackState() == 3, policy);
                composer.updateRememberedValue(startedSlot);
            }
            MutableState started = (MutableState) startedSlot;
            Object savedPositionSlot = app.epg.flow.EventChecks.nextGroupValue(composer, false, 1636669801);
            if (savedPositionSlot == empty) {
                savedPositionSlot = runtime.Composables.mutableStateOf(0L, policy);
                composer.updateRememberedValue(savedPositionSlot);
            }
            MutableState savedPosition = (MutableState) savedPositionSlot;
            Object savedDurationSlot = app.epg.flow.EventChecks.nextGroupValue(composer, false, 1636701097);
            if (savedDurationSlot == empty) {
                savedDurationSlot = runtime.Composables.mutableStateOf(0L, policy);
                composer.updateRememberedValue(savedDurationSlot);
            }
            MutableState savedDuration = (MutableState) savedDurationSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1636741127);
            // The listener effect is rebuilt when the player, context or one of the four
            // updated-state holders changes; its other states are remembered once and so never
            // force a rebuild.
            boolean playerEffectChanged = composer.changedInstance(player) | composer.changedInstance(context) | composer.changed(currentCallback) | composer.changed(currentAllowFallback) | composer.changed(currentAttempt) | composer.changed(currentStalled);
            Object playerEffect = composer.rememberedValue();
            if (playerEffectChanged || playerEffect == empty) {
                playerEffect = new PlayerDisposableEffect(aspectRatio, playWhenReady, buffering, ready, started, recovering, retryPending, currentCallback, currentAllowFallback, currentAttempt, tsFallback, retryCount, currentStalled, context, player);
                composer.updateRememberedValue(playerEffect);
            }
            composer.endReplaceGroup();
            // Keyed on the player alone, so the listener setup is tied to the player instance
            // rather than to the url.
            runtime.Composables.DisposableEffect(player, (Function1) playerEffect, composer);
            // The watchdog restarts when url, allowFallback, buffering, playWhenReady, attempt or
            // recoveryTick changes value, so each buffering spell or retry is watched afresh.
            Object[] watchdogKeys = new Object[]{url, allowFallback, buffering.getValue(), playWhenReady.getValue(), attempt.getValue(), recoveryTick.getValue()};
            composer.startReplaceGroup(1637454192);
            // fallbackFlags == 32 is allowFallback's changed pattern, used beside urlFlags to
            // rebuild effects that captured either value.
            int fallbackFlags = dirty & 0x70;
            boolean watchdogChanged = fallbackFlags == 32 | urlFlags == 4 | composer.changedInstance(player) | composer.changed(attempt) | composer.changed(currentCallback) | composer.changedInstance(context);
            Object watchdog = composer.rememberedValue();
            if (watchdogChanged || watchdog == empty) {
                watchdog = new StallWatchdogRt(allowFallback, buffering, playWhenReady, url, player, started, tsFallback, retryCount, recovering, retryPending, attempt, context, currentCallback, null);
                composer.updateRememberedValue(watchdog);
            }
            composer.endReplaceGroup();
            runtime.Composables.LaunchedEffect(watchdogKeys, (Function2) watchdog, composer);
            // playWhenReady is read now so the network monitor is disposed and set up again when
            // it flips, as well as when url or allowFallback changes.
            Object retryPlayWhenReady = playWhenReady.getValue();
            composer.startReplaceGroup(1637876749);
            boolean retryChanged = composer.changedInstance(context) | urlFlags == 4 | composer.changedInstance(handler) | composer.changedInstance(player) | composer.changed(stalled) | composer.changed(currentAllowFallback) | composer.changed(attempt);
            Object retryEffect = composer.rememberedValue();
            if (retryChanged || retryEffect == empty) {
                retryEffect = new NetworkMonitorEffect(playWhenReady, url, context, handler, player, stalled, tsFallback, retryCount, recovering, retryPending, attempt, currentAllowFallback);
                composer.updateRememberedValue(retryEffect);
            }
            composer.endReplaceGroup();
            runtime.Composables.DisposableEffect(url, Boolean.valueOf(allowFallback), retryPlayWhenReady, (Function1) retryEffect, composer);
            // This second stall effect has fewer keys than the watchdog: buffering and
            // recoveryTick changes do not restart it.
            Object[] stallKeys = {url, allowFallback, playWhenReady.getValue(), attempt.getValue()};
            composer.startReplaceGroup(1637981813);
            boolean stallChanged = urlFlags == 4 | fallbackFlags == 32 | composer.changedInstance(player) | composer.changed(attempt) | composer.changed(currentCallback) | composer.changedInstance(context);
            Object stallEffect = composer.rememberedValue();
            if (stallChanged || stallEffect == empty) {
                stallEffect = new StallWatchdogRt3(allowFallback, playWhenReady, url, player, recovering, retryPending, attempt, context, currentCallback, null);
                composer.updateRememberedValue(stallEffect);
            }
            composer.endReplaceGroup();
            runtime.Composables.LaunchedEffect(stallKeys, (Function2) stallEffect, composer);
            composer.startReplaceGroup(1638122777);
            boolean endedChanged = urlFlags == 4 | fallbackFlags == 32 | composer.changedInstance(player);
            Object endedEffect = composer.rememberedValue();
            if (endedChanged || endedEffect == empty) {
                endedEffect = new EndedStateRecovery(allowFallback, url, playWhenReady, player, started, null);
                composer.updateRememberedValue(endedEffect);
            }
            composer.endReplaceGroup();
            runtime.Composables.LaunchedEffect(url, Boolean.valueOf(allowFallback), (Function2) endedEffect, composer);
            // Values read now become keys, so the load effect restarts on a new attempt or
            // playWhenReady change; it receives recoveryTick, one of the watchdog's keys.
            Object loadAttempt = attempt.getValue();
            Object loadPlayWhenReady = playWhenReady.getValue();
            composer.startReplaceGroup(1638157488);
            boolean loadChanged = composer.changed(attempt) | urlFlags == 4 | composer.changed(stalled) | fallbackFlags == 32 | composer.changedInstance(player);
            Object loadEffect = composer.rememberedValue();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new PlaybackRetryRt2(attempt, url, stalled, playWhenReady, recovering, retryPending, allowFallback, tsFallback, retryCount, player, started, recoveryTick, null);
                composer.updateRememberedValue(loadEffect);
            }
            composer.endReplaceGroup();
            runtime.Composables.LaunchedEffect(url, loadAttempt, loadPlayWhenReady, (Function2) loadEffect, composer);
            Object resetReady = ready.getValue();
            Object resetAttempt = attempt.getValue();
            composer.startReplaceGroup(1638503665);
            // Rebuilt only when the attempt state object changes, but restarted whenever url,
            // ready or attempt changes value.
            boolean resetChanged = composer.changed(attempt);
            Object resetEffect = composer.rememberedValue();
            if (resetChanged || resetEffect == empty) {
                resetEffect = new RetryCounterReset(attempt, ready, recovering, retryPending, null);
                composer.updateRememberedValue(resetEffect);
            }
            composer.endReplaceGroup();
            runtime.Composables.LaunchedEffect(url, resetReady, resetAttempt, (Function2) resetEffect, composer);
            // Keyed on url and tsFallback's value, so switching to the fallback reloads the
            // source; a new playUrl only rebuilds the effect object, which captures playUrl and
            // resumePosition.
            Object fallbackKey = tsFallback.getValue();
            composer.startReplaceGroup(1638534945);
            boolean sourceChanged = composer.changed(attempt) | urlFlags == 4 | composer.changedInstance(player) | composer.changed(playUrl) | fallbackFlags == 32;
            Object sourceEffect = composer.rememberedValue();
            if (sourceChanged || sourceEffect == empty) {
                sourceEffect = new PlaybackRetryRt22(attempt, url, player, resumePosition, playUrl, allowFallback, started, tsFallback, null);
                composer.updateRememberedValue(sourceEffect);
            }
            composer.endReplaceGroup();
            runtime.Composables.LaunchedEffect(url, fallbackKey, (Function2) sourceEffect, composer);
            // The video content is laid out centred in a Box built on the given modifier, and
            // VideoBoxLayout receives the aspect-ratio state and the player.
            layout.BoxKt.Box(androidx.compose.foundation.a_2.b(modifier, graphics.Colors.black, graphics.Shapes.rectangle), ui.Alignments.center, false,
                    lambdas.ComposableLambdas.rememberLambda(766883015, new VideoBoxLayout(aspectRatio, player), composer), composer, 3120, 4);
        }
        // For a recomposition of this scope alone, the registered lambda holds the same four
        // arguments and the original changed value, so the screen is called again with them.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.flag.DialogLambda(url, allowFallback, modifier, callback, changed));
        }
    }

    /**
     * Order matters: decoder-init failure (4001) wins even offline, then lack of connectivity, and
     * only then are connection failed (2001), timeout (2002) and bad HTTP status (2004) told apart
     * from other codes; e.g. 2002 on a validated network yields string 2131624174.
     */
    public final static String errorMessage(PlaybackException playbackException, Context context) {
        String string;
        int errorCode = playbackException.errorCode;
        if (errorCode == 4001) {
            string = context.getString(2131624175);
        } else if (isNetworkUnavailable(context)) {
            string = context.getString(2131624171);
        } else {
            string = (errorCode == 2001 || errorCode == 2002 || errorCode == 2004) ? context.getString(2131624174) : context.getString(2131624173);
        }
        return string;
    }
    /**
     * Returns errorMessage's offline and generic strings, paired with false when offline and true
     * otherwise; unlike errorMessage it ignores the error code.
     */
    public final static FailedResult errorInfo(Context context) {
        FailedResult failedResult;
        if (isNetworkUnavailable(context)) {
            String string = context.getString(2131624171);
            intrinsics.Intrinsics.d("getString(...)", string);
            failedResult = new FailedResult(string, false);
        } else {
            String string2 = context.getString(2131624173);
            intrinsics.Intrinsics.d("getString(...)", string2);
            failedResult = new FailedResult(string2, true);
        }
        return failedResult;
    }

    /**
     * No ConnectivityManager counts as available, so errors then fall through to the code-based
     * messages; no active network, no capabilities, or a network lacking capability 16
     * (NET_CAPABILITY_VALIDATED), such as Wi-Fi that has not passed validation, all count as
     * unavailable.
     */
    public final static boolean isNetworkUnavailable(Context context) {
        Object systemService = context.getSystemService("connectivity");
        ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
        if (connectivityManager == null) {
            return false;
        }
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) {
            return true;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        return networkCapabilities == null || !networkCapabilities.hasCapability(16);
    }
}
