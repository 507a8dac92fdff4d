/*
 * Implements the no-argument callback a_2 as small resets on two MutableState holders, chosen by
 * `kind`. Most kinds clear `flag` and then raise or advance `state`. Kind 1 edits the text in
 * `flag`, while kind 2 raises `flag` and runs the Function0 stored in `state`. Kinds 3 and 5
 * behave alike, as do kinds 4 and 6 and every value outside 0 to 6.
 */
package app.channels2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import L3.z_2;
import Y3.a_2;
import android.support.v4.media.session.b_2;
import app.ui.settings.PinScreenKt;
import h4.m_2;

public final class StateResetTask implements a_2 {
    public final MutableState flag;
    public final MutableState state;
    public final int kind;

    public StateResetTask(MutableState flag, MutableState state, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.state = state;
    }

    @Override
    public final Object a() {
        Unit unit = z_2.a;
        MutableState state = this.state;
        MutableState flag = this.flag;
        switch (this.kind) {
            case 0:
                Boolean bool = Boolean.FALSE;
                flag.setValue(bool);
                state.setValue(bool);
                return unit;
            case 1:
                float dotSize = PinScreenKt.pinDotSize;
                String str = (String) flag.getValue();
                // With empty text nothing changes, and state keeps its value.
                if (str.length() <= 0) {
                    return unit;
                }
                // remove the last entered character
                flag.setValue(m_2.m0(1, str));
                // A successful edit also resets state to FALSE.
                state.setValue(Boolean.FALSE);
                return unit;
            case 2:
                flag.setValue(Boolean.TRUE);
                ((Function0) state.getValue()).invoke();
                return unit;
            case 3:
                flag.setValue(Boolean.FALSE);
                // Stores one more than the value b_2.j returns for state.
                state.setValue(b_2.j(state) + 1);
                return unit;
            case 4:
                flag.setValue(Boolean.FALSE);
                state.setValue(Boolean.TRUE);
                return unit;
            case 5:
                flag.setValue(Boolean.FALSE);
                state.setValue(b_2.j(state) + 1);
                return unit;
            case 6:
                flag.setValue(Boolean.FALSE);
                state.setValue(Boolean.TRUE);
                return unit;
            default:
                flag.setValue(Boolean.FALSE);
                state.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
