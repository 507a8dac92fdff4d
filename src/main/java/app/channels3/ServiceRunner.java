/*
 * Coroutine body that asks the stored FocusRequester for focus once and swallows any Throwable
 * from that request.
 */
package app.channels3;

import androidx.compose.ui.focus.FocusRequester;
import kotlinx.coroutines.CoroutineScope;
import L3.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Launched block that calls b() on the given object and ignores any failure.
public final class ServiceRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester service;
    public Object scope;

    public ServiceRunner(FocusRequester actionBlock, Continuation continuation) {
        super(2, continuation);
        this.service = actionBlock;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create gives each launch its own instance holding the scope, while the FocusRequester is
        // shared.
        ServiceRunner serviceRunner = new ServiceRunner(this.service, continuation);
        serviceRunner.scope = obj;
        return serviceRunner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ServiceRunner serviceRunner = (ServiceRunner) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend runs straight away and its return value is discarded; invoke always
        // returns Unit.
        serviceRunner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        FocusRequester actionBlock = this.service;
        try {
            // A throw from requestFocus is wrapped by ResultKt.createFailure and the wrapper is
            // discarded, so the coroutine completes normally either way.
            actionBlock.requestFocus();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
