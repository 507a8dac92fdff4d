/*
 * Failure variant of FetchResult for a call that threw or an answer that could not be read,
 * holding a short cause text.
 */
package app.activation;

import checks.Checks;

public final class Unreachable implements FetchResult {
    public final String cause;

    public Unreachable(String cause) {
        this.cause = cause;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Unreachable)) return false;
        Unreachable unreachable = (Unreachable) o;
        if (!Checks.areEqual(this.cause, unreachable.cause)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // cause is dereferenced directly, so a null cause throws NullPointerException here.
        return this.cause.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Unreachable(cause=");
        sb.append(this.cause);
        sb.append(")");
        return sb.toString();
    }
}
