/*
 * Replays one of two composables with captured arguments: variant 0 calls MessageText with first
 * as a Float and second as a Modifier, and any other variant calls PinScreen with first and second
 * as Strings. Both receive the title, the action, recomputed changed flags and the defaults mask.
 */
package app.flag;

import app.ui.settings.PinScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import messages.MessageTextKt;

import androidx.compose.runtime.Composer;
import runtime.RecomposeFlags;

import androidx.compose.ui.Modifier;

public final class PlaybackLambda implements Function2 {

    public final int variant;

    public final String title;

    public final Object first;

    public final Object second;

    public final Function0 action;

    public final int changed;

    public final int defaults;

    /**
     * first and second must match the types the chosen variant casts them to; a mismatch throws
     * ClassCastException only on invoke.
     */
    public PlaybackLambda(String title, Object first, Object second, Function0 action, int changed, int defaults, int variant) {
        this.variant = variant;
        this.title = title;
        this.first = first;
        this.second = second;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = RecomposeFlags.updateChangedFlags(this.changed | 1);
        switch (this.variant) {
            case 0:
                MessageTextKt.MessageText(this.title, (Float) this.first, (Modifier) this.second, this.action, composer, flags, this.defaults);
                return Unit.INSTANCE;
            default:
                PinScreenKt.PinScreen(this.title, (String) this.first, (String) this.second, this.action, composer, flags, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
