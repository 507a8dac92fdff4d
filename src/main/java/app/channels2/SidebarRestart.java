/*
 * Keeps the selected section, the expanded and active states, the six callbacks and the changed
 * flags of one sidebar call, and replays them with each composer that invoke gets. Here onPreview
 * and onSelect take the section as an argument, unlike the per-item callbacks of
 * SidebarItemRestart.
 */
package app.channels2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Recomposes SettingsComponentsKt.sidebar with the arguments it was first called with. */
public final class SidebarRestart implements kotlin.jvm.functions.Function2 {
    public final InsertVodBatch selected;
    public final boolean expanded;
    public final boolean active;
    public final Function1 onPreview;
    public final Function1 onSelect;
    public final Function1 onRepeat;
    public final Function0 onSearch;
    public final Function1 onFocusChanged;
    public final int changed;

    public SidebarRestart(InsertVodBatch selected, boolean expanded, boolean active, Function1 onPreview, Function1 onSelect, Function1 onRepeat,
                          Function0 onSearch, Function1 onFocusChanged, int changed) {
        this.selected = selected;
        this.expanded = expanded;
        this.active = active;
        this.onPreview = onPreview;
        this.onSelect = onSelect;
        this.onRepeat = onRepeat;
        this.onSearch = onSearch;
        this.onFocusChanged = onFocusChanged;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Arguments keep sidebar's order, with the composer second to last. The stored flags gain
        // their lowest bit through K.d_2.c0, and changedArg is unused.
        SettingsComponentsKt.sidebar(this.selected, this.expanded, this.active, this.onPreview, this.onSelect, this.onRepeat, this.onSearch,
                this.onFocusChanged, (Composer) composer, K.d_2.c0(this.changed | 1));
        return L3.z_2.a;
    }
}
