package app.flags;

import java.util.Comparator;
import kotlin.Pair;

/**
 * Orders category names ranked by their country flag: kind 0 compares (name, rank) pairs by rank,
 * lower first. Equal ranks keep their order, since the sort is stable.
 */
@SuppressWarnings("rawtypes")
public final class CategoryComparator implements Comparator {
    public final int kind;

    public CategoryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        int a = ((Number) ((Pair) first).getSecond()).intValue();
        int b = ((Number) ((Pair) second).getSecond()).intValue();
        return Integer.compare(a, b);
    }
}
