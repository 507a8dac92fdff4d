package Q0;

/** A dp value held by the app's size arithmetic: g is the value in dp. */
public final class e_2 implements Comparable<e_2> {
    public final float g;

    public e_2(float value) {
        this.g = value;
    }

    @Override
    public int compareTo(e_2 other) {
        return Float.compare(g, other.g);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && a(g, ((e_2) other).g);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(g);
    }

    @Override
    public String toString() {
        return b(g);
    }

    /** Dp equality: the same float bits. */
    public static boolean a(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    /** Dp's text: "Dp.Unspecified" for NaN, else the value followed by ".dp". */
    public static String b(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
