/*
 * Keeps the structural equality policy in a static field, set once when the class loads, so
 * callers share one policy object.
 */
package runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** The structural equality policy of mutableStateOf. */
@SuppressWarnings("rawtypes")
public final class RuntimeObjects {
    private RuntimeObjects() {}

    public static final SnapshotMutationPolicy defaultPolicy = SnapshotStateKt.structuralEqualityPolicy();
}
