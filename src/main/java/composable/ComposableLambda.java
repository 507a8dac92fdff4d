/*
 * Wraps Compose's ComposableLambdaImpl so that a composable lambda can be stored and called as a
 * plain Kotlin function of two to five arguments. Each invoke treats its last two arguments as the
 * composer and the changed flags, and passes the leading arguments through as the lambda's own
 * parameters.
 */
package composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * ComposableLambdaImpl as the compiled code builds it, (key, block, tracked): a composable lambda
 * held outside composition. Calls go to the runtime's own instance.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposableLambda implements Function2, Function3, Function4, Function5 {
    public final ComposableLambdaImpl impl;

    public ComposableLambda(int key, Object block, boolean tracked) {
        // ComposableLambdaImpl takes tracked before block, so those two arguments swap places
        // here.
        this.impl = new ComposableLambdaImpl(key, tracked, block);
    }

    // With two arguments the lambda takes no parameters of its own. A wrong type fails the casts,
    // and a null changed throws on unboxing.
    @Override
    public Object invoke(Object composer, Object changed) {
        return impl.invoke((Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return impl.invoke(p1, (Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return impl.invoke(p1, p2, (Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return impl.invoke(p1, p2, p3, (Composer) composer, (Integer) changed);
    }
}
