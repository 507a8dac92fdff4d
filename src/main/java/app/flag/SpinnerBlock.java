/*
 * Captures the twelve arguments of one SpinnerComposables.Spinner call and repeats that call, with
 * the Composer it is invoked with, on each invoke.
 */
package app.flag;

import androidx.compose.runtime.Composer;
import K.Composables;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

import s2.SpinnerComposables;

public final class SpinnerBlock implements Function2 {
    public final float width;
    public final float height;
    public final long durationA;
    public final long durationB;
    public final float radius;
    public final Modifier modifier;
    public final float strokeA;
    public final float strokeB;
    public final float offsetA;
    public final float offsetB;
    public final int flags;
    public final int count;

    /**
     * Every argument is stored unchanged, and nothing is validated here.
     */
    public SpinnerBlock(float width, float height, long durationA, long durationB, float radius,
                        Modifier modifier, float strokeA, float strokeB, float offsetA, float offsetB,
                        int flags, int count) {
        this.width = width;
        this.height = height;
        this.durationA = durationA;
        this.durationB = durationB;
        this.radius = radius;
        this.modifier = modifier;
        this.strokeA = strokeA;
        this.strokeB = strokeB;
        this.offsetA = offsetA;
        this.offsetB = offsetB;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer sidecarRegistry = (Composer) p0;
        ((Integer) p1).intValue();
        // Bit 0 is forced on in the captured flags before Composables.updateChangedFlags; the
        // Integer second argument is read but never used.
        int i = Composables.updateChangedFlags(this.flags | 1);
        // The Composer and the updated flags are inserted between offsetB and count, so count
        // stays the last argument, as in the constructor.
        SpinnerComposables.Spinner(this.width, this.height, this.durationA, this.durationB, this.radius,
                this.modifier, this.strokeA, this.strokeB, this.offsetA, this.offsetB, sidecarRegistry, i, this.count);
        return Unit.INSTANCE;
    }
}
