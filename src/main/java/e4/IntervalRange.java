package e4;

/** A closed range of longs (first..last). */
public final class IntervalRange {
    public final long first;
    public final long last;

    public IntervalRange(long first, long last) {
        this.first = first;
        this.last = last;
    }
}
