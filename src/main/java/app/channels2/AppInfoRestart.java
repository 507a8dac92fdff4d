/*
 * Saves the action's focus target and the changed flags of one appInfo call, and replays them with
 * each composer it is handed. kind is stored but not read.
 */
package app.channels2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

/** Recomposes SettingsComponentsKt.appInfo with the arguments it was first called with. */
public final class AppInfoRestart implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int kind;
    public final FocusRequester actionNode;

    public AppInfoRestart(int changed, int kind, FocusRequester actionNode) {
        this.changed = changed;
        this.kind = kind;
        this.actionNode = actionNode;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Only the stored flags reach appInfo, with their lowest bit set through K.d_2.c0.
        // changedArg is dropped.
        SettingsComponentsKt.appInfo(this.actionNode, (Composer) composer, K.d_2.c0(this.changed | 1));
        return L3.z_2.a;
    }
}
