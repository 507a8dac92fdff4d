package errors;

import kotlin.NoWhenBranchMatchedException;

/** Thrown by an exhaustive when that met a value it has no branch for. */
public final class NoBranchException extends NoWhenBranchMatchedException {
    public NoBranchException(int unused) {
        super();
    }
}
