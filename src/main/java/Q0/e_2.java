package Q0;

/** A size in dp as the compiled code builds and compares it; g is the value. */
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
        return other instanceof e_2 && Float.compare(((e_2) other).g, g) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(g);
    }

    @Override
    public String toString() {
        return g + ".dp";
    }
}
