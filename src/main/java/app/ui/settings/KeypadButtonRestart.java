/*
 * Holds the arguments of one KeypadButton call, so the Composer can run that call again when the
 * key's restart group is invalidated.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.RecomposeFlags;

/** Restart block of one keypad key: composes KeypadButton again with the captured arguments. */
public final class KeypadButtonRestart implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public KeypadButtonRestart(String label, Function0 onClick, Modifier modifier, int changed) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument passed here is ignored; the captured mask, with bit 1 set, goes
        // through updateChangedFlags, so the rerun composes the button instead of skipping it.
        PinScreenKt.KeypadButton(label, onClick, modifier, (Composer) composer, RecomposeFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
