/*
 * Captures every argument of ChannelScreensKt.ChannelActionButton so the button can be drawn later
 * by invoking this object with a Composer; nothing is computed beyond forwarding.
 */
package app.channels3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
public final class ChannelActionCall implements Function2 {
    public final String key;
    public final int changedFlags;
    public final Boolean flag;
    public final boolean enabled;
    public final String title;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int index;

    public ChannelActionCall(String key, String title, Boolean flag, boolean enabled, Function0 onClick, Modifier modifier, int changedFlags, int index) {
        this.key = key;
        this.title = title;
        this.flag = flag;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second invoke argument is ignored: changedFlags always gets its lowest bit set
        // before going through K.d_2.c0 (e.g. 2 becomes 3), while index is passed on unchanged as
        // the last argument.
        ChannelScreensKt.ChannelActionButton(this.key, this.title, this.flag, this.enabled, this.onClick, this.modifier, (Composer) composer, K.d_2.c0(this.changedFlags | 1), this.index);
        return L3.Unit.INSTANCE;
    }
}
