package a;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KClass;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public final class a_2 {
    private a_2() {}

    /** KeyEventType equality on raw type values. */
    public static boolean q(int type, int other) {
        return type == other;
    }

    public static BufferedSource h(Source source) {
        return Okio.buffer(source);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ViewModel S(KClass modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }

    /** buildList's result: the built list, read only. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List i(List builder) {
        return java.util.Collections.unmodifiableList(new ArrayList(builder));
    }
}
