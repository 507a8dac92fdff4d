/*
 * Success variant of FetchResult holding a single payload, with equality and hashing by that
 * payload.
 */
package app.activation;

import checks.Checks;

public final class Ok implements FetchResult {
    /**
     * May be null, which hashes to 0; in this package it holds a parsed playlist, null when there
     * is none, or Unit.INSTANCE after a delete.
     */
    public final Object value;

    public Ok(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Ok)) return false;
        Ok ok = (Ok) o;
        if (!Checks.areEqual(this.value, ok.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        Object obj = this.value;
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public String toString() {
        return "Ok(value=" + this.value + ")";
    }

    public final Object getValue() {
        return this.value;
    }
}
