/*
 * Turns a Compose key event into channel-list actions and returns whether it consumed the event.
 * It unwraps the native Android KeyEvent, lets EventChecks.isValidEvent gate it, converts the key
 * code with android.support.v4.media.session.b_2.e, then compares the result against n0.a_2
 * constants to surf the view model or run StateHelpers.performSelect on the six captured states.
 */
package app.channels2;

import androidx.compose.runtime.MutableState;
import app.channels3.ChannelListViewModel;

import android.view.KeyEvent;

import app.epg.flow.EventChecks;
import app.state.StateHelpers;

public final class KeyEventHandler implements Y3.c_2 {
    public final ChannelListViewModel viewModel;
    public final MutableState stateH;
    public final MutableState stateI;
    public final MutableState stateJ;
    public final MutableState stateK;
    public final MutableState stateL;
    public final MutableState stateM;

    public /* synthetic */ KeyEventHandler(
            ChannelListViewModel viewModel,
             MutableState stateH,
             MutableState stateI,
             MutableState stateJ,
             MutableState stateK,
             MutableState stateL,
             MutableState stateM) {
        this.viewModel = viewModel;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateL = stateL;
        this.stateM = stateM;
    }

    @Override
    public final Object invoke(Object p0) {
        KeyEvent ke;
        boolean handled = false;
        ke = ((androidx.compose.ui.input.key.KeyEvent) p0).getNativeKeyEvent();
        if (EventChecks.isValidEvent(ke, "event", ke, 2)) {
            long kc = android.support.v4.media.session.b_2.e(ke.getKeyCode());
            ChannelListViewModel vm = this.viewModel;
            // Set before the comparisons and cleared only in the final else, so a matched key
            // reports true while an unmatched or rejected event reports false.
            handled = true;

            if (n0.a_2.a(kc, n0.a_2.c)) vm.surf(-1);
            else if (n0.a_2.a(kc, n0.a_2.d)) vm.surf(1);
            else if (n0.a_2.a(kc, n0.a_2.e)
                    || n0.a_2.a(kc, n0.a_2.f)
                    || n0.a_2.a(kc, n0.a_2.g)
                    || n0.a_2.a(kc, n0.a_2.i)
                    || n0.a_2.a(kc, n0.a_2.m)) {
                // Five different n0.a_2 constants all lead to this same select action.
                StateHelpers.performSelect(stateH, stateI, stateJ, stateK, stateL, stateM);
            } else handled = false;
        }

        return handled;
    }
}
