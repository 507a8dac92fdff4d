/*
 * Back-press dispatcher owner that holds a dispatcher of its own but reports the lifecycle of the
 * wrapped LifecycleOwner.
 */
package app.channels2;

public final class ViewModelSavedStateOwner implements androidx.activity.OnBackPressedDispatcherOwner {
    public final androidx.activity.OnBackPressedDispatcher savedStateRegistry;
    public final /* synthetic */ androidx.lifecycle.LifecycleOwner viewModel;

    public ViewModelSavedStateOwner(androidx.lifecycle.LifecycleOwner viewModel) {
        this.viewModel = viewModel;
        // Created once with no fallback action, so every call to getOnBackPressedDispatcher
        // returns this same instance.
        this.savedStateRegistry = new androidx.activity.OnBackPressedDispatcher(null);
    }

    @Override
    public final androidx.activity.OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return this.savedStateRegistry;
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        return this.viewModel.getLifecycle();
    }
}
