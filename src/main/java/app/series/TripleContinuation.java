/*
 * A suspend lambda that combines two flags and a count into a Triple of Boolean, Boolean and
 * Integer. invoke creates a fresh instance of arity 4, stores the three arguments in its fields
 * and runs invokeSuspend at once, which returns the Triple without suspending.
 */
package app.series;

import L3.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class TripleContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    public boolean isEnabled;
    public boolean isSelected;
    public int count;

    public TripleContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean enabled = ((Boolean) obj).booleanValue();
        boolean selected = ((Boolean) obj2).booleanValue();
        int count = ((Number) obj3).intValue();
        Continuation continuation = (Continuation) obj4;
        TripleContinuation tc = new TripleContinuation(4, continuation);
        tc.isEnabled = enabled;
        tc.isSelected = selected;
        tc.count = count;
        return tc.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before the fields are read.
        ResultKt.throwOnFailure(obj);
        boolean enabled = this.isEnabled;
        boolean selected = this.isSelected;
        int count = this.count;
        // Example: true, false and 3 give Triple(true, false, 3).
        return new Triple(enabled, selected, new Integer(count));
    }
}
