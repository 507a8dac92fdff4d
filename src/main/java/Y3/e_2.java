package Y3;

import kotlin.jvm.functions.Function2;

/**
 * Function2 for the app's lambda classes, which implement it as {@code g(a, b)}. Raw, so a
 * composable's restart lambda passes where the runtime asks for (Composer, Int) -> Unit.
 */
@SuppressWarnings("rawtypes")
public interface e_2 extends Function2 {
    /** Implemented by lambda classes written as g(a, b); classes that write invoke(a, b) get it for free. */
    default Object g(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    default Object invoke(Object p1, Object p2) {
        return g(p1, p2);
    }
}
