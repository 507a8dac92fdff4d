package app.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** What an option menu does: pick an entry, or close. */
public final class MenuActions {
    public final Function1 onSelect;
    public final Function0 onDismiss;

    public MenuActions(Function1 onSelect, Function0 onDismiss) {
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }
}
