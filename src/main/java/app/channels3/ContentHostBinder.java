/*
 * Captures every argument of ChannelScreens.channelListPanel so that the call can be made again
 * later with whatever Composer is supplied.
 */
package app.channels3;

import androidx.compose.ui.focus.FocusRequester;
import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The stored fields are final and read only in invoke, so each call repeats channelListPanel with
 * the same row, flags, focus requester, callbacks and modifier.
 */
public final class ContentHostBinder implements Function2 {
    public final ChannelRow channel;
    public final boolean selected;
    public final List items;
    public final boolean enabled;
    public final boolean showGroups;
    public final boolean showNumbers;
    public final FocusRequester actionBlock;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    public final Function0 onQuaternary;
    public final Function0 onQuinary;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentHostBinder(ChannelRow channelRow, boolean z, List list, boolean z2, boolean z3, boolean z4, FocusRequester actionBlock, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Modifier modifier, int i, int i2) {
        this.channel = channelRow;
        this.selected = z;
        this.items = list;
        this.enabled = z2;
        this.showGroups = z3;
        this.showNumbers = z4;
        this.actionBlock = actionBlock;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.onTertiary = function03;
        this.onQuaternary = function04;
        this.onQuinary = function05;
        this.modifier = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed but its value is not used; the flags passed on come only
        // from the constructor.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changedFlags gets its lowest bit set before going through K.d_2.c0, while defaultFlags
        // goes through unchanged. Both become the last two arguments, after the Composer.
        ChannelScreens.channelListPanel(channel, selected, items, enabled, showGroups, showNumbers,
                actionBlock, onPrimary, onSecondary, onTertiary, onQuaternary, onQuinary, modifier, composer,
                K.d_2.c0(changedFlags | 1), K.d_2.c0(defaultFlags));
        return Unit.INSTANCE;
    }
}
