package Y3;

import kotlin.jvm.functions.Function0;

/** Function0 for the app's lambda classes, which implement it as {@code a()}. */
public interface a_2 extends Function0<Object> {
    default Object a() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return a();
    }
}
