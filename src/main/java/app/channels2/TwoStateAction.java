/*
 * A Y3.a_2 whose a() first hides the controls, then runs whatever action onNext holds at that
 * moment. kind is not read.
 */
package app.channels2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/** The player's next-episode button: the controls hide and the next episode starts. */
public final class TwoStateAction implements Y3.a_2 {
    public final MutableState controlsVisible;
    public final State onNext;
    public final int kind;

    public TwoStateAction(MutableState controlsVisible, State onNext, int kind) {
        this.controlsVisible = controlsVisible;
        this.onNext = onNext;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.controlsVisible.setValue(Boolean.FALSE);
        // onNext is read at click time, so the latest action is the one that runs. When it holds
        // null, only the controls hide.
        Function0 next = (Function0) this.onNext.getValue();
        if (next != null) {
            next.invoke();
        }
        return L3.z_2.a;
    }
}
