/*
 * Callback over a shared MutableState that behaves in one of three ways depending on kind. Kind 0
 * is a key-event predicate that reports whether the state holds a non-null value. The other kinds
 * act as DisposableEffect bodies: each sets the state to TRUE and returns a FlagResetAction on the
 * same state, with mode 1 or mode 2, as the effect's disposal result.
 */
package app.channels2;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import app.channels3.FlagResetAction;
import app.series.SeriesScreensKt;
import app.vod.VodScreensKt;

public final class EffectLambda implements Y3.c_2 {
    public final int kind;
    public final MutableState state;

    public EffectLambda(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object object) {
        MutableState state = this.state;
        switch (this.kind) {
            case 0:
                Z3.k_2.e("it", ((androidx.compose.ui.input.key.KeyEvent) object).getNativeKeyEvent());
                // The key event itself is only passed to Z3.k_2.e. The answer depends solely on
                // whether state is non-null.
                return state.getValue() != null;
            case 1: {
                Z3.k_2.e("$this$DisposableEffect", (DisposableEffectScope) object);
                float cornerRadius = SeriesScreensKt.cardWidth;
                state.setValue(Boolean.TRUE);
                return new FlagResetAction(state, 1);
            }
            // Any kind other than 0 or 1 runs this branch, which differs from kind 1 only in
            // passing mode 2 to FlagResetAction.
            default: {
                Z3.k_2.e("$this$DisposableEffect", (DisposableEffectScope) object);
                float cornerRadius = VodScreensKt.posterWidth;
                state.setValue(Boolean.TRUE);
                return new FlagResetAction(state, 2);
            }
        }
    }
}
