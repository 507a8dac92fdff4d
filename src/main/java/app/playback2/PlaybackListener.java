/*
 * Mirrors ExoPlayer events into Compose states and recovers from playback errors. The
 * play-when-ready, buffering and ready flags, the aspect ratio and the wrongVideo flag are written
 * straight into MutableStates. Events go out through the Function1 held in the onEvent state.
 * Ending and most errors raise a retry count held in a nested state, and once it passes 15 a
 * failure event is sent. A new video size also tries to switch the display to a refresh rate that
 * suits the stream's frame rate, which DisposableHandler undoes on dispose.
 */
package app.playback2;

import androidx.compose.runtime.MutableState;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Build;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;

import app.epg.flow.EventChecks;

import kotlin.jvm.functions.Function1;

import app.activation.ImageLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class PlaybackListener implements Player.Listener {
    public final MutableState $aspectRatio;
    public final MutableState $autoRetry$delegate;
    public final MutableState $buffering$delegate;
    public final Context $context;
    public final MutableState $hlsFallbackUsed$delegate;
    public final MutableState $hlsRetryCount$delegate;
    public final MutableState $loading$delegate;
    /**
     * Its value is the Function1 that receives each event object; it is read again at each call,
     * so a newer handler stored in the state is the one used.
     */
    public final MutableState $onEvent$delegate;
    public final MutableState $playWhenReady$delegate;
    public final MutableState $ready$delegate;
    public final MutableState $resumeRequested$delegate;
    /**
     * Holds a MutableState whose value is itself a MutableState of the count, so every read and
     * write unwraps it twice.
     */
    public final MutableState $retryCount$delegate;
    public final MutableState $trackFailed$delegate;
    /**
     * Nested like the retry count: the state's value is a MutableState of Boolean.
     */
    public final MutableState $wrongVideo;
    public final ExoPlayer player;

    public PlaybackListener(MutableState aspectRatio, MutableState playWhenReady, MutableState buffering, MutableState ready, MutableState trackFailed, MutableState loading, MutableState resumeRequested, MutableState onEvent, MutableState autoRetry, MutableState retryCount, MutableState hlsFallbackUsed, MutableState hlsRetryCount, MutableState wrongVideo, Context context, ExoPlayer exoPlayer) {
        this.$aspectRatio = aspectRatio;
        this.player = exoPlayer;
        this.$context = context;
        this.$playWhenReady$delegate = playWhenReady;
        this.$buffering$delegate = buffering;
        this.$ready$delegate = ready;
        this.$trackFailed$delegate = trackFailed;
        this.$loading$delegate = loading;
        this.$resumeRequested$delegate = resumeRequested;
        this.$onEvent$delegate = onEvent;
        this.$autoRetry$delegate = autoRetry;
        this.$retryCount$delegate = retryCount;
        this.$hlsFallbackUsed$delegate = hlsFallbackUsed;
        this.$hlsRetryCount$delegate = hlsRetryCount;
        this.$wrongVideo = wrongVideo;
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        this.$playWhenReady$delegate.setValue(Boolean.valueOf(playWhenReady));
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // Media3 playback states are 2 for buffering, 3 for ready and 4 for ended; each call sets
        // both flags, so at most one of them is true.
        this.$buffering$delegate.setValue(Boolean.valueOf(playbackState == 2));
        this.$ready$delegate.setValue(Boolean.valueOf(playbackState == 3));
        if (playbackState == 3) {
            // trackFailed is only ever set true in this class, so a stream that has once reached
            // ready keeps the 3003 branch in onPlayerError from firing.
            this.$trackFailed$delegate.setValue(Boolean.TRUE);
        }
        // On end, a ComputeFunction event goes out first and, with autoRetry on, the nested count
        // rises by one; the returns here mean ending never sends the buffering or ready events.
        if (playbackState == 4) {
            ((Function1) this.$onEvent$delegate.getValue()).invoke(ComputeFunction.INSTANCE);
            if (((Boolean) this.$autoRetry$delegate.getValue()).booleanValue()) {
                this.$loading$delegate.setValue(Boolean.TRUE);
                this.$resumeRequested$delegate.setValue(Boolean.FALSE);
                ((MutableState) this.$retryCount$delegate.getValue()).setValue(Integer.valueOf(((Number) ((MutableState) this.$retryCount$delegate.getValue()).getValue()).intValue() + 1));
                // Example: a count of 15 becomes 16 and sends the errorInfo event, while 14
                // becomes 15 and sends nothing. With autoRetry off the count stays unchanged.
                if (((Number) ((MutableState) this.$retryCount$delegate.getValue()).getValue()).intValue() > 15) {
                    ((Function1) this.$onEvent$delegate.getValue()).invoke(PlaybackUi.errorInfo(this.$context));
                    return;
                }
                return;
            }
            return;
        }
        if (playbackState == 2) {
            ((Function1) this.$onEvent$delegate.getValue()).invoke(BufferingResult.INSTANCE);
        } else if (playbackState == 3) {
            // The loading screen waits for the first stream the shared player gets ready.
            MediaSourceHolder.ready = true;
            ((Function1) this.$onEvent$delegate.getValue()).invoke(ReadyResult.INSTANCE);
        }
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        MediaItem.LocalConfiguration localConfiguration;
        Uri uri;
        String url;
        HttpDataSource.InvalidResponseCodeException invalidResponseCodeException;
        AtomicInteger requestCounter;
        List<String> userAgents;
        int currentIndex;
        Z3.k_2.e("error", playbackException);
        // 1002 is Media3's behind-live-window code: seeking to the default position and preparing
        // again rejoins the stream, with no retry counted and no event sent.
        if (playbackException.errorCode == 1002) {
            this.player.seekToDefaultPosition();
            this.player.prepare();
            return;
        }
        MediaItem currentMediaItem = this.player.getCurrentMediaItem();
        // The chained assignments pull the current item's URI as text; any missing link leaves url
        // null, which rules out the HLS branch.
        if (currentMediaItem == null || (localConfiguration = currentMediaItem.localConfiguration) == null || (uri = localConfiguration.uri) == null || (url = uri.toString()) == null) {
            url = null;
        }
        // The first matching branch wins. With autoRetry on and no fallback used yet, a url that Y
        // accepts with the .m3u8 text only counts an HLS retry and marks the fallback as used, so
        // a second such error moves on to the later branches.
        if (((Boolean) this.$autoRetry$delegate.getValue()).booleanValue() && !((Boolean) this.$hlsFallbackUsed$delegate.getValue()).booleanValue() && url != null && h4.t_2.Y(url, ".m3u8", false)) {
            this.$hlsRetryCount$delegate.setValue(Integer.valueOf(((Number) this.$hlsRetryCount$delegate.getValue()).intValue() + 1));
            playbackException.getErrorCodeName();
            this.$hlsFallbackUsed$delegate.setValue(Boolean.TRUE);
        } else if (playbackException.errorCode == 4001) {
            this.$loading$delegate.setValue(Boolean.FALSE);
            this.$resumeRequested$delegate.setValue(Boolean.FALSE);
            MutableState retryCount = (MutableState) this.$retryCount$delegate.getValue();
            EventChecks.increment((Number) retryCount.getValue(), 1, retryCount);
            ((MutableState) this.$wrongVideo.getValue()).setValue(Boolean.TRUE);
            String errorMessage = PlaybackUi.errorMessage(playbackException, this.$context);
            if (errorMessage != null) {
                ((Function1) this.$onEvent$delegate.getValue()).invoke(new FailedResult(errorMessage));
            }
        } else if (((Boolean) this.$autoRetry$delegate.getValue()).booleanValue() && !((Boolean) this.$trackFailed$delegate.getValue()).booleanValue() && playbackException.errorCode == 3003 && ((Number) ((MutableState) this.$retryCount$delegate.getValue()).getValue()).intValue() >= 2) {
            ((Number) ((MutableState) this.$retryCount$delegate.getValue()).getValue()).intValue();
            // Reached only with autoRetry on, a stream that has never become ready, error 3003 and
            // at least two retries already counted; it is then handled like 4001 and fails at
            // once.
            this.$loading$delegate.setValue(Boolean.FALSE);
            this.$resumeRequested$delegate.setValue(Boolean.FALSE);
            MutableState retryCount = (MutableState) this.$retryCount$delegate.getValue();
            EventChecks.increment((Number) retryCount.getValue(), 1, retryCount);
            ((MutableState) this.$wrongVideo.getValue()).setValue(Boolean.TRUE);
            String errorMessage = PlaybackUi.errorMessage(playbackException, this.$context);
            if (errorMessage != null) {
                ((Function1) this.$onEvent$delegate.getValue()).invoke(new FailedResult(errorMessage));
            }
        } else {
            // For all other errors, an HTTP 401 or 403 cause rotates the user agent; then the
            // count is raised, and earlier errors stay silent until it passes 15.
            Throwable cause = playbackException.getCause();
            if (cause instanceof HttpDataSource.InvalidResponseCodeException) {
                invalidResponseCodeException = (HttpDataSource.InvalidResponseCodeException) cause;
            } else {
                invalidResponseCodeException = null;
            }
            Integer responseCode = invalidResponseCodeException != null ? Integer.valueOf(invalidResponseCodeException.responseCode) : null;
            // On an authorization failure, switch to the next user agent in the list.
            if ((responseCode != null && responseCode.intValue() == 401) || (responseCode != null && responseCode.intValue() == 403)) {
                requestCounter = ImageLoader.requestCounter;
                userAgents = ImageLoader.userAgents;
                currentIndex = userAgents.indexOf(ImageLoader.userAgent);
                // Wraps from the last entry back to the first: with three agents and the current
                // one at index 2, (2+1)%3 gives 0. An agent not in the list gives index -1 and so
                // the first entry.
                ImageLoader.setUserAgent(userAgents.get((currentIndex + 1) % userAgents.size()));
            }
            playbackException.getErrorCodeName();
            ((Number) ((MutableState) this.$retryCount$delegate.getValue()).getValue()).intValue();
            this.$loading$delegate.setValue(Boolean.FALSE);
            this.$resumeRequested$delegate.setValue(Boolean.FALSE);
            MutableState retryCount = (MutableState) this.$retryCount$delegate.getValue();
            EventChecks.increment((Number) retryCount.getValue(), 1, retryCount);
            // The check reads the count after EventChecks.increment; only a value above 15 sends a
            // failure, and a null message from PlaybackUi sends none.
            if (((Number) ((MutableState) this.$retryCount$delegate.getValue()).getValue()).intValue() > 15) {
                String errorMessage = PlaybackUi.errorMessage(playbackException, this.$context);
                if (errorMessage != null) {
                    ((Function1) this.$onEvent$delegate.getValue()).invoke(new FailedResult(errorMessage));
                    return;
                }
                return;
            }
            return;
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        MutableState aspectRatio = this.$aspectRatio;
        Z3.k_2.e("size", videoSize);
        // A zero width or height, such as Media3's unknown size of 0 by 0, skips everything and
        // leaves the last aspect ratio in place.
        if (videoSize.width > 0 && videoSize.height > 0) {
            float pixelRatio = videoSize.pixelWidthHeightRatio;
            // Written as a negation so that NaN, as well as zero or negative ratios, falls back to
            // 1.
            if (!(pixelRatio > 0.0f)) {
                pixelRatio = 1.0f;
            }
            // Example: 1920 by 1080 with a pixel ratio of 1 gives about 1.778, and 1440 by 1080
            // with a ratio of 1.333 gives about 1.777.
            aspectRatio.setValue(Float.valueOf(((pixelRatio * videoSize.width) / videoSize.height)));
            Format videoFormat = this.player.getVideoFormat();
            if (videoFormat != null) {
                float frameRate = videoFormat.frameRate;
                Context context = this.$context;
                Z3.k_2.e("context", context);
                // Frame rates of 1 or less, including Media3's -1 for an unknown rate, leave the
                // display mode alone.
                if (!(frameRate <= 1.0f)) {
                    Activity activity;
                    while (true) {
                        if (context instanceof Activity) {
                            activity = (Activity) context;
                            break;
                        } else if (context instanceof ContextWrapper) {
                            context = ((ContextWrapper) context).getBaseContext();
                            Z3.k_2.d("getBaseContext(...)", context);
                        } else {
                            activity = null;
                            break;
                        }
                    }
                    if (activity == null) {
                        return;
                    }
                    Display display;
                    // Activity.getDisplay exists from API 30; older releases read the default
                    // display through the WindowManager.
                    if (Build.VERSION.SDK_INT >= 30) {
                        display = activity.getDisplay();
                    } else {
                        display = activity.getWindowManager().getDefaultDisplay();
                    }
                    if (display == null) {
                        return;
                    }
                    Display.Mode currentMode = display.getMode();
                    Display.Mode[] supportedModes = display.getSupportedModes();
                    Z3.k_2.d("getSupportedModes(...)", supportedModes);
                    ArrayList<Display.Mode> sameSizeModes = new ArrayList<>();
                    for (Display.Mode supportedMode : supportedModes) {
                        // Only modes with the current physical resolution are candidates, so a
                        // switch changes the refresh rate and never the resolution.
                        if (supportedMode.getPhysicalWidth() == currentMode.getPhysicalWidth() && supportedMode.getPhysicalHeight() == currentMode.getPhysicalHeight()) {
                            sameSizeModes.add(supportedMode);
                        }
                    }
                    // With fewer than two such modes there is no other refresh rate to pick.
                    if (sameSizeModes.size() < 2) {
                        return;
                    }
                    // Pick the mode whose refresh rate is closest to a whole multiple of the frame rate.
                    Iterator<Display.Mode> it = sameSizeModes.iterator();
                    Display.Mode bestMode = null;
                    if (it.hasNext()) {
                        bestMode = it.next();
                        if (it.hasNext()) {
                            // Each mode is scored by how far its refresh-to-frame-rate ratio lies
                            // from D's result for that ratio, raised to at least 1, so ratios
                            // below one are scored against 1.
                            float firstRatio = bestMode.getRefreshRate() / frameRate;
                            int firstRounded = b4.a_2.D(firstRatio);
                            float bestDistance = Math.abs(firstRatio - (firstRounded < 1 ? 1 : firstRounded));
                            do {
                                Display.Mode candidate = it.next();
                                float candidateRatio = candidate.getRefreshRate() / frameRate;
                                int candidateRounded = b4.a_2.D(candidateRatio);
                                if (candidateRounded < 1) {
                                    candidateRounded = 1;
                                }
                                float distance = Math.abs(candidateRatio - candidateRounded);
                                // The comparison is strict, so a tie keeps the earlier mode in
                                // supportedModes order.
                                if (Float.compare(bestDistance, distance) > 0) {
                                    bestMode = candidate;
                                    bestDistance = distance;
                                }
                            } while (it.hasNext());
                        }
                    }
                    // No switch happens when the best mode is already the current one.
                    if (bestMode == null || bestMode.getModeId() == currentMode.getModeId()) {
                        return;
                    }
                    float bestRatio = bestMode.getRefreshRate() / frameRate;
                    int bestRounded = b4.a_2.D(bestRatio);
                    float bestDistance = Math.abs(bestRatio - (bestRounded < 1 ? 1 : bestRounded));
                    float currentRatio = currentMode.getRefreshRate() / frameRate;
                    int currentRounded = b4.a_2.D(currentRatio);
                    // The current mode is scored the same way and kept unless the best beats it by
                    // more than 0.01: a best distance of 0.2 against a current 0.205 stays, since
                    // 0.2 is not below 0.195.
                    if (bestDistance >= Math.abs(currentRatio - (currentRounded >= 1 ? currentRounded : 1)) - 0.01f) {
                        return;
                    }
                    Window window = activity.getWindow();
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    // The request stays on the window until DisposableHandler resets
                    // preferredDisplayModeId to 0.
                    attributes.preferredDisplayModeId = bestMode.getModeId();
                    window.setAttributes(attributes);
                    currentMode.getRefreshRate();
                    bestMode.getRefreshRate();
                    return;
                }
            }
        }
    }
}
