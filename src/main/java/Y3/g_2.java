package Y3;

import kotlin.jvm.functions.Function4;

/** Function4 for the app's lambda classes, which implement it as {@code n(a, b, c, d)}. */
public interface g_2 extends Function4<Object, Object, Object, Object, Object> {
    default Object n(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return n(p1, p2, p3, p4);
    }
}
