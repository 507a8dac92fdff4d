package B2;

public final class z_2 {
    private z_2() {}

    /** One step of a data class hashCode over a nullable field. */
    public static int c(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** a + b. */
    public static String h(String first, String second) {
        return first + second;
    }
}
