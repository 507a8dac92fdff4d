package app.channels2;

public final class ViewModelSavedStateOwner implements c.y_2 {
    public final c.w_2 savedStateRegistry;
    public final /* synthetic */ androidx.lifecycle.v_2 viewModel;

    public ViewModelSavedStateOwner(androidx.lifecycle.v_2 viewModel) {
        this.viewModel = viewModel;
        // Each owner builds its own registry. d() always delegates to the wrapped viewModel.
        this.savedStateRegistry = new c.w_2(null);
    }

    @Override
    public final c.w_2 a() {
        return this.savedStateRegistry;
    }

    @Override
    public final E1.r_2 d() {
        return this.viewModel.d();
    }
}
