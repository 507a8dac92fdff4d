/*
 * Holds one shared wrapper around foundation's RowScope, which ComposableLambda unwraps before
 * invoking content with it.
 */
package app.layout;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/** The scope a Row hands its children. */
public final class RowScopeImpl {
    public static final RowScopeImpl INSTANCE = new RowScopeImpl(RowScopeInstance.INSTANCE);

    public final RowScope scope;

    private RowScopeImpl(RowScope scope) {
        this.scope = scope;
    }
}
