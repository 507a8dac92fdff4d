package builders;

import java.util.ArrayList;

/** The list of buildList: filled, then read through its own iterator. */
public final class ListBuilder extends ArrayList<Object> {
    @Override
    public ListBuilderIterator iterator() {
        return new ListBuilderIterator(super.iterator());
    }
}
