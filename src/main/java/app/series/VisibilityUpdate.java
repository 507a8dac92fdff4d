/*
 * Coroutine body that writes the captured visible flag into the view model's refreshing
 * MutableStateFlow. create copies both captured fields into a new instance for each continuation.
 * invoke builds that instance and runs its body at once, returning Unit, because the body has no
 * suspension point.
 */
package app.series;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import L3.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class VisibilityUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SeriesViewModel state;
    public final boolean visible;

    public VisibilityUpdate(SeriesViewModel state, boolean visible, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.visible = visible;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VisibilityUpdate(state, visible, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        VisibilityUpdate update = (VisibilityUpdate) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume result carries a failure, so nothing is written in that case.
        ResultKt.throwOnFailure(result);
        MutableStateFlow flow = state.getRefreshing();
        Boolean value = visible;
        flow.setValue(value);
        return Unit.INSTANCE;
    }
}
