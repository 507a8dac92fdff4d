/*
 * Maps an index to the element of items at that position. Only variant 7 returns the element, cast
 * to Integer, and every other variant reads the element and returns null. Which behaviour applies
 * is fixed at construction: the constructor taking a UiLambda always selects 7, while the other
 * takes the variant directly.
 */
package app.flag;

import app.epg.flow.UiLambda;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the list item at the given index; variant 7 returns it, the others return null.
 */
public final class ListItemSelector extends Lambda implements Function1 {
    public final int variant;
    public final List items;

    /**
     * owner is not stored; this constructor only wraps list and selects variant 7.
     */
    public ListItemSelector(UiLambda owner, List list) {
        super(1);
        variant = 7;
        items = list;
    }

    @Override
    public final Object invoke(Object o) {
        // In every branch the index is unboxed from a Number and passed to List.get, so an index
        // outside 0..size-1 throws even in the branches that return null.
        switch (variant) {
            case 0:
                {
                    int index = ((Number) o).intValue();
                    items.get(index);
                    return null;
                }
            case 1:
                {
                    int index = ((Number) o).intValue();
                    items.get(index);
                    return null;
                }
            case 2:
                {
                    int index = ((Number) o).intValue();
                    items.get(index);
                    return null;
                }
            case 3:
                {
                    int index = ((Number) o).intValue();
                    items.get(index);
                    return null;
                }
            case 4:
                {
                    int index = ((Number) o).intValue();
                    items.get(index);
                    return null;
                }
            case 5:
                {
                    int index = ((Number) o).intValue();
                    items.get(index);
                    return null;
                }
            case 6:
                {
                    int index = ((Number) o).intValue();
                    items.get(index);
                    return null;
                }
            case 7:
                {
                    int index = ((Number) o).intValue();
                    // A non-Integer element makes this cast throw ClassCastException, and a null
                    // element is returned as null.
                    Integer item = (Integer) items.get(index);
                    return item;
                }
            case 8:
                {
                    int index = ((Number) o).intValue();
                    items.get(index);
                    return null;
                }
            case 9:
                {
                    int index = ((Number) o).intValue();
                    items.get(index);
                    return null;
                }
            case 10:
                {
                    int index = ((Number) o).intValue();
                    items.get(index);
                    return null;
                }
            case 11:
                {
                    int index = ((Number) o).intValue();
                    items.get(index);
                    return null;
                }
            case 12:
                {
                    int index = ((Number) o).intValue();
                    items.get(index);
                    return null;
                }
            default:
                {
                    int index = ((Number) o).intValue();
                    items.get(index);
                    return null;
                }
        }
    }

    /**
     * Any int is accepted; values other than 0 through 12 fall to the default branch, which
     * behaves like the null-returning cases.
     */
    public ListItemSelector(List list, int variant) {
        super(1);
        this.variant = variant;
        items = list;
    }
}
