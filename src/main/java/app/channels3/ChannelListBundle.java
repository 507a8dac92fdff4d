/*
 * Pairs a ChannelLists value with a rows list; each is passed to Intrinsics.e under its own name
 * before being stored.
 */
package app.channels3;

import java.util.List;

import Z3.Intrinsics;

public final class ChannelListBundle {
    public final ChannelLists data;
    public final List rows;

    public ChannelListBundle(ChannelLists data, List rows) {
        Intrinsics.e("data", data);
        Intrinsics.e("rows", rows);
        this.data = data;
        this.rows = rows;
    }
}
