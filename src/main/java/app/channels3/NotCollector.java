/*
 * Suspending two-argument lambda that returns the negation of the Boolean it was given. create
 * stores the argument in Z$0, and invokeSuspend returns !Z$0 boxed. Each invoke builds a fresh
 * instance, so nothing carries between calls.
 */
package app.channels3;

import L3.ResultHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NotCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;

    public NotCollector(final int n, final Continuation continuation) {
        super(n, continuation);
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        final NotCollector notCollector = new NotCollector(2, (Continuation<?>)continuation);
        // The unboxing cast throws for null or for an argument that is not a Boolean.
        notCollector.Z$0 = (boolean)o;
        return (Continuation) notCollector;
    }

    @Override
    public final Object invoke(final Object b, final Object o) {
        return ((NotCollector) (Continuation) this.create(b, (Continuation<?>)o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultHolder.e(o);
        return Boolean.valueOf(!this.Z$0);
    }
}
