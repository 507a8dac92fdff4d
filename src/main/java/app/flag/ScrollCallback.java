/*
 * Adds each drag delta to a shared offset and fires a callback once the running total crosses a
 * threshold. Kinds 0 and 1 run the same code: they fire a Function0 when the total drops to minus
 * threshold or lower, and call a() on the change only from then on. The default kind fires a
 * Function1 with the sign of the total once its size reaches threshold in either direction, and
 * calls a() on every change. The offset and flag refs are shared with the creator, and this class
 * never sets flag back to false, so each callback fires at most once while the flag stays set.
 */
package app.flag;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
public final class ScrollCallback implements Y3.e_2 {
    public final int kind;
    public final Ref.FloatRef offset;
    public final Ref.BooleanRef flag;
    /**
     * Kinds 0 and 1 compare against its negation, so it is given as a positive size.
     */
    public final float threshold;
    public final Function callback;

    public ScrollCallback(Ref.FloatRef offset, Ref.BooleanRef flag, float threshold, Function callback, int kind) {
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
            case 0:
                Ref.FloatRef dragOffset = this.offset;
                float total = dragOffset.element + delta;
                dragOffset.element = total;
                Ref.BooleanRef loadingFlag = this.flag;
                // With threshold 100, deltas of -40 and -70 make the total -110, which fires on
                // the second delta. Later deltas cannot fire again because flag is now true.
                if (!loadingFlag.element && total <= -this.threshold) {
                    loadingFlag.element = true;
                    ((Function0) this.callback).invoke();
                }
                if (loadingFlag.element) {
                    // Until the callback has fired, kinds 0 and 1 leave the change untouched.
                    change.a();
                }
                return L3.z_2.a;
            case 1:
                Ref.FloatRef dragOffset2 = this.offset;
                float total2 = dragOffset2.element + delta;
                dragOffset2.element = total2;
                Ref.BooleanRef loadingFlag2 = this.flag;
                if (!loadingFlag2.element && total2 <= -this.threshold) {
                    loadingFlag2.element = true;
                    ((Function0) this.callback).invoke();
                }
                if (loadingFlag2.element) {
                    change.a();
                }
                return L3.z_2.a;
            default:
                Ref.FloatRef dragOffset3 = this.offset;
                float total3 = dragOffset3.element + delta;
                dragOffset3.element = total3;
                Ref.BooleanRef loadingFlag3 = this.flag;
                if (!loadingFlag3.element && Math.abs(total3) >= this.threshold) {
                    loadingFlag3.element = true;
                    ((Function1) this.callback).invoke(Integer.valueOf(dragOffset3.element > 0.0f ? 1 : -1));
                }
                change.a();
                return L3.z_2.a;
        }
    }

    /** A Function0 callback fires on an upward drag; a Function1 gets the direction of either. */
    public ScrollCallback(Ref.FloatRef offset, Ref.BooleanRef flag, float threshold, Function callback) {
        // Kind 1 can only come from the five-argument constructor. Any callback that is not a
        // Function1 gets kind 0 and is later cast to Function0.
        this(offset, flag, threshold, callback, callback instanceof Function1 ? 2 : 0);
    }
}
