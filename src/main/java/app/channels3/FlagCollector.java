/*
 * Suspending two-argument lambda that returns the Boolean it was given. create stores the first
 * argument in Z$0, and invokeSuspend returns it boxed. Each invoke builds a fresh instance, so no
 * value carries from one call to the next.
 */
package app.channels3;

import L3.ResultHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FlagCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;

    public FlagCollector(final int n, final Continuation continuation) {
        super(n, continuation);
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        final FlagCollector flagCollector = new FlagCollector(2, (Continuation<?>)continuation);
        // The unboxing cast throws for null or for an argument that is not a Boolean.
        flagCollector.Z$0 = (boolean)o;
        return (Continuation) flagCollector;
    }

    @Override
    public final Object invoke(final Object b, final Object o) {
        return ((FlagCollector) (Continuation) this.create(b, (Continuation<?>)o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultHolder.e(o);
        return Boolean.valueOf(this.Z$0);
    }
}
