/*
 * Zero-argument callback that returns ScreenActions.isFavourite for the wrapped MutableState,
 * reading it at each call rather than capturing a value.
 */
package app.channels3;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class StateReader implements Function0 {
    public final MutableState state;

    public StateReader(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return ScreenActions.isFavourite(this.state);
    }
}
