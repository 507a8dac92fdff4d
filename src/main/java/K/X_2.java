/*
 * Holds the policy under which a state write counts as a change only when the new value is not
 * equal to the old one.
 */
package K;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** The structural equality policy of mutableStateOf. */
@SuppressWarnings("rawtypes")
public final class X_2 {
    private X_2() {}

    public static final SnapshotMutationPolicy l = SnapshotStateKt.structuralEqualityPolicy();
}
