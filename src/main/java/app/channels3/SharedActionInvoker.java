/*
 * Stores a ChannelRow, a state, an enabled flag, a modifier and four callbacks, and draws
 * ChannelScreensKt.ChannelRowItem with them when invoked with a Composer.
 */
package app.channels3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
public final class SharedActionInvoker implements Function2 {
    public final Function0 action;
    public final Function0 action2;
    public final Function0 action3;
    public final Function0 action4;
    public final boolean enabled;
    public final int flags;
    public final MutableState state;
    public final Modifier modifier;
    public final ChannelRow row;

    public SharedActionInvoker(ChannelRow row, MutableState state, boolean enabled, Function0 action, Modifier modifier, Function0 action2, Function0 action3, Function0 action4, int flags) {
        this.row = row;
        this.state = state;
        this.enabled = enabled;
        this.action = action;
        this.modifier = modifier;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The arguments keep the constructor's order with the Composer inserted before the flags;
        // the second invoke argument is ignored and flags get bit 1 set first, e.g. 0 becomes 1.
        ChannelScreensKt.ChannelRowItem(this.row, this.state, this.enabled, this.action, this.modifier, this.action2, this.action3, this.action4, (Composer) composer, K.d_2.c0(this.flags | 1));
        return L3.Unit.INSTANCE;
    }
}
