package app.channels3;

import k4.CoroutineScope;
import L3.ResultKt;
import L3.Unit;
import P3.Continuation;
import R3.SuspendLambda;
import Y3.Function2;

// Launched block that calls b() on the given object and ignores any failure.
public final class ServiceRunner extends SuspendLambda implements Function2 {
    public final b0.p_2 service;
    public Object scope;

    public ServiceRunner(b0.p_2 actionBlock, Continuation continuation) {
        super(2, continuation);
        this.service = actionBlock;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ServiceRunner serviceRunner = new ServiceRunner(this.service, continuation);
        serviceRunner.scope = obj;
        return serviceRunner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once. The returned value is discarded and Unit is returned.
        ServiceRunner serviceRunner = (ServiceRunner) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        serviceRunner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        b0.p_2 actionBlock = this.service;
        // Any Throwable from b() is caught and wrapped in a failure value that is dropped. The
        // coroutine always completes with Unit.
        try {
            actionBlock.b();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
