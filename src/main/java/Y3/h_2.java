package Y3;

import java.io.Serializable;
import kotlin.jvm.functions.Function5;

/** Function5 for the app's lambda classes, which implement it as {@code b(a, b, c, d, continuation)}. */
public interface h_2 extends Function5<Object, Object, Object, Object, Object, Object> {
    default Object b(Object p1, Object p2, Object p3, Object p4, Serializable p5) {
        return invoke(p1, p2, p3, p4, p5);
    }

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return b(p1, p2, p3, p4, (Serializable) p5);
    }
}
