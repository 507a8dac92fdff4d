/*
 * Iterates a list of entries by delegating to the list's iterator. remove is not overridden, so
 * Iterator's default throws UnsupportedOperationException.
 */
package core;

import java.util.Iterator;
import java.util.List;

/** An iterator over a list of enum entries. */
@SuppressWarnings("rawtypes")
public final class EntryIterator implements Iterator {
    private final Iterator iterator;

    public EntryIterator(int kind, List entries) {
        this.iterator = entries.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
