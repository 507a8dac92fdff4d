/*
 * A single no-argument action class whose step picks one of six unrelated UI handlers. Each
 * handler reads target, flag, extra and secondary as types that depend on step. Step 0 stops a
 * running recognizer or starts one through a callback, and step 1 checks the record-audio
 * permission. Step 2 narrows hiddenKeysFlow to one channel and toggles it as a favourite, and step
 * 3 resets a lock entry. Step 4 clears a state, updates a counter and hands a DelayedLaunch to
 * k4.D_2.w. The default step moves focus according to an integer state. Each constructor fixes
 * which argument lands in which field.
 */
package app.flag;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;
import app.channels3.ChannelListViewModel;
import app.channels3.ChannelScreens;
import app.epg.flow.EventChecks;
import app.lock.LockMode;
import app.playlist.DelayedLaunch;
import app.playlist.SyncContext;

import android.content.Context;
import android.speech.SpeechRecognizer;

import com.telrevo.iptvqueen.data.db.ChannelEntity;
import com.telrevo.iptvqueen.data.db.PlaylistEntity;

import java.util.Collections;
import java.util.Set;

public final class VoiceInputAction implements Y3.a_2 {
    public final int step;
    public final Object target;
    public final MutableState flag;
    public final Object extra;
    public final Object secondary;

    /**
     * Used for step 0: the callback goes to target, the first state to flag, the recognizer to
     * extra and the second state to secondary.
     */
    public VoiceInputAction(Function1 function1, MutableState mutableState, SpeechRecognizer speechRecognizer, MutableState mutableState2) {
        this.step = 0;
        this.target = function1;
        this.flag = mutableState;
        this.extra = speechRecognizer;
        this.secondary = mutableState2;
    }

    @Override
    public final Object a() {
        Unit launched = null;
        Object target = this.target;
        Object secondary = this.secondary;
        Object extra = this.extra;
        MutableState mutableState = this.flag;
        Unit unit = L3.z_2.a;
        switch (this.step) {
            case 0: {
                SpeechRecognizer speechRecognizer = (SpeechRecognizer) extra;
                // While flag is true, a failure of cancel goes to L3.a_2.b, and flag is still set
                // to false. Otherwise secondary is set to false before target is called with true.
                if ((Boolean) mutableState.getValue()) {
                    try {
                        speechRecognizer.cancel();
                    } catch (Throwable th) {
                        L3.a_2.b(th);
                    }
                    mutableState.setValue(Boolean.FALSE);
                } else {
                    ((MutableState) secondary).setValue(Boolean.FALSE);
                    ((Function1) target).invoke(Boolean.TRUE);
                }
                return unit;
            }
            case 1:
                mutableState.setValue(Boolean.FALSE);
                // flag is cleared on both paths. A result of 0 equals
                // PackageManager.PERMISSION_GRANTED, in which case the Function0 in secondary runs
                // directly.
                if (((Context) target).checkSelfPermission("android.permission.RECORD_AUDIO") == 0) {
                    ((Function0) secondary).invoke();
                } else {
                    ActivityResultLauncher launcher = (ActivityResultLauncher) extra;
                    // A null launcher leaves launched null and throws IllegalStateException after
                    // flag has already been set to false.
                    if (launcher != null) {
                        launcher.launch("android.permission.RECORD_AUDIO");
                        launched = unit;
                    }
                    if (launched == null) {
                        throw new IllegalStateException("Launcher has not been initialized");
                    }
                }
                return unit;
            case 2: {
                ChannelListViewModel channelListViewModel = (ChannelListViewModel) target;
                ChannelEntity channelEntity = (ChannelEntity) extra;
                // hiddenKeysFlow is replaced, not extended, by a set holding only this channel's
                // favorite key, and this happens before toggleFavorite runs. Afterwards flag
                // becomes false and secondary becomes null.
                Set singleton = Collections.singleton(channelEntity.getFavoriteKey());
                Z3.k_2.d("singleton(...)", singleton);
                MutableStateFlow hiddenKeysFlow = channelListViewModel.hiddenKeysFlow;
                hiddenKeysFlow.getClass();
                hiddenKeysFlow.setValue(singleton);
                channelListViewModel.toggleFavorite(channelEntity);
                float spacing = ChannelScreens.rowSpacing;
                mutableState.setValue(Boolean.FALSE);
                ((MutableState) secondary).setValue(null);
                return unit;
            }
            case 3: {
                String existing = (String) target;
                // A null or empty stored string selects LockMode.CREATE and any other string
                // selects VERIFY. For example, "1234" gives VERIFY. Both further states are then
                // reset to empty strings.
                mutableState.setValue(existing != null && existing.length() != 0 ? LockMode.VERIFY : LockMode.CREATE);
                ((MutableState) secondary).setValue("");
                ((MutableState) extra).setValue("");
                return unit;
            }
            case 4: {
                // flag is reset to 0 before the counter update and before the DelayedLaunch is
                // built.
                mutableState.setValue(0);
                MutableState counter = (MutableState) secondary;
                EventChecks.incrementState((Number) counter.getValue(), 1, counter);
                long id = ((PlaylistEntity) extra).getId();
                SyncContext syncContext = (SyncContext) target;
                // The playlist id is read from the PlaylistEntity in extra first. Then the
                // SyncContext and that id build a DelayedLaunch, which goes to k4.D_2.w along with
                // androidx.lifecycle.S_2.h(syncContext) and 3.
                k4.D_2.w(androidx.lifecycle.S_2.h(syncContext), null, null, new DelayedLaunch(syncContext, id, null), 3);

                return unit;
            }
            default: {
                // 2 focuses target, 3 focuses secondary, and every other value, including 0 and 1,
                // focuses extra. For example, 5 moves focus to extra.
                int intValue = ((Number) mutableState.getValue()).intValue();
                if (intValue == 2) {
                    ((FocusRequester) target).requestFocus();
                } else if (intValue != 3) {
                    ((FocusRequester) extra).requestFocus();
                } else {
                    ((FocusRequester) secondary).requestFocus();
                }
                return unit;
            }
        }
    }

    /**
     * Puts obj in extra and the two states in flag and secondary, with the view model in target as
     * step 2 reads it.
     */
    public VoiceInputAction(ViewModel viewModel, Object obj, MutableState mutableState, MutableState mutableState2, int i) {
        this.step = i;
        this.target = viewModel;
        this.extra = obj;
        this.flag = mutableState;
        this.secondary = mutableState2;
    }

    /**
     * The second argument goes to secondary and the third to extra, the reverse of the view model
     * constructor. For step 1 that order is Context, Function0, then ActivityResultLauncher.
     */
    public VoiceInputAction(Object obj, Object obj2, Object obj3, MutableState mutableState, int i) {
        this.step = i;
        this.target = obj;
        this.secondary = obj2;
        this.extra = obj3;
        this.flag = mutableState;
    }

    /**
     * Used for step 3: the string decides between VERIFY and CREATE, and the second and third
     * states are the ones cleared.
     */
    public VoiceInputAction(String str, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.step = 3;
        this.target = str;
        this.flag = mutableState;
        this.secondary = mutableState2;
        this.extra = mutableState3;
    }
}
