/*
 * Handles Compose key events for the channel screen and returns TRUE when it consumes an event. It
 * first ignores every event while menuOpen is true, while pending holds a value, or when a.a_2.q
 * fails for the event. It then converts the native key code and compares the result with four
 * n0.a_2 constants. Key e opens the menu, first switching to the current channel's group if
 * needed. Key f moves focus to the categories. Keys c and d step by -1 and +1 through onStep, and
 * c also serves to leave category focus.
 */
package app.channels3;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import android.view.KeyEvent;

import com.telrevo.iptvqueen.data.db.ChannelEntity;

public final class RemoteKeyHandler implements Y3.c_2 {
    public final MutableState pending;
    public final String initialGroup;
    public final ChannelListViewModel controller;
    public final Function1 onStep;
    public final MutableState menuOpen;
    public final MutableState categoryFocus;
    public final MutableState channelState;
    public final MutableState scrollTarget;

    public RemoteKeyHandler(MutableState mutableState, String str, ChannelListViewModel channelListViewModel, Function1 onStep, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.pending = mutableState;
        this.initialGroup = str;
        this.controller = channelListViewModel;
        this.onStep = onStep;
        this.menuOpen = mutableState2;
        this.categoryFocus = mutableState3;
        this.channelState = mutableState4;
        this.scrollTarget = mutableState5;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        Z3.k_2.e("event", keyEvent);
        MutableState mutableState = this.menuOpen;
        float baseSize = ScreenActions.baseSize;
        // Returning FALSE here reports the event as not handled. Once menuOpen has been set to
        // true, this gate rejects every later event until menuOpen is cleared again.
        if (((Boolean) mutableState.getValue()).booleanValue() || (this.pending.getValue() != null) || !a.a_2.q(n0.c_2.t(keyEvent), 2)) {
            return Boolean.FALSE;
        }
        long key = android.support.v4.media.session.b_2.e(keyEvent.getKeyCode());
        if (n0.a_2.a(key, n0.a_2.e)) {
            if (((Boolean) this.categoryFocus.getValue()).booleanValue()) {
                return Boolean.FALSE;
            }
            State channelState = this.channelState;
            // The group is synced only when no initialGroup was supplied. The current channel's
            // group is chosen only if h4.m_2.u0 is false for it and it differs from selectedGroup.
            // For example, a channel in "News" while "Sports" is selected calls
            // selectGroup("News").
            if (this.initialGroup == null) {
                ChannelEntity channelEntity = ((LiveUiState) channelState.getValue()).currentChannel;
                if (channelEntity != null) {
                    String groupTitle = channelEntity.getGroupTitle();
                    if (groupTitle != null) {
                        String title = h4.m_2.u0(groupTitle) || groupTitle.equals(((LiveUiState) channelState.getValue()).selectedGroup) ? null : groupTitle;
                        if (title != null) {
                            this.controller.selectGroup(title);
                        }
                    }
                }
            }
            // scrollTarget is flagged and menuOpen is set only after any group switch, and only
            // when categories do not hold focus.
            ScreenActions.setFlag(this.scrollTarget, true);
            this.menuOpen.setValue(Boolean.TRUE);
            return Boolean.TRUE;
        }
        if (n0.a_2.a(key, n0.a_2.f)) {
            // Focus moves to the categories only if they are not already focused and the category
            // list is non-empty; otherwise the event is left unhandled.
            if (((Boolean) this.categoryFocus.getValue()).booleanValue() || ((LiveUiState) this.channelState.getValue()).categories.isEmpty()) {
                return Boolean.FALSE;
            }
            this.categoryFocus.setValue(Boolean.TRUE);
            return Boolean.TRUE;
        }
        // With category focus, key c only clears that focus. Without it, c calls onStep(-1). The
        // event is consumed in both cases.
        if (n0.a_2.a(key, n0.a_2.c)) {
            if (((Boolean) this.categoryFocus.getValue()).booleanValue()) {
                this.categoryFocus.setValue(Boolean.FALSE);
            } else {
                this.onStep.invoke(-1);
            }
            return Boolean.TRUE;
        }
        // Any key other than the four compared constants is not handled.
        if (!n0.a_2.a(key, n0.a_2.d)) {
            return Boolean.FALSE;
        }
        // Key d never steps while categories are focused, so onStep(1) fires only when
        // categoryFocus is false.
        if (((Boolean) this.categoryFocus.getValue()).booleanValue()) {
            return Boolean.FALSE;
        }
        this.onStep.invoke(1);
        return Boolean.TRUE;
    }
}
