/*
 * Turns three one-argument callbacks into a single Function1, with kind choosing the behaviour.
 * Kind 0 takes a playlist draft and builds a PlaylistLoader from it, the repository in extra and
 * both states, then passes that loader with the scope in callback to D_2.w. Kind 1 runs a two-step
 * PIN entry. Any other kind does what kind 0 does, but with a SettingsLoad built from the string
 * and the preference keys. What callback and extra must hold depends on kind, so each constructor
 * call has to match the casts in invoke.
 */
package app.epg.flow;

import androidx.compose.runtime.MutableState;

import k4.D_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import Z3.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.model.Playlist;

import activation.ChannelPreferenceKeys;

import app.sync.PlaylistRepository;

import app.settings.SettingsLoad;

public final class ActionCallback implements Function1 {
    public final int kind;
    public final MutableState pinState;
    public final MutableState confirmState;
    public final Object callback;
    public final Object extra;

    public ActionCallback(Object obj, Object obj2, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.callback = obj;
        this.extra = obj2;
        this.pinState = mutableState;
        this.confirmState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Playlist playlist = (Playlist) obj;
                Intrinsics.e("draft", playlist);
                PlaylistLoader loader = new PlaylistLoader((PlaylistRepository) this.extra, playlist, this.pinState, this.confirmState, null);
                D_2.w((CoroutineScope) this.callback, null, null, loader, 3);
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                Intrinsics.e("pin", str);
                MutableState mutableState = this.pinState;
                int length = ((String) mutableState.getValue()).length();
                MutableState mutableState2 = this.confirmState;
                // An empty pinState counts as the first entry, so the input is stored and
                // confirmState is cleared; entering 1234 leaves pinState at 1234, waiting for the
                // repeat. A repeat equal to the stored PIN hands it to callback.
                if (length == 0) {
                    mutableState.setValue(str);
                    mutableState2.setValue("");
                } else if (str.equals((String) mutableState.getValue())) {
                    ((Function1) this.callback).invoke(str);
                } else {
                    // On a mismatch, confirmState takes the text held in extra and pinState is
                    // emptied, so the next entry starts over as a first entry. For example, 1234
                    // followed by 4321 lands here.
                    mutableState2.setValue((String) this.extra);
                    mutableState.setValue("");
                }
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                SettingsLoad settingsLoad = new SettingsLoad(str2, (ChannelPreferenceKeys) this.extra, this.pinState, this.confirmState, null);
                D_2.w((CoroutineScope) this.callback, null, null, settingsLoad, 3);
                return Unit.INSTANCE;
        }
    }
}
