/*
 * Captures the arguments of one SpinnerComposables.ColorBar call and repeats that call, with the
 * same arguments, on each invoke with a Composer.
 */
package app.flag;

import androidx.compose.runtime.Composer;
import K.Composables;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

import s2.SpinnerComposables;

public final class FloatBlock implements Function2 {
    public final long colorA;
    public final long colorB;
    public final float sizeA;
    public final float sizeB;
    public final Modifier modifier;
    public final int flags;

    public FloatBlock(long colorA, long colorB, float sizeA, float sizeB, Modifier modifier, int flags) {
        this.colorA = colorA;
        this.colorB = colorB;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer sidecarRegistry = (Composer) p0;
        ((Integer) p1).intValue();
        // Bit 0 is set on the captured flags before Composables.updateChangedFlags; the Integer
        // second argument is read and ignored.
        int i = Composables.updateChangedFlags(this.flags | 1);
        SpinnerComposables.ColorBar(this.colorA, this.colorB, this.sizeA, this.sizeB, this.modifier, sidecarRegistry, i);
        return Unit.INSTANCE;
    }
}
