/*
 * Restart lambda for the VideoPlayer composable: it stores every argument of one call plus its
 * changed, changedHigh and defaults masks, and when the runtime invokes it with a composer it
 * calls VideoPlayer again with the same values.
 */
package app.playback2;

import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
public final class PlayerOverlay implements Function2 {

    public final String url;

    public final String title;

    public final PlayerSource mediaSource;

    public final Function1 onReady;

    public final long positionMs;

    public final String caption;

    public final int index;

    public final long durationMs;

    public final Function0 onSeek;

    public final boolean looping;

    public final Function0 onEnded;

    public final int changed;

    public final int changedHigh;

    public final int defaults;

    public PlayerOverlay(String url, String title, PlayerSource source, Function1 onReady, long positionMs, String caption, int index, long durationMs, Function0 onSeek, boolean looping, Function0 onEnded, int changed, int changedHigh, int defaults) {
        this.url = url;
        this.title = title;
        this.mediaSource = source;
        this.onReady = onReady;
        this.positionMs = positionMs;
        this.caption = caption;
        this.index = index;
        this.durationMs = durationMs;
        this.onSeek = onSeek;
        this.looping = looping;
        this.onEnded = onEnded;
        this.changed = changed;
        this.changedHigh = changedHigh;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ComposerImpl composer = (ComposerImpl) composerObj;
        ((Integer) changedObj).getClass();
        // OR-ing 1 sets bit 0, which a composable's skip test requires clear, so the replayed call
        // is not skipped; both masks go through updateChangedFlags while defaults passes
        // unchanged, so defaulted parameters default again.
        int updatedChanged = runtime.Composables.updateChangedFlags(this.changed | 1);
        int updatedChangedHigh = runtime.Composables.updateChangedFlags(this.changedHigh);
        String url = this.url;
        String caption = this.caption;
        Function0 onEnded = this.onEnded;
        int defaults = this.defaults;
        PlayerComposables.VideoPlayer(url, this.title, this.mediaSource, this.onReady, this.positionMs, caption, this.index, this.durationMs, this.onSeek, this.looping, onEnded, composer, updatedChanged, updatedChangedHigh, defaults);
        return core.Unit.INSTANCE;
    }
}
