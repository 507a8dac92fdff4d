/*
 * Saves the query, the focus flag, the content, the modifier, and the changed and default flags of
 * one SearchBarKt.SearchField call. invoke replays them with the composer it is given. kind is not
 * read here.
 */
package app.channels2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes the search field with the arguments it last ran with. */
public final class SearchFieldRestartLambda implements Function2 {
    public final String searchQuery;
    public final boolean isFocused;
    public final Function0 content;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    public final int kind;

    public SearchFieldRestartLambda(String searchQuery, boolean isFocused, Function0 content, Modifier modifier, int changed, int defaults, int kind) {
        this.searchQuery = searchQuery;
        this.isFocused = isFocused;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // SearchField takes the flags, the defaults and the composer first and the data last, so
        // the argument order differs from the field order. The stored flags have their lowest bit
        // set before updateChangedFlags adjusts them.
        SearchBarKt.SearchField(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, (Composer) composer, this.modifier, this.content, this.searchQuery, this.isFocused);
        return L3.z_2.a;
    }
}
