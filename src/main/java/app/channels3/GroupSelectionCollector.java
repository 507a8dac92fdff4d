/*
 * Holds a ChannelListViewModel and an int mode so that a list of groups arriving later can be
 * handed to groupSelectionCollector with both already bound.
 */
package app.channels3;

import java.util.List;

import kotlin.coroutines.Continuation;

/** groupSelectionCollector bound to its view model and mode. */
public final class GroupSelectionCollector {
    private final ChannelListViewModel state;
    private final int which;

    public GroupSelectionCollector(ChannelListViewModel state, int which) {
        this.state = state;
        this.which = which;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collectGroups(List groups, Continuation continuation) {
        // The continuation is passed through untouched, and whatever groupSelectionCollector
        // returns is returned as is.
        return GroupSelectionCollectorKt.groupSelectionCollector(this.state, this.which, groups, continuation);
    }
}
