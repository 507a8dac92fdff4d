package collections;

/** The initial capacity of a hash map that holds the given number of entries without growing. */
public final class MapSizing {
    private MapSizing() {}

    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) return expectedSize;
        if (expectedSize < 3) return expectedSize + 1;
        if (expectedSize < (1 << 30)) return (int) (expectedSize / 0.75F + 1.0F);
        return Integer.MAX_VALUE;
    }
}
