/*
 * Saves onClick and the changed flags of one showNameField call, and each invoke passes them back
 * with the composer it is given. kind is kept but not read here.
 */
package app.channels;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

import app.settings.PlaylistDetailsScreen;

/** Recomposes PlaylistDetailsScreen.showNameField with the arguments it was first called with. */
public final class NameFieldRestarter implements kotlin.jvm.functions.Function2 {
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public NameFieldRestarter(Function0 onClick, int changed, int kind) {
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The saved flags go in with their lowest bit set, through K.d_2.c0. The flags that arrive
        // in changedArg are ignored.
        PlaylistDetailsScreen.showNameField(this.onClick, (Composer) composer, K.d_2.c0(this.changed | 1));
        return L3.z_2.a;
    }
}
