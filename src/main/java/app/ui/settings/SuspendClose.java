/*
 * Coroutine body that asks a FocusRequester for focus once. invoke builds a fresh instance through
 * create, which stores the receiver scope in value, then runs invokeSuspend directly and returns
 * unit whatever that call yields.
 */
package app.ui.settings;

import kotlin.coroutines.Continuation;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import L3.z_2;

import kotlinx.coroutines.CoroutineScope;

public final class SuspendClose extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FocusRequester closeable;
    public Object value;

    public SuspendClose(FocusRequester closeable, Continuation continuation) {
        super(2, continuation);
        this.closeable = closeable;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        SuspendClose suspendClose = new SuspendClose(this.closeable, continuation);
        suspendClose.value = receiver;
        return suspendClose;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts throw ClassCastException when p1 is not a CoroutineScope or p2 is not a
        // Continuation.
        SuspendClose copy = (SuspendClose) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = z_2.a;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // requestFocus is called directly in the body rather than through another suspend call,
        // and unit is returned after it whether or not it threw.
        L3.a_2.e(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        // A failing request is captured and otherwise ignored.
        try {
            this.closeable.requestFocus();
        } catch (Throwable th) {
            L3.a_2.b(th);
        }
        return z_2.a;
    }
}
