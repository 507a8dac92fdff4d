/*
 * Saves the title, the content lambda and the changed flags of one showSection call. Each invoke
 * hands them back together with the composer it is given. kind is kept but not read here.
 */
package app.channels;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import app.settings.PlaylistDetailsScreen;

/** Recomposes PlaylistDetailsScreen.showSection with the arguments it was first called with. */
public final class SectionRestarter implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int kind;
    public final String title;
    public final ComposableLambda content;

    public SectionRestarter(int changed, int kind, String title, ComposableLambda content) {
        this.changed = changed;
        this.kind = kind;
        this.title = title;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Arguments go back in showSection's own order, title then content. The stored flags get
        // their lowest bit set and pass through K.d_2.c0, and changedArg is ignored.
        PlaylistDetailsScreen.showSection(this.title, this.content, (Composer) composer, K.d_2.c0(this.changed | 1));
        return L3.z_2.a;
    }
}
