package Y3;

import kotlin.jvm.functions.Function6;

/** Function6 for the app's lambda classes, which implement it as {@code d(a, b, c, d, e, f)}. */
public interface i_2 extends Function6<Object, Object, Object, Object, Object, Object, Object> {
    default Object d(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return invoke(p1, p2, p3, p4, p5, p6);
    }

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return d(p1, p2, p3, p4, p5, p6);
    }
}
