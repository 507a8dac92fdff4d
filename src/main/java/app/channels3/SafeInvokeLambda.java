/*
 * Coroutine body that asks the target FocusRequester for focus once per run. Any Throwable from
 * requestFocus is caught, so the coroutine that launched it does not fail. create copies the
 * receiver scope onto the new instance, and invokeSuspend casts it back to CoroutineScope.
 */
package app.channels3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
public final class SafeInvokeLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FocusRequester target;
    public Object scope;

    public SafeInvokeLambda(FocusRequester target, Continuation continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SafeInvokeLambda safeInvokeLambda = new SafeInvokeLambda(target, continuation);
        // The receiver passed to create becomes scope; invokeSuspend later casts it, so it must be
        // a CoroutineScope or null.
        safeInvokeLambda.scope = obj;
        return safeInvokeLambda;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        SafeInvokeLambda continuation_1 = (SafeInvokeLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = L3.z_2.a;
        continuation_1.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);

        CoroutineScope coroutineScope = (CoroutineScope) scope;
        FocusRequester span_1 = target;

        // Failures are captured and ignored
        try {
            span_1.requestFocus();
        } catch (Throwable th) {
            // The caught Throwable is handed to L3.a_2.b, and the body still returns Unit.
            L3.a_2.b(th);
        }

        return L3.z_2.a;
    }
}
