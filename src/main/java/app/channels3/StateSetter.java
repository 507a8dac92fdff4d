/*
 * One Function1 class serves as many small state-updating callbacks, the mode fixed at
 * construction choosing how the incoming value becomes a write to the single MutableState. Focus
 * modes store or latch focus flags, channel modes store the chosen ChannelEntity, text modes store
 * the new String and two modes store a Boolean. Each branch returns L3.Unit.INSTANCE, and the
 * value must be of the type its branch casts to or invoke throws ClassCastException.
 */
package app.channels3;

import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import com.telrevo.iptvqueen.data.db.ChannelEntity;

public final class StateSetter implements Function1 {
    /**
     * Modes 0 to 28 have their own branches; any other value, negative ones included, falls to the
     * default branch, which treats the value as a FocusState.
     */
    public final int mode;
    public final MutableState state;

    public StateSetter(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object obj) {
        // the mode selects which update the callback applies to the state
        switch (this.mode) {
            case 0: {
                FocusState focus = (FocusState) obj;
                Z3.Intrinsics.e("it", focus);
                // Mode 0 mirrors hasFocus both ways, so the state turns false again when focus
                // leaves the element and its children.
                this.state.setValue(focus.getHasFocus());
                return L3.Unit.INSTANCE;
            }
            case 1:
                Z3.Intrinsics.e("it", obj);
                // Mode 1 ignores the value itself and always stores TRUE, so it can only switch
                // the state on.
                this.state.setValue(Boolean.TRUE);
                return L3.Unit.INSTANCE;
            case 2: {
                FocusState focus = (FocusState) obj;
                Z3.Intrinsics.e("it", focus);
                // Mode 2 reacts to isFocused, which unlike hasFocus is false when only a child
                // holds focus; it sets TRUE on focus and never writes false, so the state stays
                // true after focus leaves.
                if (focus.isFocused()) {
                    float spacing = ChannelScreensKt.itemSpacing;
                    this.state.setValue(Boolean.TRUE);
                }
                return L3.Unit.INSTANCE;
            }
            case 3: {
                ChannelEntity channelEntity = (ChannelEntity) obj;
                Z3.Intrinsics.e("channel", channelEntity);
                float spacing = ChannelScreensKt.itemSpacing;
                // Modes 3 and 4 do the same work: each stores the channel passed in, so the state
                // holds the last channel chosen.
                this.state.setValue(channelEntity);
                return L3.Unit.INSTANCE;
            }
            case 4: {
                ChannelEntity channelEntity = (ChannelEntity) obj;
                Z3.Intrinsics.e("channel", channelEntity);
                float spacing = ChannelScreensKt.itemSpacing;
                this.state.setValue(channelEntity);
                return L3.Unit.INSTANCE;
            }
            case 5:
                // Mode 5 routes the Boolean through setPlayerVisible rather than writing it
                // directly, while mode 6 stores the Boolean as received.
                ChannelScreensKt.setPlayerVisible(this.state, (Boolean) obj);
                return L3.Unit.INSTANCE;
            case 6:
                this.state.setValue((Boolean) obj);
                return L3.Unit.INSTANCE;
            case 7: {
                String text = (String) obj;
                Z3.Intrinsics.e("it", text);
                // Modes 7 through 22 each store the new text unchanged, so every call replaces the
                // whole value; e.g. a value of "ab" replaces whatever String was held before.
                this.state.setValue(text);
                return L3.Unit.INSTANCE;
            }
            case 8: {
                String text = (String) obj;
                Z3.Intrinsics.e("it", text);
                this.state.setValue(text);
                return L3.Unit.INSTANCE;
            }
            case 9: {
                String text = (String) obj;
                Z3.Intrinsics.e("it", text);
                this.state.setValue(text);
                return L3.Unit.INSTANCE;
            }
            case 10: {
                String text = (String) obj;
                Z3.Intrinsics.e("it", text);
                this.state.setValue(text);
                return L3.Unit.INSTANCE;
            }
            case 11: {
                String text = (String) obj;
                Z3.Intrinsics.e("it", text);
                this.state.setValue(text);
                return L3.Unit.INSTANCE;
            }
            case 12: {
                String text = (String) obj;
                Z3.Intrinsics.e("it", text);
                this.state.setValue(text);
                return L3.Unit.INSTANCE;
            }
            case 13: {
                String text = (String) obj;
                Z3.Intrinsics.e("it", text);
                this.state.setValue(text);
                return L3.Unit.INSTANCE;
            }
            case 14: {
                String text = (String) obj;
                Z3.Intrinsics.e("it", text);
                this.state.setValue(text);
                return L3.Unit.INSTANCE;
            }
            case 15: {
                String text = (String) obj;
                Z3.Intrinsics.e("it", text);
                this.state.setValue(text);
                return L3.Unit.INSTANCE;
            }
            case 16: {
                String text = (String) obj;
                Z3.Intrinsics.e("it", text);
                this.state.setValue(text);
                return L3.Unit.INSTANCE;
            }
            case 17: {
                String text = (String) obj;
                Z3.Intrinsics.e("it", text);
                this.state.setValue(text);
                return L3.Unit.INSTANCE;
            }
            case 18: {
                String text = (String) obj;
                Z3.Intrinsics.e("it", text);
                this.state.setValue(text);
                return L3.Unit.INSTANCE;
            }
            case 19: {
                String text = (String) obj;
                Z3.Intrinsics.e("it", text);
                this.state.setValue(text);
                return L3.Unit.INSTANCE;
            }
            case 20: {
                String text = (String) obj;
                Z3.Intrinsics.e("it", text);
                this.state.setValue(text);
                return L3.Unit.INSTANCE;
            }
            case 21: {
                String text = (String) obj;
                Z3.Intrinsics.e("it", text);
                this.state.setValue(text);
                return L3.Unit.INSTANCE;
            }
            case 22: {
                String text = (String) obj;
                Z3.Intrinsics.e("it", text);
                this.state.setValue(text);
                return L3.Unit.INSTANCE;
            }
            case 23: {
                FocusState focus = (FocusState) obj;
                Z3.Intrinsics.e("it", focus);
                // Modes 23 and 25 to 28 and the default branch match mode 0 and copy hasFocus into
                // the state.
                this.state.setValue(focus.getHasFocus());
                return L3.Unit.INSTANCE;
            }
            case 24: {
                FocusState focus = (FocusState) obj;
                Z3.Intrinsics.e("it", focus);
                // Mode 24 acts only when focus leaves, and then calls J4.l_2.m with the state and
                // false; gaining focus writes nothing.
                if (!focus.getHasFocus()) {
                    J4.l_2.m(this.state, false);
                }
                return L3.Unit.INSTANCE;
            }
            case 25: {
                FocusState focus = (FocusState) obj;
                Z3.Intrinsics.e("it", focus);
                this.state.setValue(focus.getHasFocus());
                return L3.Unit.INSTANCE;
            }
            case 26: {
                FocusState focus = (FocusState) obj;
                Z3.Intrinsics.e("it", focus);
                this.state.setValue(focus.getHasFocus());
                return L3.Unit.INSTANCE;
            }
            case 27: {
                FocusState focus = (FocusState) obj;
                Z3.Intrinsics.e("it", focus);
                this.state.setValue(focus.getHasFocus());
                return L3.Unit.INSTANCE;
            }
            case 28: {
                FocusState focus = (FocusState) obj;
                Z3.Intrinsics.e("it", focus);
                this.state.setValue(focus.getHasFocus());
                return L3.Unit.INSTANCE;
            }
            default: {
                FocusState focus = (FocusState) obj;
                Z3.Intrinsics.e("it", focus);
                this.state.setValue(focus.getHasFocus());
                return L3.Unit.INSTANCE;
            }
        }
    }
}
