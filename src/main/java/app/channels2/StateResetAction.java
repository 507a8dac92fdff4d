/*
 * Resets three Compose states, with the kind choosing the values. Kind 0 moves both the phase and
 * the stack to InsertVodBatch.PLAYLISTS and enables the third state through
 * PlaybackUtils.setEnabled. Kinds 1 to 3 put a SettingsPage into the first state and empty strings
 * into the other two. Kind 4 and any higher kind set the first state to false, put a fixed int in
 * the second and pass the third state's value with 1 to EventChecks.bumpCounter.
 */
package app.channels2;

import androidx.compose.runtime.MutableState;
import app.epg.flow.EventChecks;
import app.ui.settings.SettingsPage;
import playback.PlaybackUtils;

public final class StateResetAction implements Y3.a_2 {
    // Selects which of the merged actions this instance runs.
    public final int kind;
    /**
     * The first state receives an InsertVodBatch, a SettingsPage or a Boolean depending on kind,
     * so each instance must be given states whose readers expect those types.
     */
    public final MutableState $screenPhase$delegate;
    public final MutableState $screenStack$delegate;
    public final MutableState $stackRevision$delegate;

    public StateResetAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i2) {
        this.kind = i2;
        this.$screenPhase$delegate = mutableState;
        this.$screenStack$delegate = mutableState2;
        this.$stackRevision$delegate = mutableState3;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.$screenPhase$delegate.setValue(InsertVodBatch.PLAYLISTS);
                this.$screenStack$delegate.setValue(InsertVodBatch.PLAYLISTS);
                PlaybackUtils.setEnabled(this.$stackRevision$delegate, true);
                return L3.z_2.a;
            case 1:
                this.$screenPhase$delegate.setValue(SettingsPage.CHOICE);
                this.$screenStack$delegate.setValue("");
                this.$stackRevision$delegate.setValue("");
                return L3.z_2.a;
            case 2:
                this.$screenPhase$delegate.setValue(SettingsPage.CHOICE);
                this.$screenStack$delegate.setValue("");
                this.$stackRevision$delegate.setValue("");
                return L3.z_2.a;
            // Kind 3 differs from kinds 1 and 2 only in choosing CREATE instead of CHOICE.
            case 3:
                this.$screenPhase$delegate.setValue(SettingsPage.CREATE);
                this.$screenStack$delegate.setValue("");
                this.$stackRevision$delegate.setValue("");
                return L3.z_2.a;
            // Kind 4 writes 0 into the second state and any higher kind writes 3; both then hand
            // the third state to bumpCounter, which also receives that state to update.
            case 4:
                this.$screenPhase$delegate.setValue(Boolean.FALSE);
                this.$screenStack$delegate.setValue(0);
                MutableState mutableState = this.$stackRevision$delegate;
                EventChecks.bumpCounter((Number) mutableState.getValue(), 1, mutableState);
                return L3.z_2.a;
            default:
                this.$screenPhase$delegate.setValue(Boolean.FALSE);
                this.$screenStack$delegate.setValue(3);
                MutableState mutableState2 = this.$stackRevision$delegate;
                EventChecks.bumpCounter((Number) mutableState2.getValue(), 1, mutableState2);
                return L3.z_2.a;
        }
    }
}
