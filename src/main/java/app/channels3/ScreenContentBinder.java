/*
 * Holds every argument of ChannelScreens.channelPanel and, given a Composer, repeats that call
 * with the stored values.
 */
package app.channels3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The fields mirror the constructor one to one and stay final, so each invoke calls channelPanel
 * with the same UI state, visibility flags, callbacks and sizes.
 */
public final class ScreenContentBinder implements Function2 {
    public final LiveUiState host;
    public final boolean searchVisible;
    public final boolean groupsVisible;
    public final boolean favoritesVisible;
    public final MutableState focusState;
    public final boolean recentsVisible;
    public final Function1 onChannelClick;
    public final Function1 onGroupClick;
    public final Function2 onLongPress;
    public final Function1 onSearchChange;
    public final Function1 onSearchSubmit;
    public final Function2 onChannelSwitch;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final boolean isTv;
    /**
     * width and height are passed through as they are; this class does no sizing of its own.
     */
    public final int width;
    public final int height;
    public final Function1 onRowAction;
    public final Function0 onBack;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Constructor parameter order is the same as channelPanel's leading parameters, ending with
     * the two flag ints.
     */
    public ScreenContentBinder(LiveUiState liveUiState, boolean z, boolean z2, boolean z3, MutableState mutableState, boolean z4, Function1 function1, Function1 function12, Function2 function2, Function1 function13, Function1 function14, Function2 function22, Function1 function15, Function1 function16, boolean z5, int i, int i2, Function1 function17, Function0 function0, int i3, int i4) {
        this.host = liveUiState;
        this.searchVisible = z;
        this.groupsVisible = z2;
        this.favoritesVisible = z3;
        this.focusState = mutableState;
        this.recentsVisible = z4;
        this.onChannelClick = function1;
        this.onGroupClick = function12;
        this.onLongPress = function2;
        this.onSearchChange = function13;
        this.onSearchSubmit = function14;
        this.onChannelSwitch = function22;
        this.onSelect = function15;
        this.onDismiss = function16;
        this.isTv = z5;
        this.width = i;
        this.height = i2;
        this.onRowAction = function17;
        this.onBack = function0;
        this.changedFlags = i3;
        this.defaultFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed and dropped, so only the stored flags reach
        // channelPanel.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Composer goes in after onBack. It is followed by changedFlags with its lowest bit
        // forced on and then defaultFlags, each passed through K.d_2.c0. The argument order must
        // match channelPanel's parameter order exactly.
        ChannelScreens.channelPanel(host, searchVisible, groupsVisible, favoritesVisible, focusState,
                recentsVisible, onChannelClick, onGroupClick, onLongPress, onSearchChange, onSearchSubmit,
                onChannelSwitch, onSelect, onDismiss, isTv, width, height, onRowAction, onBack, composer,
                K.d_2.c0(changedFlags | 1), K.d_2.c0(defaultFlags));
        return Unit.INSTANCE;
    }
}
