package n;

/** The data classes' outlined hash step for an int field. */
public final class j_2 {
    private j_2() {}

    public static int a(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
