package scroll;

/** A pointer change as the drag handlers take it: reset consumes it. */
public interface ScrollTarget {
    void reset();
}
