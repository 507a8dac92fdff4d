/*
 * Function that reads the long value of a Number argument and returns Unit, with no other effect
 * in either kind; an argument that is not a Number throws ClassCastException. noOpLong and
 * noOpLongAlt are shared instances of kinds 0 and 1.
 */
package app.series;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpLongConsumer implements Function1 {
    public static final NoOpLongConsumer noOpLong = new NoOpLongConsumer(0);
    public static final NoOpLongConsumer noOpLongAlt = new NoOpLongConsumer(1);
    public final int kind;

    public NoOpLongConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ((Number) obj).longValue();
                return Unit.INSTANCE;
            default:
                ((Number) obj).longValue();
                return Unit.INSTANCE;
        }
    }
}
