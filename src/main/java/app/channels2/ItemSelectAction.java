/*
 * Binds one sidebar entry to onSelect, so that a() can hand the entry over without taking an
 * argument. kind is not read.
 */
package app.channels2;

import kotlin.jvm.functions.Function1;

/** A sidebar entry was chosen. */
public final class ItemSelectAction implements Y3.a_2 {
    public final Function1 onSelect;
    public final int kind;
    public final InsertVodBatch item;

    public ItemSelectAction(Function1 onSelect, int kind, InsertVodBatch item) {
        this.onSelect = onSelect;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object a() {
        this.onSelect.invoke(this.item);
        return L3.z_2.a;
    }
}
