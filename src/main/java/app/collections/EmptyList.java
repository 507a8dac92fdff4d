/*
 * A list that is always empty and exists only as INSTANCE. AbstractList builds iteration, equality
 * and the refusal of add or set on get and size.
 */
package app.collections;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The shared empty list. */
@SuppressWarnings("rawtypes")
public final class EmptyList extends AbstractList implements RandomAccess {
    public static final EmptyList INSTANCE = new EmptyList();

    private EmptyList() {}

    @Override
    public Object get(int index) {
        // Every index is out of range, 0 included.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
