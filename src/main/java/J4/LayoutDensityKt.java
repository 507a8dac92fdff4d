package J4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;

public final class LayoutDensityKt {
    private LayoutDensityKt() {
    }

    /** A view model made through its no-argument constructor, as the library's default factory does. */
    public static ViewModel createViewModel(Class modelClass) {
        return JvmViewModelProviders.INSTANCE.createViewModel(modelClass);
    }
}
