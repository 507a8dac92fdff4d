/*
 * Holds the structural equality policy of mutableStateOf under four field names, and
 * Composer.Empty as VALUE, each read once when the class initializes.
 */
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** The structural equality policy of mutableStateOf, and Composer.Empty. */
@SuppressWarnings("rawtypes")
public final class EmptyComposerKey {
    private EmptyComposerKey() {}

    /**
     * Under this policy a write that equals the old value by equals() is not a change, so it
     * triggers no recomposition.
     */
    public static final SnapshotMutationPolicy STRUCTURAL = SnapshotStateKt.structuralEqualityPolicy();
    public static final SnapshotMutationPolicy StructuralPolicy = SnapshotStateKt.structuralEqualityPolicy();
    public static final SnapshotMutationPolicy structuralPolicy = SnapshotStateKt.structuralEqualityPolicy();
    public static final SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
    public static final Object VALUE = Composer.Companion.getEmpty();
}
