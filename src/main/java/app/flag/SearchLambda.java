/*
 * Replays one keyButton call, passing the captured label, click callback, modifier, size and color
 * along with recomputed changed flags and the captured defaults mask.
 */
package app.flag;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.RecomposeFlags;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;

public final class SearchLambda implements Function2 {

    public final String label;

    public final Function0 onClick;

    public final Modifier modifier;

    public final Dp size;

    public final Color keyState;

    public final int changed;

    public final int defaults;

    public SearchLambda(String label, Function0 onClick, Modifier modifier, Dp size, Color keyState, int changed, int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.size = size;
        this.keyState = keyState;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 before updateChangedFlags happens on every replay, so a captured mask of 0
        // is sent as 1.
        int flags = RecomposeFlags.updateChangedFlags(this.changed | 1);
        KeyboardKt.keyButton(this.label, this.onClick, this.modifier, this.size, this.keyState, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
