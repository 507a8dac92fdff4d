/*
 * Holds the nine arguments of one SettingsComponentsKt.menuItem call together with a bit mask, and
 * repeats that exact call each time g runs with a Composer as its first argument. The constructor
 * only stores values, so every run of g sees the same arguments.
 */
package app.channels2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
public final class ComposableSlotLambda implements Y3.e_2 {
    /**
     * Stored unchanged; g passes a copy with bit 0 set, so 4 goes out as 5 and 5 stays 5.
     */
    public final int changedBits;
    public final InsertVodBatch direction;
    public final boolean wrapAround;
    public final  boolean enabled;
    public final  float startOffset;
    public final float endOffset;
    public final  Function0 onStart;
    public final  Function0 onEnd;
    public final Function1 content;
    public final Modifier modifier;

    public /* synthetic */ ComposableSlotLambda(
            InsertVodBatch direction,
             boolean wrapAround,
             boolean enabled,
             float startOffset,
             float endOffset,
             Function0 onStart,
             Function0 onEnd,
            Function1 content,
            Modifier modifier,
            int changedBits) {
        this.direction = direction;
        this.wrapAround = wrapAround;
        this.enabled = enabled;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.content = content;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    /**
     * p2 is only cast to Number for that cast, which throws ClassCastException on any other type,
     * and its value is dropped; p1 must be a Composer.
     */
    @Override
    public final Object g(Object p1, Object p2) {

        ((Number) p2).intValue();
        SettingsComponentsKt.menuItem(
                this.direction,
                this.wrapAround,
                this.enabled,
                this.startOffset,
                this.endOffset,
                this.onStart,
                this.onEnd,
                this.content,
                this.modifier,
                (Composer) p1,
                K.d_2.c0(this.changedBits | 1)
        );
        return L3.z_2.a;

    }
}
