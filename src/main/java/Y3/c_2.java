package Y3;

import kotlin.jvm.functions.Function1;

/** Function1 for the app's lambda classes. */
public interface c_2 extends Function1<Object, Object> {
}
