/*
 * Runs small state actions on two Compose states plus a completion callback, selected by kind.
 * Kind 0 does nothing while PlaybackUtils.isActive reports the first state active. Otherwise it
 * sets the second state to true, or runs the callback when PlaybackUtils.isLocked reports that
 * state. Every other kind clears the first state to null, stores b_2.j of the second state plus 1
 * back into it, and then runs the callback.
 */
package app.channels2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import playback.PlaybackUtils;

public final class ResetCounterAction implements Y3.a_2 {
    public final Function0 $onDone;
    // Selects which of the merged actions this instance runs.
    public final int kind;
    public final MutableState $selectedSection$delegate;
    /**
     * Kind 0 writes Boolean.TRUE here while the other kinds write an int, so whatever reads this
     * state must expect the type written by the kind in use.
     */
    public final MutableState $sidebarReopenCounter$delegate;

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                if (!PlaybackUtils.isActive(this.$selectedSection$delegate)) {
                    if (!PlaybackUtils.isLocked(this.$sidebarReopenCounter$delegate)) {
                        this.$sidebarReopenCounter$delegate.setValue(Boolean.TRUE);
                    } else {
                        this.$onDone.invoke();
                    }
                }
                break;
            case 1:
                // The section is cleared and the counter raised before the callback runs, so the
                // callback already sees both changes; kinds 1, 2 and any higher kind behave
                // identically.
                this.$selectedSection$delegate.setValue(null);
                MutableState mutableState = this.$sidebarReopenCounter$delegate;
                mutableState.setValue(android.support.v4.media.session.b_2.j(mutableState) + 1);
                this.$onDone.invoke();
                break;
            case 2:
                this.$selectedSection$delegate.setValue(null);
                MutableState mutableState2 = this.$sidebarReopenCounter$delegate;
                mutableState2.setValue(android.support.v4.media.session.b_2.j(mutableState2) + 1);
                this.$onDone.invoke();
                break;
            default:
                this.$selectedSection$delegate.setValue(null);
                MutableState mutableState3 = this.$sidebarReopenCounter$delegate;
                mutableState3.setValue(android.support.v4.media.session.b_2.j(mutableState3) + 1);
                this.$onDone.invoke();
                break;
        }
        return L3.z_2.a;
    }

    public ResetCounterAction(Function0 function0, MutableState mutableState, MutableState mutableState2, int i2) {
        this.kind = i2;
        this.$onDone = function0;
        this.$selectedSection$delegate = mutableState;
        this.$sidebarReopenCounter$delegate = mutableState2;
    }
}
