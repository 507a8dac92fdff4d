/*
 * Value type for an update check that failed before an answer came; equality and hash depend on
 * the message alone.
 */
package app.activation;

/** The update check failed before the service answered it. */
public final class ActivationError {
    public final String message;

    public ActivationError(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        // Assumes a non-null message, as hashCode also does.
        return other instanceof ActivationError && message.equals(((ActivationError) other).message);
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public String toString() {
        return "ActivationError(message=" + message + ")";
    }
}
