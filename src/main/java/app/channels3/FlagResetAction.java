/*
 * DisposableEffect cleanup that resets a flag when the effect leaves composition. Kind 0 expects
 * the state to hold a Function1 and calls it with false; any other kind writes false into the
 * state directly.
 */
package app.channels3;

import app.series.SeriesScreensKt;
import app.vod.VodScreensKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class FlagResetAction implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final MutableState flagState;

    public FlagResetAction(MutableState flagState, int kind) {
        this.kind = kind;
        this.flagState = flagState;
    }

    @Override
    public final void dispose() {
        MutableState state = this.flagState;
        switch (this.kind) {
            case 0:
                ((Function1) state.getValue()).invoke(Boolean.FALSE);
                return;
            case 1:
                float cardWidth = SeriesScreensKt.cardWidth;
                state.setValue(Boolean.FALSE);
                return;
            default:
                float posterWidth = VodScreensKt.posterWidth;
                state.setValue(Boolean.FALSE);
                return;
        }
    }
}
