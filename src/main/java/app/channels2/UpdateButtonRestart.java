/*
 * Saves the update state, the action and the changed flags of one updateButton call, and replays
 * them with the composer that each invoke gets. kind is not read.
 */
package app.channels2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

import update.UpdateState;

/** Recomposes SettingsComponentsKt.updateButton with the arguments it was first called with. */
public final class UpdateButtonRestart implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int kind;
    public final UpdateState state;
    public final Function0 onAction;

    public UpdateButtonRestart(int changed, int kind, UpdateState state, Function0 onAction) {
        this.changed = changed;
        this.kind = kind;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The state replayed is the one saved at construction, not any newer one. The flags gain
        // their lowest bit through K.d_2.c0, and changedArg is ignored.
        SettingsComponentsKt.updateButton(this.state, this.onAction, (Composer) composer, K.d_2.c0(this.changed | 1));
        return L3.z_2.a;
    }
}
