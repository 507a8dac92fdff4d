/*
 * Holds the states of a channel or playlist form and, when invoked, either passes all of them to
 * ChannelScreens.updateSelection or packs them into a Playlist. The first constructor takes the
 * kind and a FocusRequester as callback. The second fixes kind 2 and stores a Function1 that
 * receives the new Playlist. No state value is read at construction; each is read only when invoke
 * runs, so the Playlist reflects the form at click time.
 */
package app.channels3;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.MutableState;
import app.model.Playlist;
import F2.PlaylistType;
import app.util.ValueUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Kinds 0 and 1 call ChannelScreens.updateSelection; kind 2 builds a Playlist from the form fields and passes it to the callback.
public final class ChannelFormAction implements Function0 {
    public final int kind;
    public final MutableState nameState;
    public final MutableState groupState;
    public final MutableState urlState;
    public final MutableState logoState;
    public final MutableState epgState;
    /**
     * Typed Object because it holds a FocusRequester for kinds 0 and 1 and a Function1 for kind 2;
     * invoke casts it according to kind.
     */
    public final Object callback;
    public final MutableState ageState;
    public final MutableState titleState;
    public final MutableState extraState;

    public ChannelFormAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, FocusRequester actionBlock, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, int i) {
        this.kind = i;
        this.nameState = mutableState;
        this.groupState = mutableState2;
        this.urlState = mutableState3;
        this.logoState = mutableState4;
        this.epgState = mutableState5;
        this.callback = actionBlock;
        this.ageState = mutableState6;
        this.titleState = mutableState7;
        this.extraState = mutableState8;
    }

    @Override // Y3.Function0
    public final Object invoke() {
        MutableState ageState;
        switch (this.kind) {
            case 0:
                ageState = this.ageState;
                MutableState titleState = this.titleState;
                MutableState extraState = this.extraState;
                ChannelScreens.updateSelection(this.nameState, this.groupState, this.urlState, this.logoState, this.epgState, (FocusRequester) this.callback, ageState, titleState, extraState);
                return Unit.INSTANCE;
            case 1:
                ageState = this.ageState;
                MutableState titleState2 = this.titleState;
                MutableState extraState2 = this.extraState;
                ChannelScreens.updateSelection(this.nameState, this.groupState, this.urlState, this.logoState, this.epgState, (FocusRequester) this.callback, ageState, titleState2, extraState2);
                return Unit.INSTANCE;
            default:
                // Each free-text field is passed through h4.m_2.R0 and then toString before use.
                // The titleState value is the exception and goes into the Playlist exactly as
                // stored.
                String value = h4.m_2.R0((String) this.nameState.getValue()).toString();
                PlaylistType mode = (PlaylistType) this.groupState.getValue();
                String value2 = h4.m_2.R0((String) this.urlState.getValue()).toString();
                String value3 = h4.m_2.R0((String) this.logoState.getValue()).toString();
                String value4 = h4.m_2.R0((String) this.epgState.getValue()).toString();
                String upperCase = h4.m_2.R0((String) this.ageState.getValue()).toString();
                String adultPin = (String) this.titleState.getValue();
                // The extra state only counts for STALKER playlists; for every other type the
                // portal path is the empty string and extraState is not read. For STALKER, a null
                // from ValueUtils.cleanOrNull also ends as the empty string, so the Playlist never
                // gets a null here.
                String portalPath = ((PlaylistType) this.groupState.getValue()) != PlaylistType.STALKER ? "" :
                        ValueUtils.cleanOrNull((String) this.extraState.getValue());
                if (portalPath == null) {
                    portalPath = "";
                }
                // Arguments come from nameState, groupState, urlState, logoState, epgState,
                // ageState and titleState in that order, followed by the portal path.
                Playlist newProfile = new Playlist(value, mode, value2, value3, value4, upperCase, adultPin, portalPath);
                ((Function1) this.callback).invoke(newProfile);
                return Unit.INSTANCE;
        }
    }

    /**
     * Parameter order differs from the first constructor: the callback comes first and the kind is
     * fixed at 2.
     */
    public ChannelFormAction(Function1 function1, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8) {
        this.kind = 2;
        this.callback = function1;
        this.nameState = mutableState;
        this.groupState = mutableState2;
        this.urlState = mutableState3;
        this.logoState = mutableState4;
        this.epgState = mutableState5;
        this.ageState = mutableState6;
        this.titleState = mutableState7;
        this.extraState = mutableState8;
    }
}
