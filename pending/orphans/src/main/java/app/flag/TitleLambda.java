/*
 * Rebuilds a composable call from captured values: invoke takes the Composer it is given, turns
 * the stored change flags into new ones, and hands the stored title, subtitle, click handler and
 * modifier to one of two composables chosen by the stored variant.
 */
package app.flag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.RecomposeFlags;

import androidx.compose.ui.Modifier;

import values.ValueUtils;

/**
 * Variant 0 calls PosterTitle and any other value calls ValueRow. Both receive the same arguments.
 */
public final class TitleLambda implements Function2 {

    /**
     * Only 0 is special, so any other value, negative ones included, selects ValueRow.
     */
    public final int variant;

    public final String title;

    public final String subtitle;

    public final Function0 onClick;

    public final Modifier modifier;

    /**
     * ORed with 1 before updateChangedFlags, so a stored 6 reaches that call as 7.
     */
    public final int changed;

    /**
     * The variant is the last constructor argument, although it is the first field assigned.
     */
    public TitleLambda(String title, String subtitle, Function0 onClick, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a non-null Integer, or the cast or
        // unboxing throws before anything is composed.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is ignored. The lowest bit of the changed flags is always set.
        int flags = RecomposeFlags.updateChangedFlags(this.changed | 1);
        Function0 function0 = this.onClick;
        Modifier modifier = this.modifier;
        switch (this.variant) {
            case 0:
                PosterComposablesKt.PosterTitle(this.title, this.subtitle, function0, modifier, composer, flags);
                return Unit.INSTANCE;
            default:
                ValueUtils.ValueRow(this.title, this.subtitle, function0, modifier, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
