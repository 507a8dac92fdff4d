/*
 * Writes into a single MutableState from a callback argument, with mode choosing how the argument
 * is read. Most modes store a focus flag taken from a FocusState. The others append a PIN digit,
 * store a Boolean, a width, a player value or an integer, set a preset number on gaining focus, or
 * create and clear a subtitle view. Every branch returns unit except mode 7.
 */
package app.ui.settings;

import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import app.playback2.PlayerScreen;
import app.playback2.PlayerValue;

import androidx.compose.runtime.MutableState;

import L3.z_2;

import android.content.Context;

import androidx.media3.ui.SubtitleView;

public final class StateSetter implements Y3.c_2 {
    public final MutableState target;
    public final int mode;

    /**
     * mode selects the branch in invoke. Modes 0 to 21 have their own cases, and every other
     * value, negative ones included, falls to the default, which stores isFocused.
     */
    public StateSetter(MutableState state, int mode) {
        this.mode = mode;
        this.target = state;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = z_2.a;
        int mode = this.mode;
        MutableState mutableState = this.target;
        switch (mode) {
            case 0:
                String digit = (String) value;
                Z3.k_2.e("digit", digit);
                float keySize = PinScreenKt.keySize;
                // The digit is appended only while the stored string is shorter than 4 characters.
                // For example, from "123", adding "4" gives "1234", and any further single digit
                // is dropped.
                if (((String) mutableState.getValue()).length() < 4) {
                    mutableState.setValue(((String) mutableState.getValue()) + digit);
                }
                return unit;
            case 1:
                Boolean checked = (Boolean) value;
                checked.booleanValue();
                float keySize2 = PinScreenKt.keySize;
                // The Boolean is stored as given; a null argument throws at the booleanValue call
                // above.
                mutableState.setValue(checked);
                return unit;
            case 2:
                FocusState focusState = (FocusState) value;
                Z3.k_2.e("it", focusState);
                // The focus cases differ. Modes 2, 4, 9, 11, 12, 15, 16 and 19 store getHasFocus,
                // which is true while this node or a child holds focus. Modes 10, 13, 17 and the
                // default store isFocused, which is true only for the node itself.
                mutableState.setValue(focusState.getHasFocus());
                return unit;
            case 3:
                // Stores the width of the measured size.
                mutableState.setValue(Integer.valueOf(UnitValues.width(value)));
                return unit;
            case 4:
                FocusState focusState2 = (FocusState) value;
                Z3.k_2.e("it", focusState2);
                mutableState.setValue(focusState2.getHasFocus());
                return unit;
            case 5:
                mutableState.setValue((PlayerValue) value);
                return unit;
            case 6:
                Object argument = value;
                // The argument is ignored; the state is passed to PlayerScreen.writeBoolean
                // together with true.
                PlayerScreen.writeBoolean(mutableState, true);
                return unit;
            case 7:
                Context context = (Context) value;
                Z3.k_2.e("ctx", context);
                // The new view takes the user's caption style and size and is stored. This branch
                // returns the view instead of unit.
                SubtitleView subtitleView = new SubtitleView(context, null);
                subtitleView.setUserDefaultStyle();
                subtitleView.setUserDefaultTextSize();
                mutableState.setValue(subtitleView);
                return subtitleView;
            case 8:
                Z3.k_2.e("it", (SubtitleView) value);
                // Mode 8 sets the state to null, undoing the store made by mode 7.
                mutableState.setValue(null);
                return unit;
            case 9:
                FocusState focusState3 = (FocusState) value;
                Z3.k_2.e("it", focusState3);
                mutableState.setValue(focusState3.getHasFocus());
                return unit;
            case 10:
                FocusState focusState4 = (FocusState) value;
                Z3.k_2.e("it", focusState4);
                mutableState.setValue(focusState4.isFocused());
                return unit;
            case 11:
                FocusState focusState5 = (FocusState) value;
                Z3.k_2.e("it", focusState5);
                mutableState.setValue(focusState5.getHasFocus());
                return unit;
            case 12:
                FocusState focusState6 = (FocusState) value;
                Z3.k_2.e("it", focusState6);
                mutableState.setValue(focusState6.getHasFocus());
                return unit;
            case 13:
                FocusState focusState7 = (FocusState) value;
                Z3.k_2.e("it", focusState7);
                mutableState.setValue(focusState7.isFocused());
                return unit;
            case 14:
                ((Integer) value).intValue();
                // The unboxing only checks the argument, so a null value throws; the boxed Integer
                // itself is what gets stored.
                mutableState.setValue(value);
                return unit;
            case 15:
                FocusState focusState8 = (FocusState) value;
                Z3.k_2.e("it", focusState8);
                mutableState.setValue(focusState8.getHasFocus());
                return unit;
            case 16:
                FocusState focusState9 = (FocusState) value;
                Z3.k_2.e("it", focusState9);
                mutableState.setValue(focusState9.getHasFocus());
                return unit;
            case 17:
                FocusState focusState10 = (FocusState) value;
                Z3.k_2.e("it", focusState10);
                mutableState.setValue(focusState10.isFocused());
                return unit;
            case 18:
                FocusState event = (FocusState) value;
                Z3.k_2.e("it", event);
                // Modes 18, 20 and 21 write the fixed numbers 0, 3 and 2 only when focus arrives.
                // Losing focus leaves the stored number as it was.
                if (event.getHasFocus()) {
                    mutableState.setValue(0);
                }
                return unit;
            case 19:
                FocusState focusState11 = (FocusState) value;
                Z3.k_2.e("it", focusState11);
                mutableState.setValue(focusState11.getHasFocus());
                return unit;
            case 20:
                FocusState event3 = (FocusState) value;
                Z3.k_2.e("it", event3);
                if (event3.getHasFocus()) {
                    mutableState.setValue(3);
                }
                return unit;
            case 21:
                FocusState event4 = (FocusState) value;
                Z3.k_2.e("it", event4);
                if (event4.getHasFocus()) {
                    mutableState.setValue(2);
                }
                return unit;
            default:
                FocusState focusState12 = (FocusState) value;
                Z3.k_2.e("it", focusState12);
                mutableState.setValue(focusState12.isFocused());
                return unit;
        }
    }
}
