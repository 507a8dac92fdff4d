package app.flag;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
/**
 * Accumulates drag deltas into offset. The callback fires once, and flag blocks repeats because
 * nothing here resets flag or offset.
 */
public final class ScrollCallback implements Y3.e_2 {
    public final int kind;
    public final Z3.s_2 offset;
    public final Ref.BooleanRef flag;
    public final float threshold;
    public final Function callback;

    public ScrollCallback(Z3.s_2 offset, Ref.BooleanRef flag, float threshold, Function callback, int kind) {
        this.kind = kind;
        this.offset = offset;
        this.flag = flag;
        this.threshold = threshold;
        this.callback = callback;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int kind = this.kind;
        p0.r_2 change = (p0.r_2) obj;
        float delta = ((Float) obj2).floatValue();
        switch (kind) {
            // Kinds 0 and 1 behave the same. They fire when the total reaches -threshold, so with
            // threshold 100, deltas of -40 then -70 fire on the second.
            case 0:
                Z3.s_2 dragOffset = this.offset;
                float total = dragOffset.g + delta;
                dragOffset.g = total;
                Ref.BooleanRef loadingFlag = this.flag;
                if (!loadingFlag.element && total <= -this.threshold) {
                    loadingFlag.element = true;
                    ((Function0) this.callback).a();
                }
                // Once fired, every later change goes to change.a().
                if (loadingFlag.element) {
                    change.a();
                }
                return L3.z_2.a;
            case 1:
                Z3.s_2 dragOffset2 = this.offset;
                float total2 = dragOffset2.g + delta;
                dragOffset2.g = total2;
                Ref.BooleanRef loadingFlag2 = this.flag;
                if (!loadingFlag2.element && total2 <= -this.threshold) {
                    loadingFlag2.element = true;
                    ((Function0) this.callback).a();
                }
                if (loadingFlag2.element) {
                    change.a();
                }
                return L3.z_2.a;
            default:
                Z3.s_2 dragOffset3 = this.offset;
                float total3 = dragOffset3.g + delta;
                dragOffset3.g = total3;
                Ref.BooleanRef loadingFlag3 = this.flag;
                // Fires in either direction and passes 1 for a positive total and -1 otherwise.
                // change.a() runs on every change.
                if (!loadingFlag3.element && Math.abs(total3) >= this.threshold) {
                    loadingFlag3.element = true;
                    ((Function1) this.callback).invoke(Integer.valueOf(dragOffset3.g > 0.0f ? 1 : -1));
                }
                change.a();
                return L3.z_2.a;
        }
    }
}
