/*
 * Turns two Boolean inputs into a kotlin Pair. e unboxes both, stores them in a fresh instance
 * built with arity 3 and the given continuation, and runs its body at once, which returns
 * Pair(firstFlag, secondFlag).
 */
package app.vod;

import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class FlagPairSuspend extends SuspendLambda implements Y3.f_2 {
    public boolean firstFlag;
    public boolean secondFlag;

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        // Each call gets its own instance, so the flags of one call never mix with those of
        // another.
        FlagPairSuspend suspend = new FlagPairSuspend(3, (Continuation) obj3);
        suspend.firstFlag = booleanValue;
        suspend.secondFlag = booleanValue2;
        // The body runs with Unit as its input and never suspends, so the Pair itself is what e
        // returns.
        return suspend.invokeSuspend(L3.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);
        return new Pair(Boolean.valueOf(this.firstFlag), Boolean.valueOf(this.secondFlag));
    }

    public FlagPairSuspend(int i, Continuation continuation) {
        super(i, continuation);
    }
}
