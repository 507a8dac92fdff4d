/*
 * A no-argument callback that writes a Boolean into a shared MutableState each time it is invoked,
 * then returns Unit.
 */
package app.ui.flags;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Sets a Boolean state: kind 16 to true, kind 17 to false. */
public final class StateFlagAction implements Function0<Unit> {
    public final MutableState state;
    public final int kind;

    public StateFlagAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        // Any kind but 16, not only 17, writes false.
        state.setValue(kind == 16);
        return Unit.INSTANCE;
    }
}
