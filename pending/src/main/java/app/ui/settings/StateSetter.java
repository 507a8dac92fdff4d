package app.ui.settings;

import app.playback2.PlayerScreen;
import app.playback2.PlayerValue;

import K.d0_2;

import L3.z_2;

import android.content.Context;

import androidx.media3.ui.SubtitleView;

/**
 * One callback class for many state writes, with the branch picked by mode. Any mode without a
 * case, 22 and above included, takes the default branch and stores focusState.a().
 */
public final class StateSetter implements Y3.c_2 {
    public final d0_2 target;
    public final int mode;

    public StateSetter(d0_2 state, int mode) {
        this.mode = mode;
        this.target = state;
    }

    @Override
    public final Object invoke(Object value) {
        z_2 unit = z_2.a;
        int mode = this.mode;
        d0_2 mutableState = this.target;
        switch (mode) {
            case 0:
                String digit = (String) value;
                Z3.k_2.e("digit", digit);
                float keySize = PinScreenKt.keySize;
                // Digits are appended only while fewer than 4 characters are held. For example,
                // "123" plus "4" gives "1234", and later digits are ignored.
                if (((String) mutableState.getValue()).length() < 4) {
                    mutableState.setValue(((String) mutableState.getValue()) + digit);
                }
                return unit;
            case 1:
                Boolean checked = (Boolean) value;
                checked.booleanValue();
                float keySize2 = PinScreenKt.keySize;
                mutableState.setValue(checked);
                return unit;
            case 2:
                b0.s_2 focusState = (b0.s_2) value;
                Z3.k_2.e("it", focusState);
                mutableState.setValue(focusState.b());
                return unit;
            case 3:
                // Only the upper 32 bits of a are kept. For example, a = (100L << 32) | 50 stores
                // 100.
                mutableState.setValue(Integer.valueOf((int) (((Q0.j_2) value).a >> 32)));
                return unit;
            case 4:
                b0.s_2 focusState2 = (b0.s_2) value;
                Z3.k_2.e("it", focusState2);
                mutableState.setValue(focusState2.b());
                return unit;
            case 5:
                mutableState.setValue((PlayerValue) value);
                return unit;
            case 6:
                c0.c_2 argument = (c0.c_2) value;
                // The argument is ignored. This branch only writes true through
                // PlayerScreen.writeBoolean.
                PlayerScreen.writeBoolean(mutableState, true);
                return unit;
            case 7:
                Context context = (Context) value;
                Z3.k_2.e("ctx", context);
                // The new view has a() and b() called on it and is stored. This branch returns the
                // view instead of unit.
                SubtitleView subtitleView = new SubtitleView(context, null);
                subtitleView.a();
                subtitleView.b();
                mutableState.setValue(subtitleView);
                return subtitleView;
            case 8:
                Z3.k_2.e("it", (SubtitleView) value);
                // The stored view is cleared. The incoming view is only null-checked.
                mutableState.setValue(null);
                return unit;
            case 9:
                b0.s_2 focusState3 = (b0.s_2) value;
                Z3.k_2.e("it", focusState3);
                mutableState.setValue(focusState3.b());
                return unit;
            case 10:
                b0.s_2 focusState4 = (b0.s_2) value;
                Z3.k_2.e("it", focusState4);
                mutableState.setValue(focusState4.a());
                return unit;
            case 11:
                b0.s_2 focusState5 = (b0.s_2) value;
                Z3.k_2.e("it", focusState5);
                mutableState.setValue(focusState5.b());
                return unit;
            case 12:
                b0.s_2 focusState6 = (b0.s_2) value;
                Z3.k_2.e("it", focusState6);
                mutableState.setValue(focusState6.b());
                return unit;
            case 13:
                b0.s_2 focusState7 = (b0.s_2) value;
                Z3.k_2.e("it", focusState7);
                mutableState.setValue(focusState7.a());
                return unit;
            case 14:
                ((Integer) value).intValue();
                mutableState.setValue(value);
                return unit;
            case 15:
                b0.s_2 focusState8 = (b0.s_2) value;
                Z3.k_2.e("it", focusState8);
                mutableState.setValue(focusState8.b());
                return unit;
            case 16:
                b0.s_2 focusState9 = (b0.s_2) value;
                Z3.k_2.e("it", focusState9);
                mutableState.setValue(focusState9.b());
                return unit;
            case 17:
                b0.s_2 focusState10 = (b0.s_2) value;
                Z3.k_2.e("it", focusState10);
                mutableState.setValue(focusState10.a());
                return unit;
            case 18:
                b0.s_2 event = (b0.s_2) value;
                Z3.k_2.e("it", event);
                // Modes 18, 20 and 21 write 0, 3 and 2 respectively, and only when b() is true.
                // Otherwise the state is left unchanged.
                if (event.b()) {
                    mutableState.setValue(0);
                }
                return unit;
            case 19:
                b0.s_2 focusState11 = (b0.s_2) value;
                Z3.k_2.e("it", focusState11);
                mutableState.setValue(focusState11.b());
                return unit;
            case 20:
                b0.s_2 event3 = (b0.s_2) value;
                Z3.k_2.e("it", event3);
                if (event3.b()) {
                    mutableState.setValue(3);
                }
                return unit;
            case 21:
                b0.s_2 event4 = (b0.s_2) value;
                Z3.k_2.e("it", event4);
                if (event4.b()) {
                    mutableState.setValue(2);
                }
                return unit;
            default:
                b0.s_2 focusState12 = (b0.s_2) value;
                Z3.k_2.e("it", focusState12);
                mutableState.setValue(focusState12.a());
                return unit;
        }
    }
}
