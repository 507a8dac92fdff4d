package outcome;

/** A failure caught and held as a value, in place of the result it stands for. */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
