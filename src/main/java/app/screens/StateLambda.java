package app.screens;

import androidx.compose.runtime.MutableState;

import app.ui.settings.PinSetupStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Writes a fixed value into a state. Kind 14 moves PIN setup to the step that removes the PIN. */
public final class StateLambda implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 14) {
            throw new IllegalArgumentException("kind " + kind);
        }
        state.setValue(PinSetupStep.REMOVE);
        return Unit.INSTANCE;
    }
}
