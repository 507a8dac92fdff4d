package Y3;

import kotlin.jvm.functions.Function3;

/** Function3 for the app's lambda classes, which implement it as {@code e(a, b, c)}. */
public interface f_2 extends Function3<Object, Object, Object, Object> {
    default Object e(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return e(p1, p2, p3);
    }
}
