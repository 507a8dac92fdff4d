/*
 * Implements the no-argument callback a_2 as a set of player, menu, clipboard, language and
 * startup actions picked by `kind`, using three untyped slots: target, arg and state. The two
 * constructors differ only in parameter order, so the caller must place each object in the slot
 * the chosen kind casts it from. Kind 1 is the only one that leaves the switch with break; every
 * other kind returns from inside it. All of them return the Unit value. Any kind above 7 or below
 * 0 runs the branch that removes MainActivity's pre-draw gate.
 */
package app.channels2;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import L3.z_2;
import M3.B_2;
import Y3.a_2;
import kotlin.jvm.functions.Function1;
import Z3.k_2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.MutableStateFlow;
import activation.LanguagePrefs;
import app.SettledPreDrawListener;
import app.channels3.ChannelListViewModel;
import app.channels3.ChannelScreens;
import app.flag.DeviceProfile;
import app.model.MenuActions;
import app.model.MenuItem;
import app.playback2.PlayerTracks;
import app.playback2.PlayerTracksKt;
import app.playlist.SyncContext;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.platform.ClipboardManager;
import h4.m_2;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.ExoPlayer;

import com.telrevo.iptvqueen.MainActivity;
import com.telrevo.iptvqueen.data.db.ChannelEntity;
import com.telrevo.iptvqueen.data.db.PlaylistEntity;

import java.util.Locale;
import java.util.Map;

public final class PlayerActionTask implements a_2 {
    public final Object target;
    public final Object arg;
    public final Object state;
    public final int kind;

    public PlayerActionTask(Object target, Object arg, Object state, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.state = state;
    }

    /**
     * Declares state as a MutableState so a caller can pass the holder second; the stored fields
     * end up the same as with the other constructor.
     */
    public PlayerActionTask(Object target, MutableState state, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
        this.arg = arg;
    }

    @Override
    public final Object a() {
        Unit unit = z_2.a;
        Object target = this.target;
        Object arg = this.arg;
        Object state = this.state;
        switch (this.kind) {
            case 0:
                InsertVodBatch mode = (InsertVodBatch) target;
                ((MutableState) state).setValue(mode);
                ((Function1) arg).invoke(mode);
                return unit;
            case 1:
                String str = (String) arg;
                String str2 = (String) target;
                // When k_2.a(str2, str) is false, the tag in str2 is written with apply(), which
                // saves it asynchronously. It is then made the JVM default Locale and published on
                // LanguagePrefs.languageState.
                if (!k_2.a(str2, str)) {
                    MutableStateFlow languageState = LanguagePrefs.languageState;
                    Context context = (Context) state;
                    context.getSharedPreferences("language", 0).edit().putString("tag", str2).apply();
                    Locale.setDefault(new Locale(str2));
                    LanguagePrefs.languageState.setValue(str2);
                    break;
                }
                break;
            case 2:
                ((ChannelListViewModel) target).pinChannel((ChannelEntity) arg);
                float spacing = ChannelScreens.spacing;
                ((MutableState) state).setValue(null);
                return unit;
            case 3:
                Map map = (Map) arg;
                MutableState mutableState = (MutableState) state;
                // The pending item is taken and the holder cleared first, so each stored item
                // triggers at most one focus request. Focus is requested only on non-touch
                // devices, and any exception from the lookup or requestFocus goes to L3.a_2.b
                // instead of propagating.
                MenuItem item = (MenuItem) mutableState.getValue();
                mutableState.setValue(null);
                if (item != null && !((DeviceProfile) target).isTouch()) {
                    try {
                        ((FocusRequester) B_2.O(item, map)).requestFocus();
                    } catch (Throwable th) {
                        L3.a_2.b(th);
                    }
                }
                return unit;
            case 4:
                MenuActions actions = (MenuActions) target;
                ((Function1) actions.onSelect).invoke((MenuItem) arg);
                ((MutableState) state).setValue(Boolean.TRUE);
                return unit;
            case 5:
                ClipboardManager clipboard = (ClipboardManager) target;
                AnnotatedString clip = clipboard.getText();
                String str3 = clip != null ? clip.getText() : null;
                if (str3 != null) {
                    // drop line breaks and tabs from the pasted text
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < str3.length(); i++) {
                        char charAt = str3.charAt(i);
                        if (charAt != '\n' && charAt != '\r' && charAt != '\t') {
                            sb.append(charAt);
                        }
                    }
                    String sb2 = sb.toString();
                    str3 = m_2.R0(sb2).toString();
                }
                // Null or empty clipboard text does nothing. Otherwise the cleaned text is
                // appended to the current text in state and the result is passed to the callback
                // in arg.
                if (str3 != null && str3.length() != 0) {
                    String str4 = (String) state + str3;
                    ((Function1) arg).invoke(str4);
                    return unit;
                }
                return unit;
            case 6:
                ExoPlayer exoPlayer = (ExoPlayer) target;
                // turn off text tracks
                TrackSelectionParameters.Builder buildUpon = exoPlayer.getTrackSelectionParameters().buildUpon();
                buildUpon.setTrackTypeDisabled(3, true);
                exoPlayer.setTrackSelectionParameters(buildUpon.build());
                // The track options are collected after the new parameters are set on the player,
                // then stored in state while arg is cleared.
                PlayerTracks collectTrackOptions = PlayerTracksKt.collectTrackOptions((ExoPlayer) target);
                ((MutableState) state).setValue(collectTrackOptions);
                ((MutableState) arg).setValue(null);
                return unit;
            case 7:
                ((SyncContext) target).selection.setValue(null);
                ((MutableState) state).setValue((PlaylistEntity) arg);
                return unit;
            default:
                int initialFlag = MainActivity.INITIAL_FLAG;
                Ref.BooleanRef loadingFlag = (Ref.BooleanRef) target;
                // remove the pre-draw gate only once
                if (!loadingFlag.element) {
                    // The flag is set before the listener is removed, so later calls with the same
                    // BooleanRef skip this block.
                    loadingFlag.element = true;
                    View view = (View) arg;
                    ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                    SettledPreDrawListener settledPreDrawListener = ((MainActivity) state).preDrawGate;
                    // A null preDrawGate ends in an exception before any listener is removed.
                    if (settledPreDrawListener == null) {
                        k_2.i("preDrawGate");
                        throw null;
                    }
                    viewTreeObserver.removeOnPreDrawListener(settledPreDrawListener);
                    // Invalidating asks the view to draw again once the listener is gone.
                    view.invalidate();
                }
                return unit;
        }
        return unit;
    }
}
