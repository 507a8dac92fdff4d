package app.model;

import kotlin.jvm.functions.Function1;

/** Item functions of the app's lazy lists by kind; kind 0 keys an item by itself. */
public final class ChannelGroupState implements Function1 {
    public final int kind;

    public ChannelGroupState(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            default:
                return item;
        }
    }
}
