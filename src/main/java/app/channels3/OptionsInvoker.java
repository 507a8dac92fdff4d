/*
 * Stores the title, three flags, a state, a modifier and three callbacks for
 * ChannelScreensKt.OptionsPanel, and draws that panel when invoked with a Composer.
 */
package app.channels3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
public final class OptionsInvoker implements Function2 {
    public final Function0 action;
    public final Function0 action2;
    public final Function0 action3;
    public final boolean enabled;
    public final int flags;
    public final boolean locked;
    public final boolean selected;
    public final MutableState state;
    public final String title;
    public final Modifier modifier;

    public OptionsInvoker(String title, boolean enabled, boolean selected, boolean locked, MutableState state, Modifier modifier, Function0 action, Function0 action2, Function0 action3, int flags) {
        this.title = title;
        this.enabled = enabled;
        this.selected = selected;
        this.locked = locked;
        this.state = state;
        this.modifier = modifier;
        this.action = action;
        this.action2 = action2;
        this.action3 = action3;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second invoke argument is not used; the panel always receives the stored flags with
        // bit 1 set and passed through K.d_2.c0, e.g. stored flags of 8 are sent as 9 before that
        // call.
        ChannelScreensKt.OptionsPanel(this.title, this.enabled, this.selected, this.locked, this.state, this.modifier, this.action, this.action2, this.action3, (Composer) composer, K.d_2.c0(this.flags | 1));
        return L3.Unit.INSTANCE;
    }
}
