/*
 * Replays one searchButton call: the saved onSearch and changed flags go back in with each
 * composer given to invoke. kind is not read.
 */
package app.channels2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** Recomposes SettingsComponentsKt.searchButton with the arguments it was first called with. */
public final class SearchButtonRestart implements kotlin.jvm.functions.Function2 {
    public final Function0 onSearch;
    public final int changed;
    public final int kind;

    public SearchButtonRestart(Function0 onSearch, int changed, int kind) {
        this.onSearch = onSearch;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // changedArg is ignored. The stored flags, with their lowest bit set, pass through
        // K.d_2.c0.
        SettingsComponentsKt.searchButton(this.onSearch, (Composer) composer, K.d_2.c0(this.changed | 1));
        return L3.z_2.a;
    }
}
