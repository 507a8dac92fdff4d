/*
 * Extends the default Media3 renderer factory so that audio goes through a DefaultAudioSink built
 * with the library's default audio capabilities, and so that the first plain
 * MediaCodecVideoRenderer the default factory adds is swapped for a CustomVideoRenderer.
 * buildVideoRenderers lets the superclass append to the shared output list first, then searches
 * only the entries that call appended and replaces the match in place, keeping its slot in the
 * renderer order.
 */
package app.playback2;

import android.content.Context;
import android.os.Handler;

import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import java.util.ArrayList;
import java.util.Iterator;

public final class CustomRenderersFactory extends DefaultRenderersFactory {
    @Override
    public final AudioSink buildAudioSink(Context context, boolean enableFloatOutput, boolean enableAudioTrackPlaybackParams) {
        intrinsics.Intrinsics.e("context", context);

        // The float-output and playback-params flags pass through as given; only the capabilities
        // are fixed, to DEFAULT_AUDIO_CAPABILITIES.
        DefaultAudioSink defaultAudioSinkBuild = new DefaultAudioSink.Builder().setAudioCapabilities(AudioCapabilities.DEFAULT_AUDIO_CAPABILITIES).setEnableFloatOutput(enableFloatOutput).setEnableAudioTrackPlaybackParams(enableAudioTrackPlaybackParams).build();
        intrinsics.Intrinsics.d("build(...)", defaultAudioSinkBuild);
        return defaultAudioSinkBuild;
    }

    @Override
    public final void buildVideoRenderers(Context context, int extensionRendererMode, MediaCodecSelector mediaCodecSelector, boolean enableDecoderFallback, Handler eventHandler, VideoRendererEventListener eventListener, long allowedVideoJoiningTimeMs, ArrayList out) {
        intrinsics.Intrinsics.e("context", context);
        intrinsics.Intrinsics.e("mediaCodecSelector", mediaCodecSelector);
        intrinsics.Intrinsics.e("eventHandler", eventHandler);
        intrinsics.Intrinsics.e("eventListener", eventListener);
        intrinsics.Intrinsics.e("out", out);
        // Entries already in out came from earlier renderer types; size marks where the
        // superclass's additions begin, so only those are searched.
        int size = out.size();

        super.buildVideoRenderers(context, extensionRendererMode, mediaCodecSelector, enableDecoderFallback, eventHandler, eventListener, allowedVideoJoiningTimeMs, out);

        // find the first MediaCodecVideoRenderer added by the default factory
        Iterator it = com.google.android.gms.internal.play_billing.r0_2.V(size, out.size()).iterator();
        Object found;
        // Exact class equality is used, so a subclass of MediaCodecVideoRenderer, a
        // CustomVideoRenderer included, never matches; with no match found ends as null and out
        // stays as the superclass built it.
        do {
            Iterator progressionIterator = it;
            if (!progressionIterator.hasNext()) {
                found = null;
                break;
            }
            found = progressionIterator.next();
        } while (!out.get(((Number) found).intValue()).getClass().equals(MediaCodecVideoRenderer.class));
        Integer num = (Integer) found;
        if (num != null) {
            int iIntValue = num;

            MediaCodecAdapter.Factory codecAdapterFactory = getCodecAdapterFactory();

            intrinsics.Intrinsics.d("getCodecAdapterFactory(...)", codecAdapterFactory);

            // set replaces rather than inserts, so renderer count and order are unchanged; the new
            // renderer gets the same selector, fallback flag, handler, listener and joining time.
            out.set(iIntValue, new CustomVideoRenderer(context, codecAdapterFactory, mediaCodecSelector, allowedVideoJoiningTimeMs, enableDecoderFallback, eventHandler, eventListener, 50));
        }
    }

    public CustomRenderersFactory(Context context) {
        super(context);
    }
}
