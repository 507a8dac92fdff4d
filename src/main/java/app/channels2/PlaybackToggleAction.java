/*
 * Holds two sidebar toggle actions that share one set of Compose states, picked by kind. Both
 * first read the sidebar-visible flag. When the flag is false, kind 0 just runs the completion
 * callback while kind 1 opens the sidebar. When it is true, kind 0 hands the whole update to
 * PlaybackUtils.applyToggle and kind 1 chooses between the callback and a counter bump. The same
 * fields hold different types for each kind, so each kind must be built with its own constructor.
 */
package app.channels2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import app.channels3.ChannelScreens;
import app.channels3.LiveUiState;
import app.epg.flow.EventChecks;
import app.flag.DeviceProfile;
import playback.PlaybackUtils;

import java.util.Objects;

public final class PlaybackToggleAction implements Y3.a_2 {
    // Selects which of the two merged actions this instance runs.
    public final int kind;
    // Holds the device profile for kind 1 and a state holder for kind 0.
    public final Object $extra;
    public final Function0 $onDone;
    public final MutableState $sidebarVisible$delegate;
    /**
     * Kind 0 reads this as an InsertVodBatch and kind 1 as a Boolean flag, so what is stored in it
     * must match the kind that reads it.
     */
    public final MutableState $selectedSection$delegate;
    /**
     * Kind 1 treats this as a Number that it passes to EventChecks.bumpCounter on touch devices,
     * while kind 0 only forwards it to applyToggle.
     */
    public final MutableState $sidebarWidth$delegate;
    public final MutableState $uiState$delegate;
    public final MutableState $sidebarReopenCounter$delegate;

    /**
     * The device profile is the first argument here and fills $extra; kind 1 casts $extra back to
     * DeviceProfile when it opens the sidebar.
     */
    public PlaybackToggleAction(DeviceProfile deviceProfile, Function0 function0, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.kind = 1;
        this.$extra = deviceProfile;
        this.$onDone = function0;
        this.$sidebarVisible$delegate = mutableState;
        this.$selectedSection$delegate = mutableState2;
        this.$sidebarWidth$delegate = mutableState3;
        this.$uiState$delegate = mutableState4;
        this.$sidebarReopenCounter$delegate = mutableState5;
    }

    /**
     * Here $extra is the last argument and must be a MutableState, because kind 0 passes it to
     * applyToggle as the sixth state.
     */
    public PlaybackToggleAction(Function0 function0, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.kind = 0;
        this.$onDone = function0;
        this.$sidebarVisible$delegate = mutableState;
        this.$selectedSection$delegate = mutableState2;
        this.$sidebarWidth$delegate = mutableState3;
        this.$uiState$delegate = mutableState4;
        this.$sidebarReopenCounter$delegate = mutableState5;
        this.$extra = mutableState6;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                PlaybackUtils.isActive(this.$sidebarVisible$delegate);
                Objects.toString((InsertVodBatch) this.$selectedSection$delegate.getValue());
                if (((Boolean) this.$sidebarVisible$delegate.getValue()).booleanValue()) {
                    // applyToggle receives the states in this order: width, visible, section, ui
                    // state, counter, then the extra state, which differs from the order the
                    // fields are declared in.
                    PlaybackUtils.applyToggle(this.$sidebarWidth$delegate, this.$sidebarVisible$delegate, this.$selectedSection$delegate, this.$uiState$delegate, this.$sidebarReopenCounter$delegate, (MutableState) this.$extra);
                } else {
                    this.$onDone.invoke();
                }
                return L3.z_2.a;
            default:
                MutableState mutableState2 = this.$sidebarWidth$delegate;
                MutableState mutableState3 = this.$selectedSection$delegate;
                MutableState mutableState4 = this.$uiState$delegate;
                MutableState mutableState5 = this.$sidebarReopenCounter$delegate;
                Function0 function0 = this.$onDone;
                float f = ChannelScreens.defaultWidth;
                if (((Boolean) this.$sidebarVisible$delegate.getValue()).booleanValue()) {
                    // With the sidebar visible, an empty items list runs the callback whatever the
                    // section flag holds. Otherwise a true flag passes the reopen counter's value
                    // and 1 to EventChecks.bumpCounter, and a false flag runs the callback.
                    if (((LiveUiState) mutableState4.getValue()).items.isEmpty()) {
                        function0.invoke();
                    } else if (((Boolean) mutableState3.getValue()).booleanValue()) {
                        EventChecks.bumpCounter((Number) mutableState5.getValue(), 1, mutableState5);
                    } else {
                        function0.invoke();
                    }
                } else {
                    // When hidden, ChannelScreens.setFlagFalse is called with the section state
                    // and true before the sidebar is marked visible. Touch devices also pass the
                    // width state's value and 1 to bumpCounter.
                    ChannelScreens.setFlagFalse(mutableState3, true);
                    this.$sidebarVisible$delegate.setValue(Boolean.TRUE);
                    if (((DeviceProfile) this.$extra).isTouch()) {
                        EventChecks.bumpCounter((Number) mutableState2.getValue(), 1, mutableState2);
                    }
                }
                return L3.z_2.a;
        }
    }
}
