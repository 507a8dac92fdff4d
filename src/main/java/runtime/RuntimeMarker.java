/*
 * Holds one shared copy of Compose's structural equality policy, under which writing an equal
 * value to a state is no change.
 */
package runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** The structural equality policy of mutableStateOf. */
@SuppressWarnings("rawtypes")
public final class RuntimeMarker {
    private RuntimeMarker() {}

    public static final SnapshotMutationPolicy structuralPolicy = SnapshotStateKt.structuralEqualityPolicy();
}
