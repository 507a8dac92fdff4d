/*
 * Holds the arguments for one of three composable calls and replays that call when invoked with a
 * Composer. The mode fixed at construction picks the target, and the stored action is cast to the
 * function type that target takes.
 */
package app.channels3;

import androidx.compose.runtime.Composer;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import components.ContainerKt;
import app.ui.compose.ComposeHelpersKt;

public final class ActionInvoker implements Function2 {
    public final int mode;
    public final boolean enabled;
    public final Function action;
    public final int flags;

    public ActionInvoker(boolean enabled, Function action, int flags, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Modes 0 and 1 cast action to Function0 and any other mode casts it to Function2, so the
        // constructor's action must match its mode. The second invoke argument is ignored, and
        // flags get bit 1 set before K.d_2.c0, e.g. 4 becomes 5.
        switch (this.mode) {
            case 0:
                ChannelScreensKt.ConfirmDialog(this.enabled, (Function0) this.action, (Composer) composer, K.d_2.c0(this.flags | 1));
                return L3.Unit.INSTANCE;
            case 1:
                ComposeHelpersKt.ShowFinishedDialog(this.enabled, (Function0) this.action, (Composer) composer, K.d_2.c0(this.flags | 1));
                return L3.Unit.INSTANCE;
            default:
                ContainerKt.ConditionalContainer(this.enabled, (Function2) this.action, (Composer) composer, K.d_2.c0(this.flags | 1));
                return L3.Unit.INSTANCE;
        }
    }
}
