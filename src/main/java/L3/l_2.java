package L3;

/** exceptionOrNull of a held result. */
public final class l_2 {
    private l_2() {}

    /**
     * Reads both kotlin.Result failures and ResultFailure. Any other value, null included, counts
     * as a success and gives null.
     */
    public static Throwable a(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        if (result instanceof ResultFailure) {
            return ((ResultFailure) result).exception;
        }
        return null;
    }
}
