package B2;

/** Hash steps of Kotlin data classes. */
public final class EventChecks {
    private EventChecks() {}

    /** Adds the hash of {@code value} to {@code hash} and multiplies by {@code multiplier}. */
    public static int mixHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
