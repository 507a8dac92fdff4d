package lists;

import builders.ListBuilder;

/** buildList: a list to fill, then the same list, no longer changed. */
public final class ListBuilders {
    private ListBuilders() {}

    public static ListBuilder createListBuilder() {
        return new ListBuilder();
    }

    public static ListBuilder build(ListBuilder builder) {
        return builder;
    }
}
