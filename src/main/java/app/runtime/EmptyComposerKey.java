/*
 * Exposes one policy object for Java callers, created once when the class loads and shared by
 * every state made with it.
 */
package app.runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** The structural equality policy of mutableStateOf. */
@SuppressWarnings("rawtypes")
public final class EmptyComposerKey {
    private EmptyComposerKey() {}

    public static final SnapshotMutationPolicy STRUCTURAL = SnapshotStateKt.structuralEqualityPolicy();
}
