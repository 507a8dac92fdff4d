/*
 * Holds the arguments of one PosterBadge call and replays it: when invoked with a Composer, it
 * calls PosterBadge again with the same text, modifier, color and defaults mask, passing the
 * stored changed mask with its lowest bit set and run through RecomposeFlags.updateChangedFlags.
 */
package app.flag;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.RecomposeFlags;

import androidx.compose.ui.Modifier;

public final class PositionLambda implements Function2 {

    public final String text;

    public final Modifier modifier;

    public final long color;

    public final int changed;

    public final int defaults;

    public PositionLambda(String text, Modifier modifier, long color, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on for every replay whatever the captured mask held, so a
        // stored mask of 6 is sent on as 7.
        int flags = RecomposeFlags.updateChangedFlags(this.changed | 1);
        PosterComposablesKt.PosterBadge(this.text, this.modifier, this.color, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
