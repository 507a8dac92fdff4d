package errors;

/** A when-branch that matched nothing (kotlin.NoWhenBranchMatchedException). */
public final class UnmatchedBranchException extends RuntimeException {
    public UnmatchedBranchException(int kind) {
        super();
    }
}
