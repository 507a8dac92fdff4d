package functions;

import kotlin.jvm.functions.Function2;

/** Function2 as the app's two-argument blocks implement it. */
public interface TwoArgFunction extends Function2<Object, Object, Object> {}
