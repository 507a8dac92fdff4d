package app.hashing;

/** The data classes' outlined hash step for an int field. */
public final class HashSteps {
    private HashSteps() {}

    public static int intStep(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
