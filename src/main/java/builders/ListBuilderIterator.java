/*
 * Wraps ListBuilder's list iterator and forwards hasNext, next and remove to it, so remove here
 * removes from the backing list.
 */
package builders;

import java.util.Iterator;

public final class ListBuilderIterator implements Iterator<Object> {
    private final Iterator<Object> iterator;

    ListBuilderIterator(Iterator<Object> iterator) {
        this.iterator = iterator;
    }

    @Override public boolean hasNext() { return iterator.hasNext(); }
    @Override public Object next() { return iterator.next(); }
    @Override public void remove() { iterator.remove(); }
}
