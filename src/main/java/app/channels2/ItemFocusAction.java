/*
 * A Y3.a_2 bound to one sidebar entry. a() writes the entry into hovered, then calls onPreview
 * with it, and returns L3.z_2.a. kind is not read.
 */
package app.channels2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/** A sidebar entry got focus: it becomes the hovered entry and is previewed. */
public final class ItemFocusAction implements Y3.a_2 {
    public final InsertVodBatch item;
    public final Function1 onPreview;
    public final State hovered;
    public final int kind;

    public ItemFocusAction(InsertVodBatch item, Function1 onPreview, State hovered, int kind) {
        this.item = item;
        this.onPreview = onPreview;
        this.hovered = hovered;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        ((MutableState) this.hovered).setValue(this.item);
        this.onPreview.invoke(this.item);
        return L3.z_2.a;
    }
}
