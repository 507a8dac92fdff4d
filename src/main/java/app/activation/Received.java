/*
 * Carries a single name as a PortalEvent, compared and hashed by that name alone.
 */
package app.activation;

public final class Received implements PortalEvent {
    public final String name;

    public Received(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Received)) return false;
        Received that = (Received) other;
        if (!Z3.k_2.a(this.name, that.name)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The name's own hash, so two events with equal names always share a hash, matching
        // equals.
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return androidx.media3.common.util.a_2.o(new StringBuilder("Received(name="), this.name, ")");
    }
}
