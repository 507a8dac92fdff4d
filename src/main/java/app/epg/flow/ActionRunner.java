/*
 * Packs many no-argument actions on one piece of Compose state into a single Function0, with kind
 * choosing the action. Most kinds write a fixed value, either true, false or null, directly or
 * through StateSetters.setFlag or ChannelScreens.setFlag. Kinds 17 to 19 flip a stored Boolean,
 * and kinds 21 and 22 run the Function0 held in the state. Kinds 3, 24, 25 and 26 return what the
 * state holds instead of Unit. Kind 27 reports whether the playing channel's group passes a check.
 * Each kind expects one value type in the state, so a mismatched kind fails with a
 * ClassCastException.
 */
package app.epg.flow;

import androidx.compose.runtime.MutableState;

import com.telrevo.iptvqueen.data.db.ChannelEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.channels3.ChannelScreens;
import app.channels3.LiveUiState;

import ui.StateSetters;

import app.channels2.InsertVodBatch;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final MutableState stateHolder;

    public ActionRunner(MutableState mutableState, int i) {
        this.kind = i;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke() {
        String groupTitle;
        // Return value for the kinds that only change state.
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.stateHolder;
        switch (this.kind) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 2:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 3:
                return (InsertVodBatch) mutableState.getValue();
            case 4:
                StateSetters.setFlag(mutableState, false);
                return unit;
            case 5:
                StateSetters.setFlag(mutableState, true);
                return unit;
            case 6:
                mutableState.setValue(null);
                return unit;
            case 7:
                StateSetters.setFlag(mutableState, false);
                return unit;
            case 8:
                StateSetters.setFlag(mutableState, true);
                return unit;
            case 9:
                StateSetters.setFlag(mutableState, false);
                return unit;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                StateSetters.setFlag(mutableState, false);
                return unit;
            case 13:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 14:
                StateSetters.setFlag(mutableState, false);
                return unit;
            case 15:
                StateSetters.setFlag(mutableState, true);
                return unit;
            case 16:
                StateSetters.setFlag(mutableState, false);
                return unit;
            case 17:
                // Flips the flag. The stored value must be a non-null Boolean, because unboxing
                // null throws a NullPointerException.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 18:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 19:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            // Reads the action from the state when this runs, so whatever Function0 is stored at
            // that moment is invoked, not the one held when the runner was made.
            case 21:
                ((Function0) mutableState.getValue()).invoke();
                return unit;
            case 22:
                ((Function0) mutableState.getValue()).invoke();
                return unit;
            case 23:
                ChannelScreens.setFlag(mutableState, false);
                return unit;
            case 24:
                float baseDp = ChannelScreens.baseDp;
                return (String) mutableState.getValue();
            case 25:
                float baseDp2 = ChannelScreens.baseDp;
                return (ChannelEntity) mutableState.getValue();
            case 26:
                return ChannelScreens.readState(mutableState);
            case 27:
                float baseDp3 = ChannelScreens.baseDp;
                // The group of the playing channel, or null when playing is null.
                ChannelEntity channelEntity = ((LiveUiState) mutableState.getValue()).playing;
                if (channelEntity != null) {
                    groupTitle = channelEntity.getGroupTitle();
                } else {
                    groupTitle = null;
                }
                // Returns true when there is no title, when h4.m_2.u0 holds for it, or when groups
                // lists it. It returns false only for a title that fails u0 and is missing from
                // groups; for example, a channel in group News with News absent from groups gives
                // false.
                if (groupTitle == null || h4.m_2.u0(groupTitle) || ((LiveUiState) mutableState.getValue()).groups.contains(groupTitle)) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 28:
                float baseDp4 = ChannelScreens.baseDp;
                mutableState.setValue(null);
                return unit;
            // Any kind above 28 lands here and, like kind 28, sets the state to null.
            default:
                float baseDp5 = ChannelScreens.baseDp;
                mutableState.setValue(null);
                return unit;
        }
    }
}
