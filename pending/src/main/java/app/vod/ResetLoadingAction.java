package app.vod;

import n4.q0_2;

/**
 * Clears loading and resets the refresher once loading has finished without error.
 */
public final class ResetLoadingAction extends R3.i_2 implements Y3.e_2 {
    public final boolean loading;
    public final boolean hadError;
    public final MoviesViewModel viewModel;

    public ResetLoadingAction(boolean z, boolean z2, MoviesViewModel moviesViewModel, P3.d_2 continuation) {
        super(2, continuation);
        this.loading = z;
        this.hadError = z2;
        this.viewModel = moviesViewModel;
    }

    @Override
    public final P3.d_2 create(Object obj, P3.d_2 continuation) {
        // A fresh copy is made for each run, carrying the same captured flags and view model.
        return new ResetLoadingAction(loading, hadError, viewModel, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ResetLoadingAction) create((k4.B_2) obj, (P3.d_2) obj2)).invokeSuspend(L3.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);
        // If loading is still false or an error occurred, nothing changes, so the current state
        // stays visible.
        if (loading && !hadError) {
            MoviesViewModel model = viewModel;
            Boolean bool = Boolean.FALSE;
            q0_2 mutable = model.loadingState;
            mutable.getClass();
            mutable.j(null, bool);
            model.refresher.reset();
        }
        return L3.z_2.a;
    }
}
