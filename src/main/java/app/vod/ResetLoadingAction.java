/*
 * Coroutine body that closes the search panel after a load. When loading is true and hadError is
 * false, it sets loadingState to false and resets the view model's query state; otherwise it
 * changes nothing. create copies the three fields for a new continuation, and invoke creates an
 * instance and runs its body at once.
 */
package app.vod;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetLoadingAction extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean loading;
    public final boolean hadError;
    public final MoviesViewModel viewModel;

    public ResetLoadingAction(boolean z, boolean z2, MoviesViewModel moviesViewModel, Continuation continuation) {
        super(2, continuation);
        this.loading = z;
        this.hadError = z2;
        this.viewModel = moviesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetLoadingAction(loading, hadError, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetLoadingAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(L3.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);
        // Both conditions must hold. A load that ended with an error, or a false loading flag,
        // leaves the panel open and the query as typed.
        if (loading && !hadError) {
            MoviesViewModel model = viewModel;
            Boolean bool = Boolean.FALSE;
            MutableStateFlow mutable = model.loadingState;
            mutable.getClass();
            mutable.setValue(bool);
            // Resetting the query state here matches what a playlist change does, so the next
            // search starts empty.
            model.refresher.reset();
        }
        return L3.z_2.a;
    }
}
