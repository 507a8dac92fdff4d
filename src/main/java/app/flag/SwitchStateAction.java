/*
 * Reacts to a switch change: it writes the switch's checked value into the captured MutableState
 * and, only when the switch is now on, runs the captured action. All six branches of the variant
 * switch do the same work, so the variant does not change the outcome. Turning the switch off only
 * stores false.
 */
package app.flag;

import checks.NullChecks;

import control.SwitchState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class SwitchStateAction implements Function1 {

    public final int variant;

    public final Function0 action;

    public final MutableState state;

    public SwitchStateAction(Function0 action, MutableState state, int variant) {
        this.variant = variant;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        // The argument is cast before the variant is checked, so a non-SwitchState argument fails
        // with ClassCastException in every variant.
        SwitchState switchState = (SwitchState) obj;
        switch (variant) {
            case 0:
                NullChecks.checkNotNullParameter("it", switchState);
                // The state is written first, so the action already sees the new checked value if
                // it reads the state.
                this.state.setValue(Boolean.valueOf(switchState.getChecked()));
                if (switchState.getChecked()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                NullChecks.checkNotNullParameter("it", switchState);
                this.state.setValue(Boolean.valueOf(switchState.getChecked()));
                if (switchState.getChecked()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                NullChecks.checkNotNullParameter("it", switchState);
                this.state.setValue(Boolean.valueOf(switchState.getChecked()));
                if (switchState.getChecked()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                NullChecks.checkNotNullParameter("it", switchState);
                this.state.setValue(Boolean.valueOf(switchState.getChecked()));
                if (switchState.getChecked()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                NullChecks.checkNotNullParameter("it", switchState);
                this.state.setValue(Boolean.valueOf(switchState.getChecked()));
                if (switchState.getChecked()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            default:
                // Any variant outside 0 to 4 runs this same store-then-act step.
                NullChecks.checkNotNullParameter("it", switchState);
                this.state.setValue(Boolean.valueOf(switchState.getChecked()));
                if (switchState.getChecked()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
